/*
 * Implements OptimizelySdk on top of OptimizelyManager. init loads the client from the bundled
 * datafile resource and registers a decision listener. The tracking methods send conversion
 * events, and the evaluation methods delegate to OptimizelyExperimentProvider, with isAuthorized
 * inverted into the provider's isGuest flag. The decision listener turns each DecisionNotification
 * into an experiment and variation key pair and forwards it to every
 * ExperimentsAllocationInterceptor passed to init. Profile sync and clearing go straight to
 * OptimizelyProfileRepository.
 */
package com.zendemex.libs.optimizely.wrapper

import android.app.Application
import com.zendemex.libs.optimizely.AttributesProvider
import com.zendemex.libs.optimizely.ExperimentsAllocationInterceptor
import com.zendemex.libs.optimizely.OptimizelySdk
import com.zendemex.libs.optimizely.wrapper.repo.OptimizelyProfileRepository
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.notification.DecisionNotification
import com.optimizely.ab.notification.NotificationHandler
import io.reactivex.rxjava3.core.Completable

class OptimizelyWrapper(
    private val sdkKeys: OptimizelySdkKeys,
    private val attributesProvider: AttributesProvider,
    private val optimizelyManager: OptimizelyManager,
    private val experimentProvider: OptimizelyExperimentProvider,
    private val optimizelyProfileRepository: OptimizelyProfileRepository
) : OptimizelySdk {

    /**
     * These are the keys read from DecisionNotification.decisionInfo, plus the notification type
     * whose keys sit at the top level rather than under sourceInfo.
     */
    companion object {
        private const val KEY_EXPERIMENT = "experimentKey"
        private const val KEY_VARIATION = "variationKey"
        private const val KEY_SOURCE_INFO = "sourceInfo"
        private const val AB_KEY = "ab-test"
    }

    override fun init(application: Application, trackers: Set<ExperimentsAllocationInterceptor>) {
        // setListener runs after initialize so that it reads the notification center of the client
        // just initialized from the optimizelyResId datafile.
        optimizelyManager.initialize(application, sdkKeys.optimizelyResId, true, true)
        setListener(trackers)
    }

    /**
     * Sends the event under the caller's userId but with the guest (public) attribute set; an
     * empty userId sends nothing.
     */
    override fun trackExternalUserEvent(
        eventName: String,
        eventTags: Map<String, Any?>,
        userId: String
    ) {
        trackEvent(
            eventName,
            eventTags,
            userId,
            attributesProvider.readPublicCustomerAttributes().allAttributes
        )
    }

    override fun trackGuestEvent(eventName: String, eventTags: Map<String, Any?>) {
        val attributes = attributesProvider.readPublicCustomerAttributes()
        trackEvent(eventName, eventTags, attributes.publicId, attributes.allAttributes)
    }

    override fun trackUserEvent(eventName: String, eventTags: Map<String, Any?>) {
        val attributes = attributesProvider.readCustomerAttributes()
        trackEvent(eventName, eventTags, attributes.userId, attributes.allAttributes)
    }

    override fun isFeatureEnabled(
        key: String,
        isAuthorized: Boolean,
        customAttributes: Map<String, Any?>
    ): Boolean {
        // Authorized users are evaluated by userId, and everyone else by publicId.
        return if (isAuthorized)
            experimentProvider.isFeatureForUserEnabled(key, customAttributes)
        else experimentProvider.isFeatureForGuestEnabled(key, customAttributes)
    }

    override fun getExperimentVariation(
        experimentKey: String,
        isAuthorized: Boolean,
        customAttributes: Map<String, Any?>
    ): String? {
        // isAuthorized is negated because the provider takes an isGuest flag, so true here selects
        // the logged-in attributes.
        return experimentProvider.getExperimentVariation(
            experimentKey,
            !isAuthorized,
            customAttributes
        )
    }

    override fun activateExperiment(
        experimentKey: String,
        isAuthorized: Boolean,
        customAttributes: Map<String, Any?>
    ): String? {
        return experimentProvider.activateExperiment(experimentKey, !isAuthorized, customAttributes)
    }

    override fun getExperimentFlag(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any?>
    ): Boolean? {
        return experimentProvider.getExperimentBoolean(experimentKey, variableKey, customAttributes)
    }

    override fun getExperimentData(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any?>
    ): Map<String, Any> {
        // A null JSON result becomes an empty map, so callers never receive null.
        return experimentProvider.getExperimentJson(
            experimentKey,
            variableKey,
            customAttributes
        )?.toMap() ?: emptyMap()
    }

    override fun getExperimentString(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any?>
    ): String? {
        return experimentProvider.getExperimentString(experimentKey, variableKey, customAttributes)
    }

    override fun syncUserProfile(userId: String): Completable {
        // Only completion matters here: ignoreElement discards the fetched profile value, while
        // errors still propagate.
        return optimizelyProfileRepository.getOptimizelyUserProfile(userId)
            .ignoreElement()
    }

    override fun clear() {
        optimizelyProfileRepository.clear()
    }

    private fun setListener(trackers: Set<ExperimentsAllocationInterceptor>) {
        // A missing notification center skips registration silently. Existing listeners are
        // cleared first so that calling init again does not stack duplicate handlers.
        val notificationCenter = optimizelyManager.optimizely.notificationCenter ?: return
        notificationCenter.clearAllNotificationListeners()
        // Each decision is reduced to two strings and handed to every tracker; nothing is sent
        // when either key is missing.
        notificationCenter.addNotificationHandler(DecisionNotification::class.java, NotificationHandler {
            val sourceInfo = getSourceMap(it)
            sendEvent(
                getExperimentKey(sourceInfo),
                getVariationKey(sourceInfo),
                trackers
            )
        })
    }

    private fun sendEvent(
        experimentKey: String,
        variationKey: String,
        trackers: Set<ExperimentsAllocationInterceptor>
    ) {
        // Rejects empty keys and the literal text "null", which the string templates in
        // getDecisionSourceInfo produce for a null value.
        if (isNotNullAndNotEmpty(experimentKey) && isNotNullAndNotEmpty(variationKey)) {
            trackers.forEach {
                it.intercept(experimentKey, variationKey)
            }
        }
    }

    private fun trackEvent(
        eventName: String,
        eventTags: Map<String, Any?>,
        userId: String,
        userAttributes: Map<String, Any?>
    ) {
        // Events with an empty user ID are dropped rather than passed to Optimizely.
        if (userId.isNotEmpty()) {
            optimizelyManager.optimizely.track(
                eventName,
                userId,
                userAttributes,
                eventTags
            )
        }
    }

    private fun isNotNullAndNotEmpty(str: String?): Boolean {
        return !str.isNullOrEmpty() && str != "null"
    }

    /**
     * For non-ab-test decisions the keys live in a nested sourceInfo map. Keys and values are
     * turned into strings with templates, so {experimentKey=null} becomes "null", and a sourceInfo
     * that is not a map yields an empty result.
     */
    private fun getDecisionSourceInfo(decisionNotification: DecisionNotification): Map<String, String> {
        val decisionSourceInfo: MutableMap<String, String> = mutableMapOf()
        val sourceInfoMap: Map<*, *>? =
            decisionNotification.decisionInfo[KEY_SOURCE_INFO] as? Map<*, *>

        sourceInfoMap?.entries?.forEach {
            decisionSourceInfo["${it.key}"] = "${it.value}"
        }
        return decisionSourceInfo
    }

    /**
     * Chooses the extraction by notification type: "ab-test" reads decisionInfo directly, and any
     * other type reads its sourceInfo map.
     */
    private fun getSourceMap(it: DecisionNotification) =
        if (it.type == AB_KEY) getAbSourceInfo(it) else getDecisionSourceInfo(it)

    private fun getAbSourceInfo(it: DecisionNotification): Map<String, String> {
        // A missing or null entry becomes an empty string, which sendEvent then filters out.
        val experimentKey = it.decisionInfo[KEY_EXPERIMENT]?.toString() ?: ""
        val variationKey = it.decisionInfo[KEY_VARIATION]?.toString() ?: ""
        return mapOf(KEY_EXPERIMENT to experimentKey, KEY_VARIATION to variationKey)
    }

    /**
     * An absent key returns an empty string, never null.
     */
    private fun getExperimentKey(sourceInfo: Map<String, String>) =
        sourceInfo[KEY_EXPERIMENT].orEmpty()

    private fun getVariationKey(sourceInfo: Map<String, String>) =
        sourceInfo[KEY_VARIATION].orEmpty()
}
