/*
 * Sets up Optimizely at app start and reports feature decisions to analytics. init stores the app
 * version and opening time, and records the previous version when the version changed. It then
 * initializes the manager with the current endpoint's project resource and registers a decision
 * listener. The listener turns each enabled rollout or feature-test decision into an event sent
 * through GtmOptimizelyTracker. setListener reads the client from the manager, so it runs only
 * after initialize.
 */
package com.zendemex.androidapp.platform.tracking.optimizely

import android.app.Application
import com.zendemex.androidapp.data.customerattributes.CustomerAttributesRepository
import com.zendemex.androidapp.platform.extension.epochTime
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.bucketing.FeatureDecision.DecisionSource
import com.optimizely.ab.notification.DecisionNotification
import com.optimizely.ab.notification.NotificationHandler
import java.util.Date

class OptimizelyWrapper(
    private val endpointHelper: BaseEndpointHelper,
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val optimizelyManager: OptimizelyManager,
    private val gtmOptimizelyTracker: GtmOptimizelyTracker
) {

    /**
     * Created once on first access and reused, sharing the same manager as the listener.
     */
    val experimentProvider: ExperimentProvider by lazy {
        OptimizelyExperimentProvider(customerAttributesRepository, optimizelyManager)
    }


    fun init(
        application: Application,
        appVersion: String
    ) {
        customerAttributesRepository.persistAppVersionAndOpenedTime(
            appVersion,
            Date().epochTime()
        )
        // Stored head "5.1" with appVersion "5.2" persists currentHead "5.2" and previousHead
        // "5.1"; equal strings skip the update.
        val headVersionString = customerAttributesRepository.readAppVersion()
        if (appVersion != headVersionString) {
            // Update previous versions on app launch.
            customerAttributesRepository.persistAppVersions(
                currentHead = appVersion,
                previousHead = headVersionString
            )
        }

        customerAttributesRepository.run {
            optimizelyManager.initialize(
                application,
                endpointHelper.getCurrentEndpoint().optimizelyResId,
                true,
                true,
            )
        }

        setListener()
    }

    private fun setListener() {
        // When the client has no notification center, no listener is registered.
        optimizelyManager.optimizely.notificationCenter?.run {
            // Clearing first keeps a repeated init from stacking duplicate handlers, but it also
            // removes every other registered listener.
            clearAllNotificationListeners()

            addNotificationHandler(
                DecisionNotification::class.java,
                object : NotificationHandler<DecisionNotification> {
                    override fun handle(message: DecisionNotification) {
                        // Disabled decisions and decisions from any source other than rollout or
                        // feature test send nothing.
                        if (!isActive(message) || !isRollout(message)) return
                        val decisionSourceInfo = getDecisionSourceInfo(message)
                        // Missing keys arrive as empty strings, and the event is still sent.
                        getExperimentKey(decisionSourceInfo).let { experimentKey ->
                            getVariationKey(decisionSourceInfo).let { variationKey ->
                                sendEvent(experimentKey, variationKey)
                            }
                        }


                    }
                })
        }
    }

    private fun sendEvent(experimentKey: String, variationKey: String) {
        gtmOptimizelyTracker.sendEventForActiveExperiment(experimentKey, variationKey)
    }

    /**
     * An absent or non-Boolean "featureEnabled" value counts as disabled.
     */
    private fun isActive(message: DecisionNotification): Boolean =
        (message.decisionInfo["featureEnabled"] as? Boolean) ?: false

    /**
     * Matches the source against both enum names, so feature tests pass this check as well as
     * rollouts.
     */
    private fun isRollout(message: DecisionNotification): Boolean =
        listOf(
            DecisionSource.ROLLOUT.toString(),
            DecisionSource.FEATURE_TEST.toString()
        ).contains(message.decisionInfo["source"] as? String)

    /**
     * Keys and values are turned into strings; a missing or non-map "sourceInfo" yields an empty
     * map.
     */
    private fun getDecisionSourceInfo(message: DecisionNotification): Map<String, String> =
        (message.decisionInfo["sourceInfo"] as? Map<*, *>)?.entries?.associate { "${it.key}" to "${it.value}" } ?: mapOf()

    private fun getVariationKey(decisionSourceInfo: Map<String, String>): String = decisionSourceInfo["variationKey"] ?: ""

    private fun getExperimentKey(decisionSourceInfo: Map<String, String>): String = decisionSourceInfo["experimentKey"] ?: ""
}
