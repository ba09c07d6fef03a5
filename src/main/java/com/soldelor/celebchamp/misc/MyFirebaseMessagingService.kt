/*
 * Handles Firebase Cloud Messaging for the app: it forwards push tokens to Adjust and turns
 * incoming messages into system notifications. A token is fetched when the service is created and
 * received again through onNewToken, which also stores it in preferences. onMessageReceived takes
 * the title, body and image from the notification block and the deep link from the data map, then
 * passes them to process. process checks the permission and input, ensures the channel exists and
 * builds a notification. Tapping it opens PushIntermediateActivity with the deep link, and the
 * image is downloaded when present.
 */
package com.soldelor.celebchamp.misc

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.Util
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.SPMgr
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onCreate() {
        super.onCreate()

        // The current token is read each time the service is created, not only in onNewToken, so
        // Adjust receives it even when it has not changed; a failed or null result is skipped.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful && it.result != null) {
                Logger.log("fcm onCreate : " + it.result)
                Adjust.setPushToken(it.result, applicationContext)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.data.isNotEmpty()) {
            val payload = remoteMessage.data
            Logger.log("fcm onMessageReceived:remoteMessage payload:$payload")

            // Adjust SDK uninstall detection
            Util.isAdjustUninstallDetectionPayload(payload)
        }

        val title = remoteMessage.notification?.title
        val message = remoteMessage.notification?.body
        // deepLink comes from the data map, while title, body and image come from the notification
        // block, so a data-only message has a null title and needs a deepLink to be shown.
        val deepLink = remoteMessage.data["deepLink"]
        val imageUrl = remoteMessage.notification?.imageUrl

        Logger.log("fcm onMessageReceived:title:$title,content:$message,deepLink:$deepLink")
        process(title, message, deepLink, imageUrl)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Logger.log("fcm onNewToken : " + token)
        // The token is saved to preferences under SP_PUSH_TOKEN and also handed to Adjust.
        SPMgr.setString("SP_PUSH_TOKEN", token)
        Adjust.setPushToken(token, applicationContext)
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26. The id and name both come from channel_name, and the
        // builder below must use the same id. Creating a channel that already exists does not add
        // a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.channel_name)
            val channelName = getString(R.string.channel_name)
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun createPendingIntent(link: String?): PendingIntent {
        val intent = Intent(this, PushIntermediateActivity::class.java)
        link?.let {
            intent.putExtra("deepLink", it)
        }
        // Request code 0 with FLAG_CANCEL_CURRENT means each new notification cancels the previous
        // PendingIntent along with its deepLink extra. API 31 and up require an explicit
        // mutability flag, which is why FLAG_IMMUTABLE is added there.
        return PendingIntent.getActivity(
            this,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * Downloads on the calling thread. A malformed URL, a network error or an exception while
     * decoding yields null, and decodeStream also returns null for data that is not an image.
     */
    private fun getBitmapFromUrl(imgUrl: Uri?): Bitmap? {
        return try {
            val imgUrl1 = URL(imgUrl?.toString())
            val connection = imgUrl1.openConnection()
            val stream = connection.getInputStream()
            return stream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun process(title: String?, message: String?, deepLink: String?, imageUri: Uri?) {
        // Without the POST_NOTIFICATIONS grant the message is dropped and nothing is queued for
        // later.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // A message with neither a title nor a deepLink is dropped; one with only a deepLink is
        // shown with an empty title and empty text.
        if (title == null && deepLink == null) {
            return
        }

        createNotificationChannel()

        val packageName = packageName
        val builder = NotificationCompat.Builder(this, getString(R.string.channel_name)).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(title ?: "")
            setContentText(message ?: "")
            color = ContextCompat.getColor(this@MyFirebaseMessagingService, R.color.notification)

            setAutoCancel(true)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setContentIntent(createPendingIntent(deepLink))
        }

        if (imageUri != null) {
            // If the image cannot be loaded, the notification is still posted without the picture;
            // otherwise the same bitmap serves as both the expanded picture and the large icon.
            getBitmapFromUrl(imageUri)?.let { bitmap ->
                builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap)).setLargeIcon(bitmap)
            }
        }

        // A fixed id with packageName as the tag means each new push replaces the previous
        // notification instead of stacking.
        val notifyId = 0
        with(NotificationManagerCompat.from(this)) {
            notify(packageName, notifyId, builder.build())
        }
    }
}
