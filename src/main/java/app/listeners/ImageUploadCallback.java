/*
 * Runs after an image upload to Storage succeeds. It then asks the same storage reference for its
 * download URL and passes that URL to a ProductUploadCallback built from the fields kept here. Its
 * only part is this second asynchronous hop; the product data itself is assembled downstream.
 */
package app.listeners;

import com.ZalroRel.lushistore.Activity.AddProductActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.ArrayList;
import java.util.List;

import app.shop.SuccessCallbackListener;
import com.google.firebase.database.DatabaseReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageUploadCallback extends Lambda implements Function1 {

    public final StorageReference storageReference;

    /**
     * The same list object is handed to every ProductUploadCallback made here, so URLs from
     * several uploads collect in one place.
     */
    public final List urls;

    public final DatabaseReference database;

    public final AddProductActivity activity;

    public final String category;

    public final int quantity;


    @Override
    public final Object invoke(Object snapshot) {
        // snapshot não é uma Uri, é uma UploadTask.TaskSnapshot (snapshot do upload)
        UploadTask.TaskSnapshot snap = (UploadTask.TaskSnapshot) snapshot;
        Task task = this.storageReference.getDownloadUrl();
        ProductUploadCallback callback = new ProductUploadCallback(
                (List) this.urls,
                this.database,
                this.activity,
                this.category,
                this.quantity
        );
        task.addOnSuccessListener(new SuccessCallbackListener(5, callback));
        return Unit.INSTANCE;
    }

    public ImageUploadCallback(StorageReference storageReference, ArrayList urls, DatabaseReference database,
                                AddProductActivity activity, String category, int quantity) {
        // super(1) declares an arity of one, matching invoke's single argument.
        super(1);
        this.storageReference = storageReference;
        this.urls = urls;
        this.database = database;
        this.activity = activity;
        this.category = category;
        this.quantity = quantity;
    }
}
