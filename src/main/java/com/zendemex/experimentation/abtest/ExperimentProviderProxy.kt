/*
 * Implements ExperimentProvider by forwarding each query to the Optimizely SDK wrapper, with most
 * calls going through ExperimentCacheManager so a key is fetched or activated once and then served
 * from memory. Authorization is read from the supplied lambda on each call rather than stored.
 * Activation is tracked per key, so the activation from feature checks, variation reads and direct
 * calls happens once until clear() empties both the SDK state and the cache.
 */
package com.zendemex.experimentation.abtest

import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.manager.ExperimentCacheManager
import com.zendemex.libs.optimizely.OptimizelySdk

import io.reactivex.rxjava3.core.Completable

class ExperimentProviderProxy(
    private val optimizelySdk: OptimizelySdk,
    private val experimentCacheManager: ExperimentCacheManager,
    private val authorizationStatus: () -> Boolean
) : ExperimentProvider {

    /**
     * Once a key is cached, later calls return that value without calling authorizationStatus
     * again.
     */
    override fun isFeatureEnabled(key: String): Boolean {
        return experimentCacheManager.getCachedToggleOrCall(key) {
            optimizelySdk.isFeatureEnabled(key, authorizationStatus())
        }
    }

    override fun isFeatureForUserEnabled(
        stringFlag: String,
        defaultFlag: Boolean,
        activateExperiment: Boolean,
        cacheTheResult: Boolean
    ): Boolean {
        // A guest gets defaultFlag before any activation or cache access, so neither is touched
        // for guests.
        if (!authorizationStatus()) return defaultFlag
        // Uses empty custom attributes and the shared activation guard, so this runs once per key
        // until clear().
        if (activateExperiment) activateExperiment(stringFlag)

        return if (cacheTheResult) {
            // Shares cache entries with isFeatureEnabled for the same key, so a value stored by
            // either one is returned by the other.
            experimentCacheManager.getCachedToggleOrCall(stringFlag) { optimizelySdk.isFeatureEnabled(stringFlag, true) }
        } else {
            optimizelySdk.isFeatureEnabled(stringFlag, true)
        }
    }

    override fun getExperimentVariation(
        experimentKey: String,
        shouldActivate: Boolean,
        customAttributes: Map<String, Any>
    ): String? {
        // Read once so the activation and the variation fetch see the same authorization value.
        val isUserAuthorized = authorizationStatus()
        activateExperimentIfRequired(experimentKey, shouldActivate, isUserAuthorized, customAttributes)

        // The cache key is experimentKey alone, so after the first fetch the variation is returned
        // for any customAttributes.
        return experimentCacheManager.getCachedVariationOrCall(experimentKey) {
            optimizelySdk.getExperimentVariation(experimentKey, isUserAuthorized, customAttributes)
        }
    }

    override fun activateExperiment(experimentKey: String, customAttributes: Map<String, Any>) {
        experimentCacheManager.ifNotActivatedThenCall(experimentKey) {
            optimizelySdk.activateExperiment(experimentKey, authorizationStatus(), customAttributes)
        }
    }

    override fun getExperimentFlag(experimentKey: String, variableKey: String): Boolean? {
        return experimentCacheManager.getCachedDataOrCall(experimentKey, variableKey) {
            optimizelySdk.getExperimentFlag(experimentKey, variableKey)
        }
    }

    /**
     * A null from the cache-or-SDK path is returned as an empty map.
     */
    override fun getExperimentData(experimentKey: String, variableKey: String): Map<String, Any?> {
        return experimentCacheManager.getCachedDataOrCall(experimentKey, variableKey) {
            optimizelySdk.getExperimentData(experimentKey, variableKey)
        } ?: emptyMap()
    }

    override fun getExperimentString(experimentKey: String, variableKey: String): String? {
        return experimentCacheManager.getCachedDataOrCall(experimentKey, variableKey) {
            optimizelySdk.getExperimentString(experimentKey, variableKey)
        }
    }

    /**
     * Goes straight to the SDK; values already cached are left in place.
     */
    override fun syncExperimentData(userId: String): Completable = optimizelySdk.syncUserProfile(userId)

    override fun clear() {
        // Both are cleared so later calls fetch from the SDK and activate again.
        optimizelySdk.clear()
        experimentCacheManager.clear()
    }

    private fun activateExperimentIfRequired(
        key: String,
        shouldActivate: Boolean,
        isAuthorized: Boolean,
        customAttributes: Map<String, Any>
    ) {
        // Returns before touching the activation guard, so a skipped activation does not mark the
        // key activated.
        if (!shouldActivate) return

        experimentCacheManager.ifNotActivatedThenCall(key) {
            optimizelySdk.activateExperiment(key, isAuthorized, customAttributes)
        }
    }
}
