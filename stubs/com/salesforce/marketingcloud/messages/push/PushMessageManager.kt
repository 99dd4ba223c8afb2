// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: push, inbox and
// identity calls are kept in memory and go to no server; the inbox stays empty. A push that the
// campaign service marks as its own ("_sid" = "SFMC") is shown as the SDK's notification, or,
// without an "alert", handed to the silent push listeners.
package com.salesforce.marketingcloud.messages.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationMessage

class PushMessageManager internal constructor(private val context: Context, private val config: MarketingCloudConfig) {
    private val silentPushListeners = mutableListOf<(Map<String, String>) -> Unit>()
    private var shown = 0

    var pushToken: String? = null
        private set

    fun setPushToken(token: String) {
        pushToken = token
    }

    /**
     * The notification of a Marketing Cloud push: its "title" and "alert", opening its "_od" link (open direct) or its
     * "_x" cloud page through the app's launch intent provider, on the SDK's channel unless the app names one.
     */
    fun handleMessage(message: RemoteMessage): Boolean {
        if (!isMarketingCloudPush(message)) return false
        val data = message.data
        val alert = data["alert"] ?: return true.also { silentPushListeners.forEach { it(data) } }
        val type = when {
            data["_od"] != null -> NotificationMessage.Type.OPEN_DIRECT
            data["_x"] != null -> NotificationMessage.Type.CLOUD_PAGE
            else -> NotificationMessage.Type.OTHER
        }
        val options = config.notificationCustomizationOptions
        val intent = options?.launchIntentProvider?.getNotificationPendingIntent(context, NotificationMessage(data["_od"] ?: data["_x"], type, data["_r"]))
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) }
        val manager = context.getSystemService(android.app.NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(DEFAULT_CHANNEL, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT))
        val notification = Notification.Builder(context, DEFAULT_CHANNEL)
            .setSmallIcon(options?.smallIconResId ?: context.applicationInfo.icon)
            .setContentTitle(data["title"] ?: context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(alert)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        manager.notify(data["_m"], ++shown, notification)
        return true
    }

    fun registerSilentPushListener(listener: (Map<String, String>) -> Unit) {
        silentPushListeners += listener
    }

    companion object {
        private const val DEFAULT_CHANNEL = "com.salesforce.marketingcloud.DEFAULT_CHANNEL"

        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data["_sid"] == "SFMC"
    }
}
