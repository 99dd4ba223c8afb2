/*
 * Passes every selection write, read and clear straight to the in-memory data source and keeps no
 * state itself, so that source alone holds the draft selection.
 */
package com.zendemex.data.subscription

import com.zendemex.data.subscription.datasource.MultipleSubscriptionMemoryDataSource
import com.zendemex.domain.subscription.repository.MultipleSubscriptionRepository
import io.reactivex.rxjava3.core.Observable

/**
 * The repository to handler data for the draft of multiple subscription selections
 */
internal class DefaultMultipleSubscriptionRepository(
    private val memoryDataSource: MultipleSubscriptionMemoryDataSource,
) : MultipleSubscriptionRepository {

    /**
     * The id goes through unchecked, including empty or repeated values.
     */
    override fun setSelectedSubscription(subscriptionId: String) {
        memoryDataSource.writeSelectedSubscription(subscriptionId)
    }

    /**
     * Returns the data source's stream as is, so that source decides when subscribers see changes.
     */
    override fun getSelectedSubscription(): Observable<String> {
        return memoryDataSource.readSelectedSubscription()
    }

    override fun clear() {
        memoryDataSource.clear()
    }
}
