/*
 * Memoizes Optimizely results in an in-memory data source. It keeps separate key spaces for
 * toggles and variations, which use the raw key, for activation flags, which use the key plus
 * "_is_activated", and for experiment variables, which use a length-prefixed key. Each public
 * method runs under this instance's lock. The check, the SDK call and the write therefore happen
 * as one step, and a slow SDK call blocks other cache reads.
 */
package com.zendemex.experimentation.manager

import com.zendemex.experimentation.repository.MemoryLocalFeatureToggleDataSource

import timber.log.Timber

class ExperimentCacheManager(
    private val memoryDataSource: MemoryLocalFeatureToggleDataSource
) {
    private companion object {
        private const val TAG = "ExperimentCacheManager"
    }

    fun getCachedToggleOrCall(key: String, optimizelyCall: () -> Boolean): Boolean = synchronized(this) {
        // Toggles and variations are both checked with hasValue on the raw key, so a variation
        // stored under the same key also counts as a cached toggle.
        if (isResultCached(key)) {
            Timber.tag(TAG).i("Read toggle from cache for key: $key")
            memoryDataSource.readBooleanData(key)
        } else {
            val data = optimizelyCall()
            memoryDataSource.writeData(key, data)
            Timber.tag(TAG).i("Read toggle from optimizely for key: $key")
            data
        }
    }

    fun getCachedVariationOrCall(key: String, optimizelyCall: () -> String?): String? = synchronized(this) {
        if (isVariationCached(key)) {
            Timber.tag(TAG).i("Read variation from cache for key: $key")
            memoryDataSource.readStringData(key)
        } else {
            optimizelyCall().also {
                // A null variation is stored as "", so the key counts as cached and the SDK is not
                // called again for it.
                memoryDataSource.writeData(key, it ?: "")
                Timber.tag(TAG).i("Read variation from optimizely for key: $key")
            }
        }
    }

    // Null results are returned but not cached, so they are fetched again next time
    @Suppress("UNCHECKED_CAST")
    fun <T> getCachedDataOrCall(experimentKey: String, variableKey: String, function: () -> T): T = synchronized(this) {
        val dataKey = getDataKey(experimentKey, variableKey)
        // The stored value is read as Any and cast to T at the end, so the caller's T must match
        // the type that was first stored under this key.
        memoryDataSource.readData<Any>(dataKey)?.let {
            Timber.tag(TAG).i("Read experiment data from cache for variable: $variableKey key: $experimentKey")
            it
        } ?: run {
            Timber.tag(TAG).i("Read experiment data from optimizely for variable: $variableKey key: $experimentKey")
            function().also {
                memoryDataSource.writeData(dataKey, it ?: return@also)
            }
        }
    } as T

    fun ifNotActivatedThenCall(key: String, optimizelyCall: () -> Unit) = synchronized(this) {
        // The flag is set only after optimizelyCall returns. If the call throws, the key stays
        // unactivated and the next call tries again.
        if (isAllocationActivated(key).not()) {
            optimizelyCall()
            setAllocationActivated(key)
        }
    }

    /**
     * The presence check comes first, so a key with no flag stored reads as false without calling
     * readBooleanData.
     */
    private fun isAllocationActivated(key: String) = if (isAllocationActivationDataFound(key)) {
        memoryDataSource.readBooleanData(getAllocationActivationKey(key))
    } else {
        false
    }

    private fun setAllocationActivated(key: String) = memoryDataSource.writeData(getAllocationActivationKey(key), true as Any)

    private fun isVariationCached(key: String): Boolean = memoryDataSource.hasValue(key)

    private fun isResultCached(key: String): Boolean = memoryDataSource.hasValue(key)

    private fun isAllocationActivationDataFound(key: String): Boolean = memoryDataSource.hasValue(getAllocationActivationKey(key))

    /**
     * For example, key "exp" has its activation flag under "exp_is_activated".
     */
    private fun getAllocationActivationKey(key: String) = "${key}_is_activated"

    /**
     * The experiment key length prefix keeps experiment "a" with variable "b_c" apart from
     * experiment "a_b" with variable "c".
     */
    private fun getDataKey(experimentKey: String, variableKey: String): String = "${experimentKey.length}:${experimentKey}_$variableKey"

    /**
     * Clears toggles, variations, variable data and activation flags together.
     */
    fun clear() = memoryDataSource.clear()
}
