/*
 * Memoizes boolean feature toggle results per key in an in-memory data source, calling the
 * supplied lookup only when the key has no entry yet. The check, the lookup call and the write all
 * run under the instance lock, so concurrent callers on one manager do not evaluate a missing key
 * twice.
 */
package com.zendemex.experimentation.cache

import com.zendemex.experimentation.repository.MemoryLocalFeatureToggleDataSource

import timber.log.Timber

class FeatureToggleCacheManager(
    private val memoryDataSource: MemoryLocalFeatureToggleDataSource
) {

    fun getCachedToggleOrCall(key: String, optimizelyCall: () -> Boolean): Boolean =
        synchronized(this) {
            // Presence is checked with hasValue rather than a null read, because a cached false is
            // a real result that must not trigger a new lookup.
            if (isResultCached(key)) {
                Timber.tag(TAG).i("Read toggle from cache for key: $key")
                memoryDataSource.readBooleanData(key)
            } else {
                val result = optimizelyCall()
                // Both true and false results are stored, so a disabled toggle is also served from
                // the cache afterwards.
                memoryDataSource.writeData(key, result)
                Timber.tag(TAG).i("Read toggle from optimizely for key: $key")
                result
            }
        }

    fun clear() {
        memoryDataSource.clear()
    }

    private fun isResultCached(key: String) =
        memoryDataSource.hasValue(key)

    private companion object {
        private const val TAG = "FeatureToggleCacheManager"
    }
}
