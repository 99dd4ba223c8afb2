/*
 * Wraps the Swrve SDK. init builds an EU-stack config with push settings and a listener for opened
 * notifications, creates the SDK instance, and only then marks the runnable queue as able to run.
 * runRegistration and displayPostponeMessageIfAvailable never call the SDK directly. Instead they
 * offer their calls to that same queue, so those calls are tied to the queue state that init sets.
 */
package com.zendemex.swrve

import android.app.Application
import android.content.Context
import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.crmvendor.MessageProvider
import com.zendemex.crmvendor.analytics.CrmAnalyticsTrackingHelper
import com.zendemex.crmvendor.util.RunnableQueue
import com.zendemex.swrve.configuration.SwrveConfigurationFactory
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsUtils
import com.swrve.sdk.SwrveIdentityResponse
import com.swrve.sdk.SwrveSDK
import com.swrve.sdk.SwrveSDKBase
import com.swrve.sdk.config.SwrveConfig
import com.swrve.sdk.config.SwrveStack
import org.json.JSONObject
import timber.log.Timber

internal class SimpleSwrveClientWrapper(
    private val application: Context,
    private val swrveConfigurationFactory: SwrveConfigurationFactory,
    private val swrvePushNotificationHelper: SwrvePushNotificationHelper,
    private val analytics: CrmAnalyticsTrackingHelper,
    private val isDebug: Boolean
) {
    /**
     * Shared by init, which enables it, and by every method that offers SDK work to it.
     */
    private val runnableQueue = RunnableQueue()

    fun init() {
        try {
            val configuration = swrveConfigurationFactory.getConfiguration()
            val swrveConfig = SwrveConfig().apply {
                selectedStack = SwrveStack.EU
                // Push settings come from the helper, which is asked to register for pushes again
                // after a successful identify.
                notificationConfig = swrvePushNotificationHelper.init()
                autoDownloadCampaignsAndResources = true
                // When a notification is opened, it reads the "_p" field as the CRM id and reports
                // the open. The reporting runs inside throwInDebug with the debug flag.
                setNotificationListener { jsonObject: JSONObject ->
                    FirebaseCrashlyticsUtils.throwInDebug(isDebug) {
                        analytics.sendPushNotificationOpenedEvent(
                            CrmDataModel(
                                jsonObject.getString("_p"),
                                null,
                                MessageProvider.SWRVE
                            )
                        )
                    }
                }
            }
            SwrveSDK.createInstance(
                application as Application,
                configuration.appId,
                configuration.apiKey,
                swrveConfig
            )
            // Reached only if createInstance returned normally. After an IllegalArgumentException
            // the queue is never enabled.
            runnableQueue.setCanRun(true)
            Timber.tag(TAG).d("SDK initialized")
        } catch (e: IllegalArgumentException) {
            Timber.tag(TAG).e(e, "Could not initialize the Swrve SDK")
        }
    }

    fun runRegistration(contactKey: String) {
        runnableQueue.offer {
            // Links the SDK user to contactKey. Push registration happens only in onSuccess, and
            // onError only logs.
            SwrveSDKBase.identify(contactKey, object : SwrveIdentityResponse {
                override fun onSuccess(status: String, swrveId: String) {
                    Timber.d("Identify success: status $status")
                    Timber.d("userId: ${SwrveSDKBase.getUserId()}")
                    Timber.d("externalUserId: ${SwrveSDKBase.getExternalUserId()}")
                    swrvePushNotificationHelper.registerForPushes()
                }

                override fun onError(responseCode: Int, errorMessage: String) {
                    Timber.d("Identify error: responseCode $responseCode | errorMessage $errorMessage")
                }
            })
        }
    }

    fun displayPostponeMessageIfAvailable() {
        // Sends the event that tells Swrve in-app messages may now be shown.
        runnableQueue.offer { SwrveSDKBase.event(CAN_DISPLAY_IN_APP_MESSAGES_EVENT) }
    }

    companion object {
        private const val TAG = "SwrveClient"
        private const val CAN_DISPLAY_IN_APP_MESSAGES_EVENT = "zendemex.inAppMessages.canDisplayInAppMessages"
    }
}
