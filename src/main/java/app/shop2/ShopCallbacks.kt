/*
 * Implements many unrelated callbacks as one class whose integer tag picks the behaviour, and
 * whose untyped target is cast to whatever that tag expects. Callers pass an instance wherever a
 * one-argument function is needed. invoke() checks p1 against the type the tag expects, then
 * either handles it inline or hands off to one of four helpers. Those helpers switch on the same
 * tag again, so a tag and its target type must always be chosen together. A tag that invoke() does
 * not list falls through to the final Throwable-mapping branch.
 */
package app.shop2

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import app.listeners.ActivityActionClickListener
import app.listeners.DialogClickListener
import app.shop.ui.ContactFragment
import app.shop.ui.ShopFragment2
import app.chat.HomeFragment
import session.UserSession

import com.google.android.material.snackbar.Snackbar
import datastore.FailedState
import datastore.FileDataStore
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.QuerySnapshot
import helpers.cameraZoomedTo
import helpers.toCalenderFormat
import com.google.android.gms.maps.model.MarkerOptions
import notifications.TopicContinuation
import viewmodel.ShopViewModel

import com.ZalroRel.lushistore.Activity.AddProductActivity
import com.ZalroRel.lushistore.Activity.AdressMapsActivity
import com.ZalroRel.lushistore.Activity.DetailProductActivity
import com.ZalroRel.lushistore.Activity.FeedBackActivity
import com.ZalroRel.lushistore.Activity.MessageActivity
import com.ZalroRel.lushistore.Activity.MyMapsActivity
import com.ZalroRel.lushistore.Adapter.ShopAdapter
import com.ZalroRel.lushistore.Auth.LoginActivity
import com.ZalroRel.lushistore.Auth.RegisterActivity
import com.ZalroRel.lushistore.Fragment.ShopFragment
import com.ZalroRel.lushistore.MainActivity
import com.ZalroRel.lushistore.Model.Boutique
import com.ZalroRel.lushistore.Model.ItemChat
import com.ZalroRel.lushistore.R
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.UploadTask

/**
 * The target is held untyped and cast on each use, so pairing a tag with the wrong target type
 * only fails at call time with a ClassCastException.
 */
class ShopCallbacks (private val target: Any,private val tag:Int) : Function1<Any?, Any?>{

    /**
     * Reached from invoke() with tag 8 or 12; a null location, or a map that is still null, leaves
     * the map untouched.
     */
    fun moveMapToLocation(location: Location?) {
        // Tag 8 drives the address map screen, and every other tag, 12 in practice, drives
        // MyMapsActivity; both branches drop the same marker and zoom.
        when(tag) {
            8 -> {
                location?.let {
                    val latLng = LatLng(it.latitude, it.longitude)

                    (target as AdressMapsActivity).map?.apply {
                        addMarker(MarkerOptions().apply {
                            position = latLng
                            title = "Votre position"
                        })
                        // Zoom level 20 frames the marker at close street level.
                        moveCamera(cameraZoomedTo(latLng, 20f))
                    }

                }
            }
            else ->{
                location?.let {
                    val latLng = LatLng(it.latitude, it.longitude)

                    (target as MyMapsActivity).map?.apply {
                        addMarker(MarkerOptions().apply {
                            position = latLng
                            title = "Votre position"
                        })
                        moveCamera(cameraZoomedTo(latLng, 20f))
                    }

                }

            }
        }
    }


