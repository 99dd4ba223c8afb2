/*
 * Receives Firebase Cloud Messaging callbacks and forwards them: each refreshed token goes to the
 * token provider, and each incoming message goes to the push notification handler, which tries the
 * active helpers in turn. Both collaborators are looked up lazily through an early entry point, so
 * no lookup happens until the matching callback first runs.
 */
package com.zendemex.core.pushnotification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zendemex.system.services.PushNotificationTokenProvider
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

class PushMessagingService : FirebaseMessagingService() {
    /**
     * Resolved once from the application context, then cached by lazy for later token refreshes.
     */
    private val pushNotificationTokenProvider: PushNotificationTokenProvider by lazy {
        val appContext = applicationContext
        EarlyEntryPoints
            .get(appContext, PushMessagingServiceInterface::class.java)
            .providePushNotificationTokenProvider()
    }

    private val pushNotificationHandler: PushNotificationHandler by lazy {
        val appContext = applicationContext
        EarlyEntryPoints
            .get(appContext, PushMessagingServiceInterface::class.java)
            .providePushNotificationHandler()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.v("FA token onTokenRefresh, new token $token")
        pushNotificationTokenProvider.setPushNotificationToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        pushNotificationHandler.handlePushMessage(remoteMessage)
    }

    /**
     * Hilt entry point on the singleton component that both lazy properties above read their
     * instances from.
     */
    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface PushMessagingServiceInterface {
        fun providePushNotificationTokenProvider(): PushNotificationTokenProvider

        fun providePushNotificationHandler(): PushNotificationHandler
    }
}
