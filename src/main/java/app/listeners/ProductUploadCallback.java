/*
 * Collects download URLs of uploaded product images and, when the last one arrives, builds a
 * Produit from the AddProductActivity form and writes it to the database. Each call appends one
 * URL to a list shared with the other callbacks for the same product. The call that makes the list
 * as long as activity.imageUris does the write. Success goes to a ShopCallbacks, and failure goes
 * to AddProductFailureListener in mode 1.
 */
package app.listeners;

import android.net.Uri;
import android.widget.CheckBox;

import com.ZalroRel.lushistore.Activity.AddProductActivity;
import com.ZalroRel.lushistore.Model.Produit;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import app.shop.AuthSession;
import app.shop2.ShopCallbacks;
import app.shop.SuccessCallbackListener;
import com.google.firebase.database.DatabaseReference;
import kotlin.jvm.functions.Function1;
import runtime.Checks;
import kotlin.jvm.internal.Lambda;
import session.UserSession;
import text.StringUtils;
import kotlin.Unit;

public final class ProductUploadCallback extends Lambda implements Function1 {

   public final List urls;

   public final DatabaseReference database;

   public final AddProductActivity activity;

   public final String category;

   public final int quantity;

   public ProductUploadCallback(List urls, DatabaseReference database, AddProductActivity activity, String category, int quantity) {
      super(1);
      this.urls = urls;
      this.database = database;
      this.activity = activity;
      this.category = category;
      this.quantity = quantity;
   }

   @Override
   public Object invoke(Object object) {
      String uri = ((Uri)object).toString();
      Checks.checkNotNullExpressionValue(uri, "uri.toString()");
      List<String> urls = this.urls;
      urls.add(uri);
      FirebaseAuth auth = AuthSession.auth;
      DatabaseReference productDoc = this.database.child("produits");
      // A fresh key under "produits" is generated on every call, but only the one from the
      // completing call becomes the product id.
      String productId = String.valueOf(productDoc.push().getKey());
      AddProductActivity this$0 = this.activity;
      // Read at save time, so the checkbox state when the last URL arrives is what gets stored.
      boolean demo = ((CheckBox)this$0.getBinding().optionCheckBox).isChecked();
      // the product is saved once every selected image has its download URL
      if (urls.size() == this$0.imageUris.size()) {
         // With three images selected, the first two calls only append and the third sees 3 == 3
         // and saves. The category field is split at its '-' into the two parts stored beside
         // this.category. An empty or non-numeric amount makes Integer.parseInt throw
         // NumberFormatException.
         Produit produit = new Produit(
                 String.valueOf(((TextInputEditText)this$0.getBinding().nameInput).getText()),
                 this$0.getBinding().descriptionInput.getText().toString(), this.category,
                 String.valueOf(((TextInputEditText)this$0.getBinding().priceInput).getText()),
                 productId, UserSession.getUserId(),
                 StringUtils.substringBefore(this$0.getBinding().categoryInput.getText().toString(), "-"),
                 StringUtils.substringAfter(this$0.getBinding().categoryInput.getText().toString(), "-"),
                 0, 0,
                 Integer.parseInt(String.valueOf(((TextInputEditText)this$0.getBinding().amountInput).getText())),
                 this.quantity, demo, false, false, this.urls);
         Task task = productDoc.child(productId).setValue(produit);
         ShopCallbacks callbacks = new ShopCallbacks(this$0, 6);
         task.addOnSuccessListener(new SuccessCallbackListener(6, callbacks))
                 .addOnFailureListener(new AddProductFailureListener(this$0, 1));
      }
      return Unit.INSTANCE;
   }
}