    /**
     * Reached with tag 16 for the home list; tag 17 and any other tag use the shop fragment
     * branch.
     */
    fun updateShopList(list: List<*>) {
        when(tag){
            16->{
                (target as HomeFragment).apply {
                    // Clearing and refilling the list the adapter already holds keeps the same
                    // adapter instance, so notifyDataSetChanged() is enough to redraw it.
                    this.list.clear()
                    this.list.addAll(list as Collection<Nothing>)
                    myadapter.notifyDataSetChanged()
                    binding.progressIndicator.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }

            }
            else->{
                (target as ShopFragment).apply {
                    // The shop branch builds a new adapter on every update instead of reusing one,
                    // so an empty list simply shows an empty recycler.
                    val shopAdapter = ShopAdapter(requireContext(), list as List<Boutique>)
                    binding.recyclerView.adapter = shopAdapter
                    // stops the shimmer animation if it is running
                    val shimmerDrawable = binding.shimmerLayout.shimmerDrawable
                    val animator = shimmerDrawable.animator
                    // Cancelling is only attempted on a started animator; a shimmer that was never
                    // started is simply hidden.
                    if (animator != null && animator.isStarted) {
                        shimmerDrawable.animator?.cancel()
                    }
                    binding.shimmerLayout.visibility = View.GONE

                }

            }
        }

    }

