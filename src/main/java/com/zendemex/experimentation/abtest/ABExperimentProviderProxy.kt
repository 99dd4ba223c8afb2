/*
 * Returns an experiment variation from the Optimizely SDK and caches every non-null result. The
 * cache is read first only when allocation is disabled.
 */
package com.zendemex.experimentation.abtest

import com.zendemex.experimentation.cache.ExperimentCacheManager
import com.zendemex.experimentation.provider.ABExperimentProvider
import com.zendemex.libs.optimizely.OptimizelySdk

class ABExperimentProviderProxy(
    private val optimizelySdk: OptimizelySdk,
    private val experimentCacheManager: ExperimentCacheManager,
    private val authorizationStatus: () -> Boolean
) : ABExperimentProvider {

    override fun getVariation(
        name: String,
        customAttributes: Map<String, Any>,
        disableAllocation: Boolean
    ): String? {
        // With allocation enabled the cache is skipped, so activation always reaches the SDK. With
        // it disabled, a cached hit returns before the authorization status is read.
        if (disableAllocation && experimentCacheManager.isCached(name)) {
            return experimentCacheManager.getCachedVariation(name)
        }
        val isUserAuthorized = authorizationStatus()
        // When allocation is disabled, the variation is only looked up and the experiment is not
        // activated.
        val variation = if (disableAllocation) {
            optimizelySdk.getExperimentVariation(name, isUserAuthorized, customAttributes)
        } else {
            optimizelySdk.activateExperiment(name, isUserAuthorized, customAttributes)
        }
        // A null variation is not cached, so the next call asks the SDK again.
        variation?.let { experimentCacheManager.cacheVariation(name, it) }
        return variation
    }
}
