/*
 * Sends the text typed in MessageActivity as a chat message through Firebase's Realtime Database.
 * It gets a new push key under "chats", stamps the send time in milliseconds, and writes the
 * message at that key; on success it hands the message to a CallbackWrapper. The input is cleared
 * and the keyboard hidden right after the write starts, without waiting for it to finish.
 */
package app.listeners

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import app.async.CallbackWrapper
import app.shop.SuccessCallbackListener
import com.ZalroRel.lushistore.Activity.MessageActivity
import com.ZalroRel.lushistore.Model.Message
import com.ZalroRel.lushistore.Model.data_user

/**
 * The receiver details and both flags are fixed per listener; isSellerMessage is stored as
 * sellerSender and isUnread as sellerReceiver.
 */
class SendMessageClickListener(private val activity: MessageActivity,
                                private val receiverId: String,
                                private val receiverName: String,
                                private val receiverPhotoUrl: String,
                                private val isSellerMessage: Boolean,
                                private val isUnread: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val messageText = (activity.binding.messageInput as EditText).text.toString()

        // Only a truly empty string is rejected; text made only of spaces is still sent.
        if (messageText.isNotEmpty()) {
            // Créer un nouvel objet message
            val message = Message(
                senderId = activity.firebaseHelper.currentUserId(),
                receiverId = receiverId,
                message = messageText,
                isread = false,
                dataUser = data_user(receiverName, receiverPhotoUrl),
                sellerSender = isSellerMessage,
                sellerReceiver = isUnread
            )

            // Générer un ID de message unique
            message.messageId = activity.firebaseHelper.database.getReference("chats").push().key

            // Définir le temps de l'envoi du message
            message.time = System.currentTimeMillis()

            // Enregistrer le message
            activity.firebaseHelper.database.getReference("chats")
                .child(message.messageId)
                .setValue(message)
                .addOnSuccessListener(
                    SuccessCallbackListener(6, CallbackWrapper(7, activity.firebaseHelper, message))
                )
            (activity.binding.messageInput as EditText).setText("")

            // The keyboard is closed using the input field's window token, so it closes even
            // though the field still has focus.
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((activity.binding.messageInput as EditText).windowToken, 0)

        } else {
            // An empty message writes nothing and shows a short toast at the top of the screen
            // instead.
            val toast = Toast.makeText(activity, "Votre message ne peut pas être vide.", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.TOP, 0, 0)
            toast.show()
        }
    }
}