    /**
     * Each tag expects its own document shape; tag 9, 13, 18, 19 and 20 get dedicated branches,
     * and tag 21 lands in the visitor-count branch at the end.
     */
    fun onDocumentSnapshot(snapshot: DocumentSnapshot?) {
        when(tag){
            9->{
                if (snapshot!!.exists()) {
                    val whatsapp = snapshot.getString("nume_whatsapp")
                    val appelle = snapshot.getString("nume_appel")
                    val couleurs = snapshot.getString("theme_color").toString()

                    (target as DetailProductActivity).apply {
                        couleur = couleurs
                        // Kotlin's toString() on a null String gives the text "null", so a missing
                        // WhatsApp field is stored as that text, not as null.
                        num_whtsapp = whatsapp.toString()
                        // An empty call number falls back to the WhatsApp number, so both contact
                        // actions still have a target.
                        num_appelle = if (appelle!!.isEmpty()) num_whtsapp else appelle
                    }
                }
            }

            // When the store document exists and maps to a Boutique, the vendor flag and theme are
            // saved before navigation.
            13->{
                if(snapshot!!.exists()){
                    val boutique = snapshot.toObject(Boutique::class.java)
                    boutique?.let {
                        val context = target as LoginActivity
                        val editor = context.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit()
                        editor.putBoolean("isVendeur", true)
                        editor.apply()
                        val theme = it.theme_color
                        // A second editor on the same preferences file is applied separately, so
                        // the flag and the theme are written as two apply() calls.
                        val themeEditor = context.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit()
                        themeEditor.putString("theme", theme)
                        themeEditor.apply()

                    }

                }
                // Navigation to MainActivity happens whether or not the document existed, so a
                // login without a store still reaches the main screen.
                val context = target as LoginActivity
                context.apply {
                    startActivity(Intent(this, MainActivity::class.java)) // on lance la main activity
                    finish()
                }

            }
            18->{
               // A missing document (no data) is handled as no snapshot.
               if (snapshot?.data != null) {

                   val c = snapshot.data
                   if (c != null) {
                       (target as ContactFragment).apply {

                           binding.progressIndicator.visibility = View.GONE
                           binding.nameText.setText(c["nom_complet"].toString())
                           // coordonne is read as a nested map, and only its adresse entry is
                           // shown.
                           val map = c["coordonne"] as Map<String, Any?>
                           binding.addressText.setText(map["adresse"].toString())

                           // The email text is the id_admin value with a fixed mail domain
                           // appended, not a stored address.
                           binding.emailText.setText("${c["id_admin"]}@gmail.com")

                           val date = c["date"].toString()
                           // The stored date is shown through the toCalenderFormat() helper, not
                           // as the raw text.
                           binding.dateText.text = date.toCalenderFormat()

                           binding.descriptionText.text = c["description"].toString()
                           // Both numbers are kept on the fragment, where the contact actions can
                           // read them later.
                           numWhatsapp = c["nume_whatsapp"].toString()
                           numAppel = c["nume_appel"].toString()

                       }

                   }

               }
                else {
                   (target as ContactFragment).binding.progressIndicator.visibility = View.GONE
                   Log.d("TAG", "No such document")
               }

            }
            19->{
                if (snapshot?.data != null){
                    val c = snapshot.data
                    if (c != null) {
                        (target as ShopFragment2).apply {
                            // The progress overlay is hidden in both the found and the not-found
                            // branches, so loading never stays on screen.
                            binding.progressLayout.container.visibility = View.GONE
                            //--------  details vendeur--------//
                            binding.sellerHeader.sellerName.text = c["nom_complet"].toString()

                            val profil = c["profil_vendeur"].toString()

                            val visiteur= c["visiteur"].toString()
                            binding.sellerHeader.visitorCount.text = visiteur
                            // The remote photo is loaded only when it is a real profile picture;
                            // the two fixed default avatar URLs, or an empty value, show the
                            // bundled market image instead.
                            if (
                                profil != "https://firebasestorage.googleapis.com/v0/b/store-app.example/o/avatar%2Fmal_avatar.png?alt=media&token=YOUR_TOKEN"
                                && profil != "https://firebasestorage.googleapis.com/v0/b/store-app.example/o/avatar%2Ffemale_ava.png?alt=media&token=YOUR_TOKEN"
                                && profil != ""
                            ) {
                                Glide.with(requireContext()).load(profil).into(binding.sellerHeader.sellerImage)
                            } else {
                                val imgId = R.drawable.market_img
                                binding.sellerHeader.sellerImage.setImageResource(imgId)
                            }
                        }
                    }
                }
                else{
                    (target as ShopFragment2).binding.progressLayout.container.visibility = View.GONE
                    Log.d("TAG", "No such document")
                }

            }
            20->{
                // These fields are read before the version check, but they are forced non-null
                // only inside it, so a missing message or size is tolerated when no dialog is
                // shown.
                val codeValue = snapshot!!.getString("code")
                val cancelable = snapshot.getValue(Boolean::class.javaObjectType,"cancelable")
                val message = snapshot.getString("message")
                val version = snapshot.getString("version_code")
                val tailles = snapshot.getString("taille")
                // the update dialog appears whenever the published code differs from 8
                if (8 != codeValue!!.toInt() ){
                    val isCancelable = cancelable!!
                    val messageText = message!!
                    val sizeText = tailles!!
                    val versionText = version!!
                    val context = target as Context
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.new_version)
                    dialog.setCancelable(isCancelable)
                    // The layout params start as a copy of the dialog window's attributes, with
                    // only width and height changed to wrap the content.
                    val params = WindowManager.LayoutParams()
                    params.copyFrom(dialog.window!!.attributes)
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    val messageView = dialog.findViewById<TextView>(R.id.message)
                    val sizeView = dialog.findViewById<TextView>(R.id.taille)
                    val versionView = dialog.findViewById<TextView>(R.id.version_code)
                    val cancelButton = dialog.findViewById<ImageView>(R.id.cancel_btn)
                    // A non-cancelable dialog hides its close button, which leaves the update
                    // button as the only action.
                    cancelButton.visibility = if (isCancelable) View.VISIBLE else View.GONE
                    messageView.text = messageText
                    sizeView.text = sizeText
                    versionView.text = versionText
                    dialog.findViewById<View>(R.id.update_btn).setOnClickListener(ActivityActionClickListener(context, 12))
                    cancelButton.setOnClickListener(DialogClickListener(dialog, 2))
                    dialog.show()
                    // The wrap-content size is assigned to the window after show().
                    dialog.window!!.attributes = params
                }
            }
            else->{
                // A missing snapshot or document leaves the TextView unchanged.
                if (snapshot!= null && snapshot.exists()){
                    // AFFICHE LE NOMBRE DE VISITEURS SUR UN CLIENT
                    (target as TextView).text = snapshot.getValue(Number::class.java,"visiteur")?.toLong()?.toString() ?: "0"
                }
                }
        }

    }

    /**
     * Tags 6 and 14 act on their activities; tag 22, and any other tag, treats the target as a
     * View for a snackbar.
     */
    fun showResultAndFinish() {
        when(tag){
            6->{
                (target as AddProductActivity).apply {
                    binding.progressLayout.container.visibility = View.GONE
                    UserSession.showMessage(this, "Produit ajouté avec succès")
                    // Closing the add-product screen returns the user to the previous screen once
                    // the upload is done.
                    finish()
                }
            }
            14->{
                (target as RegisterActivity).apply {
                    binding.progressLayout.container.visibility = View.GONE
                    val editor = getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit()
                    // These two flags mark the profile as complete and notifications as on; unlike
                    // tag 6, this branch does not finish the activity.
                    editor.putBoolean("Complet", true)
                    editor.putBoolean("Lushi_Notif", true)
                    editor.apply()
                    // The topic subscription is chained on the messaging task, and its success
                    // listener is left empty.
                    FirebaseMessaging.getInstance().topicsSubscriberTask
                        .onSuccessTask(TopicContinuation(0))
                        .addOnSuccessListener { }
                    UserSession.showMessage(this, "Votre profil a été enregistré avec succès")
                }
            }
            else->{
                (target as View).let {
                    // A duration of -1 equals Snackbar.LENGTH_SHORT.
                    val snack = Snackbar.make(it, "produit marque comme vendu", -1)
                    snack.setAction("Action", null)
                    snack.show()
                }
            }
        }
    }

    /**
     * Returns Unit for the side-effect tags, a Boolean for tag 15, strings for tags 24 to 27, and
     * a Throwable or null at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when(tag){
            0->
            {
                // Each listener in the target list gets the same argument, in list order; an empty
                // list does nothing.
                for (p in target as List<Function1<Any?, Any?>>) p.invoke(p1)
                return Unit
            }

            3->
            {
                p1 as Nothing?
                // no value can satisfy this callback, so it always fails
                throw NullPointerException()
            }

            5->
            {
                // The nullable cast accepts both completion with an error and completion without
                // one.
                p1 as Throwable?
                if (p1 != null) {
                    (target as FileDataStore).state.value = FailedState(p1)
                }
                // The path is released on every completion, error or not, and the shared lock
                // keeps the global activeFiles collection consistent across threads.
                synchronized(FileDataStore.lock) {
                    FileDataStore.activeFiles.remove((target as FileDataStore).file.absolutePath)
                }
                return Unit
            }
            6->
            {
                showResultAndFinish()
                return Unit
            }
            7->
            {
                p1 as UploadTask.TaskSnapshot
                // The product is taken before the division so the integer division keeps the
                // percentage; for example, 512 of 2048 bytes gives 51200 / 2048 = 25, shown as
                // "25%".
                val progress = (100 * p1.bytesTransferred / p1.totalByteCount).toFloat()
                (target as ProgressDialog).apply {
                    setMessage("validation du compte: ${progress.toInt()}%")
                    // The progress dialog cannot be dismissed while the upload is running.
                    setCancelable(false)
                }
                return Unit
            }

            8->{
                p1 as Location?
                moveMapToLocation(p1)
                return Unit
            }
            9->{
                p1 as DocumentSnapshot?
                onDocumentSnapshot(p1)
                return Unit
            }
            10->
            {
                // The cast only checks that the write returned a reference; the reference itself
                // is not used.
                p1 as DocumentReference
                (target as FeedBackActivity).apply {
                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.setContentView(R.layout.dialog_feedback)
                    val cancelButton = dialog.findViewById<ImageView>(R.id.feedback_img)
                    Glide.with(this).load(R.raw.sent_msg).into(cancelButton)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val cancelDialog: View = dialog.findViewById(R.id.cancel_btn)
                    cancelDialog.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.show()
                    // Once the message is sent, the send button comes back, the spinner is hidden
                    // and the input is cleared, ready for the next feedback.
                    binding.sendButton.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.messageInput.setText("")
                }
                return Unit
            }
            11->{
                p1 as ArrayList<*>
                (target as MessageActivity ).apply {
                    chatList.clear()
                    // The chat list is replaced in place, and the adapter that already holds it is
                    // notified.
                    chatList.addAll(p1 as Collection<ItemChat>)
                    myadapter.notifyDataSetChanged()
                    // An empty conversation has no last message to scroll to.
                    if (chatList.isNotEmpty())
                        // For example, with 5 messages the list scrolls to position 4, the newest
                        // one.
                        binding.recyclerView.smoothScrollToPosition(chatList.size - 1)

                }
                return Unit
            }
            12->
            {
                p1 as Location?
                moveMapToLocation(p1)
                return Unit
        }
            13->
            {
                p1 as DocumentSnapshot?
                onDocumentSnapshot(p1)
                return Unit
            }
            14->
            {
                showResultAndFinish()
                return Unit
            }

            15->{
                p1 as ItemChat
                (target as ItemChat).apply {
                    // The comparison works as a predicate and returns true when the item's id
                    // equals the target item's id.
                    return p1.id == id
                }
            }
            16-> {
                // Tag 16 and tag 17 share updateShopList, which sends them to different screens.
                updateShopList(p1 as List<*>)
                return Unit
            }
            17->
            {
                updateShopList(p1 as List<*>)
                return Unit
            }
            18->
            {
                p1 as DocumentSnapshot?
                onDocumentSnapshot(p1)
                return Unit
            }
            19->
            {
                p1 as DocumentSnapshot?
                onDocumentSnapshot(p1)
                return Unit
            }
            20->
            {
                p1 as DocumentSnapshot?
                onDocumentSnapshot(p1)
                return Unit
            }


            21->{
                p1 as DocumentSnapshot?
                onDocumentSnapshot(p1)
                return Unit
            }

            22->{
                // Tag 22 has no own branch in showResultAndFinish, so it shows the "marked as
                // sold" snackbar on the target View.
                showResultAndFinish()
                return Unit
            }

            23->{

                p1 as QuerySnapshot?
                p1?.let {
                    // Each query document is mapped to a Boutique and published as one list; a
                    // null snapshot only logs and leaves the current shops unchanged.
                    val shopList = ArrayList<Boutique>()
                    for (document in it) {
                        val shop = document.toObject(Boutique::class.java)
                        shopList.add(shop)
                    }
                    (target as ShopViewModel).shops.value = shopList
                    Log.d("ShopViewModel", "Shops loaded: ${shopList.size}")
                } ?: Log.d("ShopViewModel", "No documents found")
                return Unit

            }
            24->{
                // Returning a placeholder when an element is the collection itself keeps
                // toString() from recursing without end on a collection that contains itself.
                return  if (p1 === target) "(this Collection)" else p1.toString()
            }
            25->{
                // The argument is only asserted non-null; the result comes from the target's own
                // function.
                p1!!
                return (target as Function0<CharSequence?>).invoke()
            }

            26->{
                p1 as String
                // Appends the argument to the target string; for example, "ab" with "c" gives
                // "abc".
                return (target as String) + p1
            }
            27 ->{
                p1 as IntRange
                // The range's end is inclusive; for example, "hello" with 1..3 gives "ell".
                return (target as CharSequence).substring(p1)
            }
        }

        // Any tag without a branch above reaches this point and must be given a Throwable.
        p1 as Throwable
        // The target maps the throwable to a new one, which is kept only if its message matches
        // the original message or equals the original's toString(); a mismatch or an exception
        // thrown by the mapper gives null.
        return (target as Function1<Throwable, Throwable>).let { fn ->
            runCatching {
                fn(p1).let { transformed ->
                    transformed.takeIf { p1.message == it.message || it.message == p1.toString() }
                }
            }.getOrNull()
        }
    }
}
