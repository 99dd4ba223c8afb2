/*
 * Configures and starts the Marketing Cloud SDK from a region configuration, then routes later
 * work to the SDK instance. `init` builds the config from decoded values and handlers from the
 * push helper. It starts the SDK, then asks for the instance so it can attach the silent-push and
 * in-app listeners. The registration and push methods pass the caller's lambda to `requestSdk`,
 * which runs it with the SDK instance. The postpone calls for in-app messages go straight to the
 * in-app helper.
 */
package com.zendemex.androidapp.tracking.salesforce

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.firebase.messaging.RemoteMessage
import com.zendemex.androidapp.R
import com.zendemex.androidapp.notification.inapp.SalesforceInAppMessageHelper
import com.zendemex.androidapp.notification.push.SalesForceMCPushNotificationHelper
import com.zendemex.androidapp.platform.extension.decodeFromBase64
import com.zendemex.androidapp.platform.tracking.HFAnalytics
import com.zendemex.androidapp.tracking.SalesForceMCRegionConfiguration
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

import timber.log.Timber

class SimpleSalesForceClientWrapper constructor(
    private val context: Context,
    private val notificationsHelper: SalesForceMCPushNotificationHelper,
    private val inAppMessageHelper: SalesforceInAppMessageHelper
) : SalesForceClientWrapper {

    override fun init(regionConfiguration: SalesForceMCRegionConfiguration) {
        Timber.tag("SalesForceClient").d("SalesForce MarketingCloudSdk started with $regionConfiguration")
        // Configuration values are stored as reversed Base64 strings
        MarketingCloudConfig.builder().apply {
            setAnalyticsEnabled(HFAnalytics.isEnabled)
            // Each value is reversed and then Base64-decoded. `reversed()` on a String gives a
            // CharSequence, so `toString()` is needed before `decodeFromBase64` can be called.
            setApplicationId(regionConfiguration.appId.reversed().toString().decodeFromBase64())
            setAccessToken(regionConfiguration.token.reversed().toString().decodeFromBase64())
            // The sender id is a fixed literal, decoded the same way, so it is the same for every
            // region.
            setSenderId("xITN2ADM3kTNyYTN".reversed().toString().decodeFromBase64())
            setMarketingCloudServerUrl(regionConfiguration.url.reversed().toString().decodeFromBase64())
            setMid(regionConfiguration.mid.reversed().toString().decodeFromBase64())
            setUrlHandler(notificationsHelper.urlHandler())
            setNotificationCustomizationOptions(notificationsHelper.createNotificationCustomizationOptions())
        }.build(context).also {
            // The status callback only logs the result, so a failed init is not acted on here.
            MarketingCloudSdk.init(context, it) { initStatus ->
                Timber.tag("SalesForceClient").d("SalesForce MarketingCloudSdk status %s", initStatus.status())
            }
        }
        // This is requested after `init` so that the listeners attach to the instance built from
        // this config.
        MarketingCloudSdk.requestSdk { sdk: MarketingCloudSdk ->
            sdk.pushMessageManager.registerSilentPushListener(notificationsHelper::executeSilentNotification)
            sdk.inAppMessageManager.apply {
                // In-app messages colour the status bar with the app's primary colour.
                statusBarColor = ContextCompat.getColor(context, R.color.colorPrimary)
                setInAppMessageListener(inAppMessageHelper.createInAppMessageListener())
            }
        }
    }

    override fun runRegistration(func: RegistrationManager.Editor.() -> Unit) {
        MarketingCloudSdk.requestSdk {
            // `func` only stages changes on the editor, and the `commit` after it applies them as
            // one batch.
            val editor = it.registrationManager.edit()
            func(editor)
            editor.commit()
        }
    }

    override fun runWithPushManager(func: PushMessageManager.() -> Unit) {
        MarketingCloudSdk.requestSdk {
            func(it.pushMessageManager)
        }
    }

    override fun isMarketingCloudPush(message: RemoteMessage): Boolean {
        // This is a static check on the message, so it does not wait for the SDK instance.
        return PushMessageManager.isMarketingCloudPush(message)
    }

    override fun displayPostponeMessageIfAvailable() {
        inAppMessageHelper.displayPostponeMessageIfAvailable()
    }

    override fun setInAppMessageToPostpone() {
        inAppMessageHelper.setInAppMessageToPostpone()
    }
}
