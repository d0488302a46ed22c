/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification. Tapping it
 * sends a broadcast to NotificationControlReceiver, whose action comes from the message's "jump"
 * data entry. New registration tokens are only logged.
 */
package com.renlefen.create.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renlefen.create.R
import com.renlefen.create.broadcast.NotificationControlReceiver
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.loggerE
import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onMessageReceived(message: RemoteMessage) = with(message) {
        loggerE("FirebaseMessagingService message: ${notification?.title} ${notification?.body}")
        val notificationIntent = Intent(this@MyFirebaseMessagingService, NotificationControlReceiver::class.java)
        data.apply {
            // Only a present "jump" key sets the action; otherwise the broadcast intent carries no
            // action.
            if (containsKey("jump")) notificationIntent.action = getOrDefault("jump", null)
        }
        val pendingIntentFlag = PendingIntent.FLAG_IMMUTABLE

        // The request code is always 0 and the intent has no extras, so messages with the same
        // action get an equivalent PendingIntent back from the system.
        val pendingIntent = PendingIntent.getBroadcast(
            this@MyFirebaseMessagingService,
            0,
            notificationIntent,
            pendingIntentFlag
        )
        val channelId = getResString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this@MyFirebaseMessagingService, channelId)
            .setContentTitle(notification?.title)
            .setContentText(notification?.body)
            .setSmallIcon(R.mipmap.app_logo)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. The channel must be registered before notify there,
        // or the notification is not shown. Creating an ID that already exists keeps the user's
        // settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(channelId, getResString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // A random ID keeps each message as its own notification instead of replacing the previous
        // one, barring a collision.
        notificationManager.notify(Random.nextInt(), notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        loggerE("FirebaseMessagingService token: $token")
    }


}
