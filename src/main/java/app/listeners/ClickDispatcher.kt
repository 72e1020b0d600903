/*
 * Routes a view click to one of several behaviours chosen by an integer kind, with an untyped
 * target and payload that each branch casts to the types it expects. Some kinds forward to static
 * handlers on activities and adapters. Others run inline: validating a seller form and
 * merge-writing it to Firestore, opening a WhatsApp chat, opening the shop editor, checking
 * connectivity before cancelling a dialog, and running a wrapped listener before dismissing a
 * Snackbar. The kind, target and payload must be built as a matching set, because a wrong pairing
 * only fails at click time.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import app.dialog.BottomDialog
import session.UserSession
import app.shop.ui.ContactFragment
import app.shop.ui.ShopFragment2
import app.shop2.ShopCallbacks
import app.shop.SuccessCallbackListener
import app.phone.PhoneUriBuilder
import com.ZalroRel.lushistore.Activity.AddShopActivity
import com.ZalroRel.lushistore.Activity.DetailProductActivity
import com.ZalroRel.lushistore.Adapter.FilterProduct
import com.ZalroRel.lushistore.Adapter.MyProductAdapter
import com.ZalroRel.lushistore.Adapter.ProductAdapter
import com.ZalroRel.lushistore.Adapter.ProductImagesAdapter
import com.ZalroRel.lushistore.Adapter.ShopAdapter
import com.ZalroRel.lushistore.Auth.RegisterActivity
import com.ZalroRel.lushistore.Model.Boutique
import com.ZalroRel.lushistore.Model.Produit
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The three values are fixed at construction and read on every click; nothing checks that target
 * and payload match kind until the casts in onClick run.
 */
