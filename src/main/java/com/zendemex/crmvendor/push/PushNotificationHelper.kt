package com.zendemex.crmvendor.push

import com.google.firebase.messaging.RemoteMessage

/**
 * Returning false lets the caller treat the message as not handled here.
 */
interface PushNotificationHelper {
    /**
     * Handle the incoming push notifications
     * @param remoteMessage as [RemoteMessage].
     * @return true if the message was handled
     */
    fun handleMessage(remoteMessage: RemoteMessage): Boolean
}
