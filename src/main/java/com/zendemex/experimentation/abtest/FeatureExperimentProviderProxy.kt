/*
 * Answers feature toggle queries through the toggle cache and asks the Optimizely SDK only when
 * the cache manager runs the fallback lambda.
 */
package com.zendemex.experimentation.abtest

import com.zendemex.experimentation.cache.FeatureToggleCacheManager
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import com.zendemex.libs.optimizely.OptimizelySdk

class FeatureExperimentProviderProxy(
    private val optimizelySdk: OptimizelySdk,
    private val featureToggleCacheManager: FeatureToggleCacheManager,
    private val authorizationStatus: () -> Boolean
) : FeatureExperimentProvider {

    override fun isEnabled(featureKey: String, customAttributes: Map<String, Any>): Boolean =
        featureToggleCacheManager.getCachedToggleOrCall(featureKey) {
            // Authorization status is read at lookup time inside the lambda, and the cache key is
            // featureKey alone.
            optimizelySdk.isFeatureEnabled(featureKey, authorizationStatus(), customAttributes)
        }
}
