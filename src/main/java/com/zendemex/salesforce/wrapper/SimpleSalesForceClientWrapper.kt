/*
 * Configures the Marketing Cloud SDK and holds back every SDK-dependent action until the SDK's
 * init callback fires. Actions go into a FIFO queue that runQueue drains only while initialized is
 * true. Work queued before the callback waits, and work queued afterwards runs at once. init
 * resets that state, decodes the region settings, starts the SDK and queues the listener setup.
 * The other methods either queue an SDK callback or pass straight through to the helpers.
 */
package com.zendemex.salesforce.wrapper

import android.content.Context
import android.util.Base64
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.zendemex.salesforce.configuration.RegionConfiguration
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager
import java.util.LinkedList
import java.util.Queue
import timber.log.Timber

internal class SimpleSalesForceClientWrapper(
    private val context: Context,
    private val notificationsHelper: SalesForcePushNotificationHelper,
    private val inAppMessageHelper: SalesforceInAppMessageHelper,
    private val isSalesforceAnalyticsEnabled: () -> Boolean
) : SalesForceClientWrapper {

    /**
     * Pending actions are kept in the order they were offered; each runs once and is removed when
     * polled.
     */
    private val initializationSuccessQueue: Queue<() -> Unit> = LinkedList()
    /**
     * Only the SDK init callback sets this to true; it gates runQueue.
     */
    private var initialized = false

    override fun init(
        regionConfiguration: RegionConfiguration,
        uiConfig: SalesForceNotificationsUiConfig
    ) {
        // A repeated init drops actions still waiting from an earlier call and waits for the new
        // callback.
        initialized = false
        initializationSuccessQueue.clear()

        Timber.d("SalesForce MarketingCloudSdk started with $regionConfiguration")
        MarketingCloudSdk.init(
            context,
            MarketingCloudConfig.builder()
                .setApplicationId(regionConfiguration.appId.reversed().decodeFromBase64())
                .setAccessToken(regionConfiguration.token.reversed().decodeFromBase64())
                .setMarketingCloudServerUrl(regionConfiguration.url.reversed().decodeFromBase64())
                .setMid(regionConfiguration.mid.reversed().decodeFromBase64())
                .setDelayRegistrationUntilContactKeyIsSet(true)
                .setUrlHandler(notificationsHelper.urlHandler())
                .setNotificationCustomizationOptions(
                    notificationsHelper.createNotificationCustomizationOptions(uiConfig.notificationIcon)
                )
                .setAnalyticsEnabled(isSalesforceAnalyticsEnabled())
                .setInboxEnabled(true)
                .build(context)
        ) { marketingCloudInitializationResult ->
            Timber.d("SalesForce MarketingCloudSdk status %s", marketingCloudInitializationResult.status())
            initialized = true
            runQueue()
        }

        // This is queued after the SDK is started, so it runs first among the actions that wait
        // for this init's callback.
        initializationSuccessQueue.offer {
            MarketingCloudSdk.requestSdk { mcsdk ->
                with(mcsdk) {
                    pushMessageManager.registerSilentPushListener(notificationsHelper::executeSilentNotification)
                    inAppMessageManager.statusBarColor = ContextCompat.getColor(context, uiConfig.statusBarColor)
                    inAppMessageManager.setInAppMessageListener(inAppMessageHelper.createInAppMessageListener())
                }
            }
        }
        // This drains the queue at once if the callback already set initialized; otherwise the
        // callback's own runQueue does it.
        runQueue()
    }

    override fun runRegistration(func: (deviceId: String, editor: RegistrationManager.Editor) -> Unit) {
        initializationSuccessQueue.offer {
            MarketingCloudSdk.requestSdk {
                val editor: RegistrationManager.Editor = it.registrationManager.edit()
                val deviceId = it.registrationManager.deviceId

                func(deviceId, editor)

                // The editor is committed after func returns, so all of the caller's edits are
                // saved together.
                editor.commit()
            }
        }
        runQueue()
    }

    override fun runWithPushManager(func: (pushMessageManager: PushMessageManager) -> Unit) {
        initializationSuccessQueue.offer {
            MarketingCloudSdk.requestSdk {
                func(it.pushMessageManager)
            }
        }
        runQueue()
    }

    override fun isMarketingCloudPush(message: RemoteMessage): Boolean =
        PushMessageManager.isMarketingCloudPush(message)

    override fun displayPostponeMessageIfAvailable() {
        inAppMessageHelper.displayPostponeMessageIfAvailable()
    }

    override fun setInAppMessageToPostpone() {
        inAppMessageHelper.setInAppMessageToPostpone()
    }

    /**
     * Runs actions on the calling thread until the queue is empty; before initialization it does
     * nothing.
     */
    private fun runQueue() {
        while (initialized && initializationSuccessQueue.isNotEmpty()) {
            initializationSuccessQueue.poll()?.invoke()
        }
    }

    private fun String.decodeFromBase64(): String {
        val data = Base64.decode(this, Base64.DEFAULT)
        return String(data, Charsets.UTF_8)
    }
}
