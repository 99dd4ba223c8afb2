package com.zendemex.data.subscription.datasource

import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

/**
 * A data source to manage selected subscription from multiple subscriptions in memory.
 */
class MultipleSubscriptionMemoryDataSource(
    private val cache: Cache
) {

    /**
     * This function write selected subscription to the cache.
     * @param subscriptionId Nullable subscription id.
     */
    fun writeSelectedSubscription(subscriptionId: SubscriptionId?) {
        // A null id is stored as-is under the fixed key, replacing any earlier selection.
        cache.put(CACHE_KEY, subscriptionId, NAME_SPACE)
    }

    /**
     * This function read the selected subscription from the cache.
     * @return Observable of the selected subscription id, or an empty string if none is cached.
     */
    fun readSelectedSubscription(): Observable<SubscriptionId> {
        // Every non-success Result, including an empty cache or a stored null, becomes an empty
        // string, so callers cannot tell "none selected" from a missing entry.
        return cache.getItem<SubscriptionId>(CACHE_KEY, NAME_SPACE).map {
            if (it is Result.Success) it.value else ""
        }
    }

    /**
     * This function clear the selected subscription from a cache.
     */
    fun clear() {
        // The whole namespace is cleared, which removes the single selection entry.
        cache.clearNamespace(namespace = NAME_SPACE)
    }

    private companion object {
        const val CACHE_KEY = "MULTIPLE_SUBSCRIPTION_MEMORY_DATA_SOURCE_CACHE_KEY"
        const val NAME_SPACE = "MULTIPLE_SUBSCRIPTION_MEMORY_DATA_SOURCE_NAME_SPACE"
    }
}
