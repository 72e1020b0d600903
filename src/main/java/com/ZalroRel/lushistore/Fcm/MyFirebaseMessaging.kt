/*
 * Turns each received FCM message that has a notification part into a system notification that
 * opens MainActivity when tapped. String data entries that are not reserved messaging keys are
 * gathered once into the message's b map, which is then read for an image value. On Android 8 and
 * later, a high-importance channel built from string resources is registered before posting. After
 * posting, the default notification sound plays and the device vibrates a short fixed pattern.
 */
package com.ZalroRel.lushistore.Fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import com.ZalroRel.lushistore.MainActivity
import com.ZalroRel.lushistore.R
import com.google.firebase.messaging.FirebaseMessagingService
import java.util.Random
import android.app.NotificationChannel
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat
import y3.a_2

class MyFirebaseMessaging
    : FirebaseMessagingService() {

        override fun onMessageReceived(remoteMessage: RemoteMessage) {
            // A fresh random id per message keeps each new notification from replacing the last
            // one, unless two draws collide.
            val notificationId = Random().nextInt();

            /*Extract notification info*/
            // A message with only a data part shows nothing.
            val notification = remoteMessage.notification ?: return
            val message = remoteMessage.notification!!
            var imageUrl:String? = null
            // The map is built only while b is still null, so a later read of the same message
            // reuses it.
            if (remoteMessage.b == null) {
               val extraData = androidx.collection.ArrayMap()
               for (key_bundle in remoteMessage.a.keySet()) {
                   val value = remoteMessage.a[key_bundle]
                   if(value is String){
                       // Only String values are kept, and keys starting with google. or gcm., plus
                       // from, message_type and collapse_key, are skipped; for example, image=x is
                       // kept and gcm.n.title is dropped.
                       if(!key_bundle.startsWith("google.") &&
                           !key_bundle.startsWith("gcm.") &&
                           !key_bundle.equals("from") &&
                           !key_bundle.equals("message_type") &&
                           !key_bundle.equals("collapse_key")
                           ) { extraData.put(key_bundle, value) }
                   }
               }
               remoteMessage.b = extraData
           }
            val extraData = remoteMessage.b
            // Yields null when the data carries no image key.
            imageUrl = extraData.getOrDefault("image", null) as String?

            //create notification attribute from defined attribut
            val intent = Intent(this , MainActivity::class.java)
            // From Android 12, every PendingIntent must state its mutability, so FLAG_MUTABLE is
            // used there.
            val pendingIntentFlag:Int = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            // A fixed request code makes all these notifications share one PendingIntent for
            // MainActivity.
            val requestCodeId = 1
            val pendingIntent:PendingIntent = PendingIntent
                .getActivity(this , requestCodeId , intent, pendingIntentFlag)

            //create builder for the notification
            val notificationBuilder = NotificationCompat.Builder(this, "message")
                notificationBuilder.setContentTitle(notification.title)
                // limitCharSequenceLength truncates very long text, as setContentText would.
                notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(message.body)
                notificationBuilder.mNotification.icon = R.mipmap.lshi_luncher
                notificationBuilder.mContentIntent = pendingIntent
                val bigPictureStyle = NotificationCompat.BigTextStyle()
                bigPictureStyle.mBigText = NotificationCompat.Builder.limitCharSequenceLength(remoteMessage.notification!!.body)
                notificationBuilder.setStyle(bigPictureStyle)
                notificationBuilder.setAutoCancel(true)
                // 2 is NotificationCompat.PRIORITY_MAX, which sets prominence on versions without
                // channels.
                notificationBuilder.mPriority = 2

            /*If Build is greater or equal to "oreo",it will need some
            * informations to be displayed correctly*/
            val notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Android 8 and later drops notifications whose channel id is not registered, so the
            // channel is created and assigned before notify; re-creating an existing id does not
            // change its importance.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                val channel_id =getString(R.string.noti_channellid)
                val channel_name = getString(R.string.notif_channel_title)
                val channel_desc = getString(R.string.notif_channel_desc)
                    a_2.e()
                val channel = NotificationChannel(channel_id,channel_name, NotificationManager.IMPORTANCE_HIGH)
                    channel.setDescription(channel_desc)
                notificationManager.createNotificationChannel(channel)
                notificationBuilder.mChannelId = channel_id
            }
                notificationManager.notify(notificationId , notificationBuilder.build())

                /*Play ringtone when notification show up*/
                val notifUri : Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val ringtoneNotification : Ringtone  = RingtoneManager.getRingtone(applicationContext,notifUri)
                    ringtoneNotification.play()
                // setLooping exists only from API 28, so older versions skip it; here it is set
                // after playback has started.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                ringtoneNotification.isLooping = false
             }

            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
               // Waits 100 ms, vibrates 300, pauses 300, then vibrates 300; -1 plays the pattern
               // once.
               vibrator.vibrate(longArrayOf(100 , 300 , 300 , 300), -1 )

        }
    }
