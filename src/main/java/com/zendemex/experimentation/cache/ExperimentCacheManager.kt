/*
 * Caches experiment variations and experiment variable values in an in-memory data source and
 * fetches a variable through a caller-supplied function only on a cache miss. The read, write and
 * lookup methods lock on the manager instance, so the check, fetch and write in
 * getCachedDataOrCall run as one step for all callers of the same manager. Variations are stored
 * under the plain experiment key, while variable values use a composite key built by getDataKey.
 */
package com.zendemex.experimentation.cache

import com.zendemex.experimentation.repository.MemoryLocalFeatureToggleDataSource

import timber.log.Timber

class ExperimentCacheManager(
    private val memoryDataSource: MemoryLocalFeatureToggleDataSource
) {
    fun isCached(experimentKey: String): Boolean {
        return synchronized(this) {
            memoryDataSource.hasValue(experimentKey)
        }
    }

    fun getCachedVariation(experimentKey: String): String? {
        return synchronized(this) {
            Timber.tag(TAG).i("Read variation from cache for key: $experimentKey")
            memoryDataSource.readStringData(experimentKey)
        }
    }

    fun cacheVariation(experimentKey: String, variant: String) = synchronized(this) {
        Timber.tag(TAG).i("Cache variation for key: $experimentKey")
        memoryDataSource.writeData(experimentKey, variant)
    }

    fun <T> getCachedDataOrCall(
        experimentKey: String,
        variableKey: String,
        function: () -> T?
    ): T? {
        return synchronized(this) {
            // Example: experiment "checkout" and variable "title" give the key "8:checkout_title".
            val dataKey = getDataKey(experimentKey, variableKey)
            val cachedData = memoryDataSource.readData<T>(dataKey)
            // A stored null counts as a miss, and a null result from the function is never
            // written, so a variable that keeps resolving to null calls the function again on
            // every request.
            if (cachedData != null) {
                Timber.tag(TAG).i("Read experiment data from cache for variable: $variableKey key: $experimentKey")
                cachedData
            } else {
                Timber.tag(TAG).i("Read experiment data from optimizely for variable: $variableKey key: $experimentKey")
                val remoteData = function()
                if (remoteData != null) {
                    memoryDataSource.writeData(dataKey, remoteData)
                }
                remoteData
            }
        }
    }

    /**
     * The experiment key length prefix keeps experiment "a" with variable "b_c" apart from
     * experiment "a_b" with variable "c", and from the plain experiment key "a_b".
     */
    private fun getDataKey(experimentKey: String, variableKey: String) =
        "${experimentKey.length}:${experimentKey}_$variableKey"

    /**
     * Clearing empties the whole data source, including any entries that other users of the same
     * data source have written.
     */
    fun clear() {
        memoryDataSource.clear()
    }

    private companion object {
        private const val TAG = "ExperimentCacheManager"
    }
}
