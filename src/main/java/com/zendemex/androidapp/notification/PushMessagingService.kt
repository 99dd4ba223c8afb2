/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to the SalesForce helper when its
 * feature toggle is on. Dependencies are field-injected in onCreate, so the lateinit fields are
 * usable only after inject has run. A refreshed token always goes to Adjust and goes to SalesForce
 * only when the toggle is enabled. An incoming message is handled only when the toggle is on and
 * the helper recognizes the message as a Marketing Cloud push.
 */
package com.zendemex.androidapp.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.salesforce.wrapper.SalesForceHelper
import com.zendemex.tracking.adjust.AdjustWrapper
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class PushMessagingService : FirebaseMessagingService() {

    @Inject
    internal lateinit var adjustWrapper: AdjustWrapper

    @Inject
    internal lateinit var salesForceHelper: SalesForceHelper

    @Inject
    internal lateinit var configurationRepository: ConfigurationRepository

    @Inject
    internal lateinit var universalToggle: UniversalToggle

    /**
     * Read through a getter on every access, so each toggle check uses the repository's current
     * configuration.
     */
    private val configurations
        get() = configurationRepository.configuration

    private fun isSalesForceEnabled(): Boolean =
        universalToggle.isFeatureEnabled(configurations.features.analytics?.salesForce)

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.tag(TAG).v("FA token onTokenRefresh, new token $token")

        if (isSalesForceEnabled()) {
            salesForceHelper.setPushNotificationToken(token)
        }

        adjustWrapper.setPushNotificationToken(token, applicationContext)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The toggle is checked first, so with SalesForce disabled isMarketingCloudPush is never
        // called and every message is dropped.
        if (!isSalesForceEnabled() || !salesForceHelper.isMarketingCloudPush(remoteMessage)) {
            Timber.tag(TAG).v("Push from another sender, it will not be handled")
            return
        }

        Timber.tag(TAG).v("Push from SalesForce")
        salesForceHelper.handlePushNotificationMessage(remoteMessage)
    }

    private companion object {
        private const val TAG = "PushMessagingService"
    }
}
