/*
 * Serves string, boolean and map experiment variables. Each lookup goes through the experiment
 * cache manager under the experiment and variable keys. The SDK call is passed in as a fallback
 * lambda that the cache manager decides whether to run.
 */
package com.zendemex.experimentation.abtest

import com.zendemex.experimentation.cache.ExperimentCacheManager
import com.zendemex.experimentation.provider.ExperimentDataProvider
import com.zendemex.libs.optimizely.OptimizelySdk

class ExperimentDataProviderProxy(
    private val optimizelySdk: OptimizelySdk,
    private val experimentCacheManager: ExperimentCacheManager
) : ExperimentDataProvider {

    /**
     * The cache lookup gets only the two keys, and customAttributes reach the SDK only inside the
     * lambda.
     */
    override fun getString(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any>
    ): String? = experimentCacheManager.getCachedDataOrCall(experimentKey, variableKey) {
        optimizelySdk.getExperimentString(experimentKey, variableKey, customAttributes)
    }

    override fun getBoolean(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any>
    ): Boolean? = experimentCacheManager.getCachedDataOrCall(experimentKey, variableKey) {
        optimizelySdk.getExperimentFlag(experimentKey, variableKey, customAttributes)
    }

    override fun getData(
        experimentKey: String,
        variableKey: String,
        customAttributes: Map<String, Any>
    ): Map<String, Any> = experimentCacheManager.getCachedDataOrCall(experimentKey, variableKey) {
        // A null result, whether it comes from the cache or from the SDK, becomes an empty map, so
        // getData never returns null.
        optimizelySdk.getExperimentData(experimentKey, variableKey, customAttributes)
    } ?: emptyMap()
}
