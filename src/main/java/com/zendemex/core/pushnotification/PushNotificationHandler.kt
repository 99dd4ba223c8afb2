package com.zendemex.core.pushnotification

import com.google.firebase.messaging.RemoteMessage
import com.zendemex.crmvendor.CrmHelpersProvider
import timber.log.Timber

/**
 * Handles incoming push notifications, delegating processing to the appropriate handler.
 *
 * This class is responsible for identifying which push notification handler
 * should process a given message by iterating through a list of active push notification
 * helpers and passing the message to each. The message is processed by the first handler
 * that signifies it can handle the push.
 *
 */
class PushNotificationHandler(
    private val crmHelpersProvider: CrmHelpersProvider
    ) {
    /**
     * Synchronized so concurrent messages are dispatched one at a time, in order, across the
     * helper list.
     */
    @Synchronized
    fun handlePushMessage(message: RemoteMessage) {
        crmHelpersProvider
            .getActivePushNotificationHelpers()
            .forEach { pushNotificationHandler ->
                if (pushNotificationHandler.handleMessage(message)) {
                    val pushNotificationHandlerName = pushNotificationHandler::class.java.simpleName
                    Timber.v("Push handled by $pushNotificationHandlerName")
                    // Stops at the first helper that accepts, so no message is processed twice.
                    return
                }
            }
        // Reached only when no helper accepted the message, including when the helper list is
        // empty.
        Timber.v("Push from another sender, it will not be handled")
    }
}
