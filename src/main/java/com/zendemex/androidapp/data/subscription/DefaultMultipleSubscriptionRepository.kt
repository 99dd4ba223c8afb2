/*
 * Exposes the selected subscription id through the repository interface by passing each call
 * straight to the in-memory data source, so writes, reads and clearing all act on that one store.
 */
package com.zendemex.androidapp.data.subscription

import com.zendemex.androidapp.data.subscription.datasource.MultipleSubscriptionMemoryDataSource
import com.zendemex.domain.subscription.repository.MultipleSubscriptionRepository

import io.reactivex.rxjava3.core.Observable

class DefaultMultipleSubscriptionRepository(
    private val memoryDataSource: MultipleSubscriptionMemoryDataSource
) : MultipleSubscriptionRepository {

    override fun setSelectedSubscription(subscriptionId: String) = memoryDataSource.writeSelectedSubscription(subscriptionId)

    override fun getSelectedSubscription(): Observable<String> = memoryDataSource.readSelectedSubscription()

    override fun clear() = memoryDataSource.clear()
}
