/*
 * Configures the Marketing Cloud SDK from a region configuration and ties all work that needs the
 * SDK to one RunnableQueue. init clears the queue, builds the push module config from decoded
 * credentials and UI options, and sets the queue's canRun flag from the configure callback's
 * status. Listener setup, push registration and the caller tasks passed to runRegistration and
 * runWithPushManager are all offered to that same queue. In-app postponement calls go straight to
 * SalesforceInAppMessageHelper.
 */
package com.zendemex.salesforce.wrapper

import android.content.Context
import android.util.Base64
import androidx.core.content.ContextCompat
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.zendemex.crmvendor.config.NotificationUiConfig
import com.zendemex.crmvendor.util.RunnableQueue
import com.zendemex.salesforce.configuration.RegionConfiguration
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import timber.log.Timber

internal class DefaultSalesForceClientWrapper(
    private val context: Context,
    private val notificationsHelper: SalesForcePushNotificationHelper,
    private val inAppMessageHelper: SalesforceInAppMessageHelper,
    private val isSalesforceAnalyticsEnabled: () -> Boolean,
    private val isDebug: Boolean
) : SalesForceClientWrapper {

    /**
     * Shared by init and both run methods; its canRun flag holds whether the latest configure
     * reported status 1.
     */
    private val initializationSuccessQueue = RunnableQueue()

    override fun init(regionConfiguration: RegionConfiguration, uiConfig: NotificationUiConfig) {
        // The flag is turned off and old tasks are dropped before configuring, so tasks from an
        // earlier init do not carry over into this one.
        initializationSuccessQueue.canRun = false
        initializationSuccessQueue.clear()
        Timber.d("SalesForce SFMCSdk started with $regionConfiguration")
        if (isDebug) {
            SFMCSdk.setLogging(LogLevel.DEBUG, LogListener.AndroidLogger())
        }
        SFMCSdk.configure(
            context,
            SFMCSdkModuleConfig.build {
                pushModuleConfig =
                    MarketingCloudConfig.builder()
                        .apply {
                            // Registration waits until a contact key is set, which ties it to work
                            // done through the Identity given to runRegistration.
                            setDelayRegistrationUntilContactKeyIsSet(true)
                            // The analytics lambda is read only once here, so a later change to
                            // its result has effect only on the next init.
                            setAnalyticsEnabled(isSalesforceAnalyticsEnabled())
                            // Configuration values are stored reversed and Base64 encoded
                            setApplicationId(regionConfiguration.appId.reversed().decodeFromBase64())
                            // Each field is reversed before it is decoded. For example, "abc"
                            // encodes to "YWJj" and is stored as "jJWY".
                            setAccessToken(regionConfiguration.token.reversed().decodeFromBase64())
                            setMarketingCloudServerUrl(regionConfiguration.url.reversed().decodeFromBase64())
                            setMid(regionConfiguration.mid.reversed().decodeFromBase64())
                            setUrlHandler(notificationsHelper.urlHandler())
                            setNotificationCustomizationOptions(
                                notificationsHelper.createNotificationCustomizationOptions(
                                    icon = uiConfig.notificationIcon
                                )
                            )
                            setInboxEnabled(true)
                        }.build(context)
            }
        ) { status ->
            Timber.d("SalesForce SFMCSdk status %s", status.status)
            Firebase.crashlytics.log("SalesForce SFMCSdk initialized ${status.status == 1}")
            // Only a status of 1 counts as success; any other value leaves canRun false.
            initializationSuccessQueue.canRun = status.status == 1
        }

        // Offered after configure so that it lands in the queue this call just cleared.
        initializationSuccessQueue.offer {
            SFMCSdk.requestSdk {
                it.mp {
                    it.pushMessageManager.registerSilentPushListener {
                        notificationsHelper.executeSilentNotification(it)
                    }
                    // uiConfig.statusBarColor is a color resource id, resolved here against the
                    // wrapper's context.
                    it.inAppMessageManager.statusBarColor = ContextCompat.getColor(context, uiConfig.statusBarColor)
                    it.inAppMessageManager.setInAppMessageListener(inAppMessageHelper.createInAppMessageListener())
                    Timber.d("PushToken %s", it.pushMessageManager.pushToken)
                    Timber.d("SDK state %s", it.state.toString())
                }
            }
            // This sits outside the requestSdk callback, so it runs when the task runs, without
            // waiting for the push module callback.
            notificationsHelper.registerForPushes()
        }
    }

    override fun runRegistration(func: (Identity) -> Unit) {
        initializationSuccessQueue.offer {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp {
                    val identity = sdk.identity
                    func.invoke(identity)
                    // Logged after func runs, so it shows the profile id as func left it.
                    Timber.d("Contact key %s", it.moduleIdentity.profileId)
                }
            }
        }
    }

    override fun runWithPushManager(func: (pushMessageManager: PushMessageManager) -> Unit) {
        initializationSuccessQueue.offer {
            SFMCSdk.requestSdk {
                it.mp {
                    func.invoke(it.pushMessageManager)
                }
            }
        }
    }

    override fun displayPostponeMessageIfAvailable() {
        inAppMessageHelper.displayPostponeMessageIfAvailable()
    }

    override fun setInAppMessageToPostpone() {
        inAppMessageHelper.setInAppMessageToPostpone()
    }

    /**
     * Android Base64 throws IllegalArgumentException on malformed input, and the bytes become text
     * as UTF-8.
     */
    private fun String.decodeFromBase64(): String = String(Base64.decode(this, Base64.DEFAULT))
}
