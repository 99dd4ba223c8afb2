/*
 * Forwards user profile sync to the Optimizely SDK. On clear it resets the SDK along with both the
 * experiment cache and the feature toggle cache.
 */
package com.zendemex.experimentation.abtest

import com.zendemex.experimentation.cache.ExperimentCacheManager
import com.zendemex.experimentation.cache.FeatureToggleCacheManager
import com.zendemex.experimentation.provider.ExperimentSyncProvider
import com.zendemex.libs.optimizely.OptimizelySdk

import io.reactivex.rxjava3.core.Completable

class ExperimentSyncProviderProxy(
    private val optimizelySdk: OptimizelySdk,
    private val experimentCacheManager: ExperimentCacheManager,
    private val featureToggleCacheManager: FeatureToggleCacheManager
) : ExperimentSyncProvider {

    /**
     * The SDK's Completable is returned as is, and no cache is touched during sync.
     */
    override fun syncExperimentData(userId: String): Completable = optimizelySdk.syncUserProfile(userId)

    override fun clear() {
        // The caches are cleared with the SDK state, so no cached value outlives it.
        optimizelySdk.clear()
        experimentCacheManager.clear()
        // The toggle cache is cleared as well, because the feature provider proxy reads its
        // toggles from it.
        featureToggleCacheManager.clear()
    }
}
