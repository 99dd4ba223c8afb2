/*
 * Handles Salesforce Marketing Cloud push messages for the app. registerForPushes forwards each
 * token from the token provider to the SFMC wrapper. handleMessage claims only messages that the
 * push message manager recognises as Marketing Cloud pushes, passes them to the wrapper and
 * reports a received event. For displayed notifications, the launch intent provider chooses
 * between opening the main activity and opening a deep link, attaches a CrmDataModel carrying the
 * message's requestId, and wraps the result for the SDK's analytics. Every PendingIntent is built
 * with FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE and gets a random request code.
 */
package com.zendemex.salesforce.wrapper

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import com.google.firebase.messaging.RemoteMessage
import com.zendemex.core.pushnotification.NotificationsParser
import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.crmvendor.MessageProvider
import com.zendemex.crmvendor.analytics.CrmAnalyticsTrackingHelper
import com.zendemex.crmvendor.push.PushNotificationHelper
import com.zendemex.system.services.PushNotificationTokenProvider
import com.salesforce.marketingcloud.UrlHandler
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.lang.reflect.Field
import java.security.SecureRandom
import kotlin.reflect.KClass

@Suppress("TooManyFunctions")
class SalesForcePushNotificationHelper(
    private val notificationParser: NotificationsParser,
    private val mainActivity: KClass<out Activity>,
    private val pushNotificationTokenProvider: PushNotificationTokenProvider,
    private val analytics: CrmAnalyticsTrackingHelper,
    private val pushMessageManagerWrapper: PushMessageManagerWrapper,
    private val sfmcWrapper: SfmcWrapper
) : PushNotificationHelper {

    /**
     * Holds the token subscription so that calling registerForPushes again disposes the previous
     * one instead of stacking subscribers.
     */
    private var pushDisposable: Disposable? = null

    fun registerForPushes() {
        pushDisposable?.dispose()
        pushDisposable =
            pushNotificationTokenProvider.getPushNotificationToken().subscribe(
                { sfmcWrapper.setPushToken(token = it) },
                { e -> Timber.e(e) }
            )
    }

    /**
     * Returns true only after the message has been handed to the wrapper and tracked, and false
     * for any push that is not a Marketing Cloud push, leaving it unhandled here.
     */
    @Suppress("DEPRECATION")
    override fun handleMessage(remoteMessage: RemoteMessage): Boolean =
        if (pushMessageManagerWrapper.isMarketingCloudPush(remoteMessage)) {
            sfmcWrapper.handleMessage(remoteMessage)
            // The received event carries the "_r" data value, or an empty string when the key is
            // absent.
            analytics.sendPushNotificationReceivedEvent(
                CrmDataModel(
                    null,
                    remoteMessage.data.getOrDefault("_r", ""),
                    MessageProvider.SALESFORCE
                )
            )
            true
        } else {
            false
        }

    /**
     * Pairs the given small icon with the launch intent provider below, so every notification tap
     * is routed through the main-app or deep-link choice.
     */
    @Suppress("DEPRECATION")
    fun createNotificationCustomizationOptions(
        @DrawableRes icon: Int
    ): NotificationCustomizationOptions =
        NotificationCustomizationOptions.create(icon, notificationLaunchIntentProvider(), null)

    @Suppress("DEPRECATION")
    fun executeSilentNotification(map: Map<String, String>) {
        Timber.d("Silent Push from SalesForce, $map")
        // The "_od" payload is parsed only when present; without it the silent push is only
        // logged.
        map["_od"]?.let { notificationParser.parse(it) }
    }

    /**
     * Opens the tapped URL with a plain ACTION_VIEW intent, which carries no CrmDataModel extra.
     * The third argument is ignored.
     */
    fun urlHandler() = UrlHandler { context, shortSchemeUrl, _ ->
        Timber.d("Url handler from SalesForce, $shortSchemeUrl")
        // A fresh random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT
        // does not overwrite the intent of an earlier notification.
        val requestCode = SecureRandom().nextInt()
        getPendingIntentView(context, requestCode, shortSchemeUrl)
    }

    private fun notificationLaunchIntentProvider() =
        NotificationManager.NotificationLaunchIntentProvider { context, notificationMessage ->
            val requestCode = SecureRandom().nextInt()
            val deepLink = notificationMessage.url()
            val notificationType = notificationMessage.type()
            val requestId = getRequestId(notificationMessage)
            Timber.v("Push from SalesForce, deepLink: $deepLink")
            val pendingIntent =
                if (deepLink.isNullOrBlank() || notificationType != NotificationMessage.Type.OPEN_DIRECT) {
                    getPendingIntentMainApp(
                        context = context,
                        requestCode = requestCode,
                        requestId = requestId
                    )
                } else {
                    getPendingIntentDeepLink(
                        context = context,
                        requestCode = requestCode,
                        url = deepLink,
                        requestId = requestId
                    )
                }

            // The chosen intent is passed to the SDK, which returns the intent used for the tap so
            // it can record analytics.
            NotificationManager.redirectIntentForAnalytics(
                context,
                pendingIntent,
                notificationMessage,
                true
            )
        }

    private fun getPendingIntentMainApp(
        context: Context,
        requestCode: Int,
        requestId: String
    ): PendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            Intent(context, mainActivity.java).putExtra(
                "CrmDataModel",
                CrmDataModel(
                    null,
                    requestId,
                    MessageProvider.SALESFORCE
                )
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * This is the only builder without a CrmDataModel extra, because URL taps carry no request id.
     */
    private fun getPendingIntentView(
        context: Context,
        requestCode: Int,
        url: String
    ): PendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    private fun getPendingIntentDeepLink(
        context: Context,
        requestCode: Int,
        url: String,
        requestId: String
    ): PendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            getDeepLinkIntent(
                url = url,
                requestId = requestId
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    private fun getDeepLinkIntent(url: String, requestId: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            data = Uri.parse(url)
            putExtra(
                "CrmDataModel",
                CrmDataModel(null, requestId, MessageProvider.SALESFORCE)
            )
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity at the
            // top of the stack. NEW_TASK lets the intent start from a non-activity context.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        }

    // Reads the SDK's private "requestId" field of the message via reflection.
    private fun getRequestId(notificationMessage: NotificationMessage): String {
        val field = getDeclaredFieldOrNull(notificationMessage.javaClass, "requestId")
        // The field is private in the SDK class, so it has to be made accessible before get can
        // read it.
        field?.isAccessible = true
        // A missing field or a null value returns an empty id as the default.
        return field?.get(notificationMessage) as? String ?: ""
    }

    /**
     * Any lookup failure is logged and turned into null, so getRequestId falls back to an empty id
     * instead of throwing.
     */
    private fun getDeclaredFieldOrNull(clazz: Class<*>, fieldName: String): Field? {
        return try {
            clazz.getDeclaredField(fieldName)
        } catch (e: Exception) {
            Timber.e(e, "Failed to locate field via reflection")
            null
        }
    }

    companion object
}
