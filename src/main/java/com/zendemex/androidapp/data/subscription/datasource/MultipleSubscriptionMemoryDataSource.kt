/*
 * Stores the id of the selected subscription under one fixed key in its own cache namespace, and
 * reads it back as an Observable of plain strings.
 */
package com.zendemex.androidapp.data.subscription.datasource

import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MultipleSubscriptionMemoryDataSource(private val cache: Cache) {

    /**
     * A null id is handed to the cache unchanged.
     */
    fun writeSelectedSubscription(subscriptionId: String?) {
        cache.put(SELECTED_SUBSCRIPTION_ID_KEY, subscriptionId, NAME_SPACE)
    }

    fun readSelectedSubscription(): Observable<String> {
        return cache.getItem<String>(SELECTED_SUBSCRIPTION_ID_KEY, NAME_SPACE).map {
            // Any result that is not a success becomes an empty string, so subscribers always get
            // a value instead of an error and must treat an empty string as no selection.
            if (it is Result.Success) it.value else ""
        }
    }

    fun clear() {
        cache.clearNamespace(NAME_SPACE)
    }

    private companion object {
        private const val NAME_SPACE = "MULTIPLE_SUBSCRIPTION_MEMORY_DATA_SOURCE_NAME_SPACE"
        private const val SELECTED_SUBSCRIPTION_ID_KEY = "MULTIPLE_SUBSCRIPTION_MEMORY_DATA_SOURCE_CACHE_KEY"
    }
}