class ClickDispatcher(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {

    /**
     * Fixes kind to 1 and swaps the argument order, so the id becomes the payload and the activity
     * the target.
     */
    constructor(id: String, activity: DetailProductActivity) :
        this(1, activity, id)

    /**
     * A null view is passed on unchanged to the delegated handlers and the wrapped listener; the
     * inline branches never read it.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> DetailProductActivity.handleDialogClick(
                target as DetailProductActivity,
                payload as BottomDialog,
                v
            )
            1 -> DetailProductActivity.handleIdClick(payload as String, target as DetailProductActivity, v)
            2 -> FilterProduct.onRulesClick(target as FilterProduct.ViewHolder, payload as BottomDialog, v)
            3 -> MyProductAdapter.openProductDetail(target as MyProductAdapter.viewholder, payload as Produit, v)
            4 -> ProductAdapter.openProductDetail(target as ProductAdapter.viewholder, payload as Produit, v)
            5 -> ProductImagesAdapter.openImageViewer(target as ProductImagesAdapter.ViewHolder, payload as Uri, v)
            6 -> ShopAdapter.onItemClick(target as ShopAdapter.ViewHolder, payload as Boutique, v)
            // Builds the seller record from RegisterActivity's form, using payload as the full
            // name, and writes it only if every check passes.
            7 -> run {
                val activity = target as RegisterActivity
                val name = payload as String
                val user = FirebaseAuth.getInstance().currentUser
                // When there is no signed-in user or the user has no email, the null result turns
                // into the literal text "null", and that text is what gets stored.
                val userEmail = (user as com.google.firebase.auth.FirebaseUser?)?.let { it.email }.toString()
                val userId = UserSession.userId()
                // Both stamps use the device's default locale and time zone and are kept as text,
                // not as a timestamp.
                val date = SimpleDateFormat("dd/M/yyyy").format(Date()).toString()
                val time = SimpleDateFormat("HH:mm:ss").format(Date()).toString()

                // The checks run top to bottom and stop at the first failure, so only one problem
                // is reported per click; for example, an empty shop name sets the field error and
                // no toast is shown even if both numbers are also empty.
                val isValidate = when {
                    activity.binding.shopNameInput.text.toString().isEmpty() -> {
                        activity.binding.shopNameInput.error = "Veuillez entrer le nom de la boutique ou votre nom"
                        false
                    }
                    activity.binding.whatsappInput.text.toString().isEmpty() -> {
                        Toast.makeText(activity, "Votre numéro Whatsapp", Toast.LENGTH_SHORT).show()
                        false
                    }
                    // Only the character count is compared, so a 10-character entry stops here
                    // while a 9-character entry goes on to the phone checks.
                    activity.binding.whatsappInput.text.toString().length != 9 -> {
                        Toast.makeText(activity, "Votre numéro doit comporter 9 chiffres", Toast.LENGTH_SHORT).show()
                        false
                    }
                    activity.binding.phoneInput.text.toString().isEmpty() -> {
                        Toast.makeText(activity, "Votre numéro Téléphone ou texto.", Toast.LENGTH_SHORT).show()
                        false
                    }
                    activity.binding.phoneInput.text.toString().length != 9 -> {
                        Toast.makeText(activity, "Votre numéro doit comporter 9 chiffre", Toast.LENGTH_SHORT).show()
                        false
                    }
                    activity.genre == "" || activity.genre.isEmpty() -> {
                        Toast.makeText(activity, "Votre Genre", Toast.LENGTH_SHORT).show()
                        false
                    }
                    // The spinner's placeholder text counts as having no commune chosen.
                    activity.binding.communeSpinner.selectedItem.toString() == "Selectionner une commune" -> {
                        Toast.makeText(activity, "Selectionner une commune", Toast.LENGTH_SHORT).show()
                        false
                    }
                    else -> true
                }

                // The loading overlay is shown before the write starts, and nothing in this branch
                // hides it again.
                if (isValidate) {
                    (activity.binding.loadingLayout.container as FrameLayout).visibility = View.VISIBLE
                    val db = FirebaseFirestore.getInstance()

                    // Keys are the Firestore field names; all values are read from the form and
                    // the activity at this moment, and "Block" always starts as false.
                    val data = hashMapOf(
                        "nom_complet" to name,
                        "description" to activity.binding.descriptionInput.text.toString(),
                        "nom_boutique" to activity.binding.shopNameInput.text.toString(),
                        "email" to userEmail,
                        "nume_whatsapp" to activity.binding.whatsappInput.text.toString(),
                        "nume_appel" to activity.binding.phoneInput.text.toString(),
                        "adresse" to activity.binding.addressInput.text.toString(),
                        "commune" to activity.binding.communeSpinner.selectedItem.toString(),
                        "id_vendeur" to userId,
                        "profil_vendeur" to activity.profileUrl,
                        "Genre" to activity.genre,
                        "date" to date,
                        "heure" to time,
                        "token" to activity.token,
                        "Block" to false
                    )

                    // The document id is the user id, so each user has one seller document; the
                    // merge option overwrites the fields in this map and keeps any other fields
                    // already stored.
                    db.collection("vendeur")
                        .document(userId)
                        .set(data, SetOptions.merge())
                        .addOnSuccessListener(
                            SuccessCallbackListener(
                                22,
                                ShopCallbacks(activity, 14)
                            )
                        )
                        .addOnFailureListener(ActivityFailureListener(activity, 2))
                }
            }
            // Opens a WhatsApp chat for the fragment's number with the country prefix added, and
            // puts the payload text after text= without any encoding.
            8 -> run {
                val fragment = target as ContactFragment
                val message = payload as String

                val intent = Intent("android.intent.action.VIEW")
                val data = Uri.parse(
                    "https://api.whatsapp.com/send?phone=" + PhoneUriBuilder.concat(
                        "+243",
                        fragment.numWhatsapp
                    ) + "&text=" + message
                )
                intent.data = data
                fragment.startActivity(intent)
            }
            // Opens AddShopActivity with the payload as the "shop_id" extra; requireActivity
            // throws if the fragment is no longer attached.
            9 -> run {
                val fragment = target as ShopFragment2
                val shopId = payload as String

                val intent = Intent(fragment.requireActivity(), AddShopActivity::class.java)
                intent.putExtra("shop_id", shopId)
                fragment.startActivity(intent)
            }
            // Closes the dialog only when the device looks online, so the dialog cannot be
            // dismissed this way while offline.
            10 -> run {
                val context = target as Context
                val dialog = payload as Dialog

                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork

                // Only Wi-Fi or cellular transport counts as connected; an active network with
                // neither, or with no capabilities reported, is treated as offline.
                val isConnected = if (activeNetwork != null) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    networkCapabilities != null && (
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            )
                } else false

                if (isConnected) {
                    dialog.cancel()
                } else {
                    Toast.makeText(
                        context,
                        "Veuillez verifier votre connexion internet",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> run {
                // The wrapped listener runs first, and snackbar.dispatchDismiss(1) is called after it returns.
                val snackbar = target as Snackbar
                // This branch also catches any kind outside 0 to 10, so any unknown value ends up
                // here and the casts to Snackbar and listener can throw.
                val onClickListener = payload as View.OnClickListener

                onClickListener.onClick(v)
                snackbar.dispatchDismiss(1)
            }
        }
    }
}
