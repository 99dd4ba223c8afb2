/*
 * Serves GraphQL past-delivery pages from memory when it can, and otherwise fetches them and
 * stores each page under its subscription and cursor. Nothing runs until the returned Single is
 * subscribed.
 */
package com.zendemex.features.pastdeliveries.data.graphql

import com.zendemex.features.pastdeliveries.data.graphql.datasource.MemoryPastDeliveriesDataSource
import com.zendemex.features.pastdeliveries.data.graphql.datasource.RemotePastDeliveriesDataSource
import com.zendemex.features.pastdeliveries.domain.model.PastDeliveriesPage
import io.reactivex.rxjava3.core.Single

class DefaultPastDeliveryGraphQLRepository(
    private val memory: MemoryPastDeliveriesDataSource,
    private val remote: RemotePastDeliveriesDataSource,
    private val countryLocaleProvider: () -> String,
) : PastDeliveryGraphQLRepository {

    private val locale: String by lazy(countryLocaleProvider)

    override fun getPastDeliveries(subscriptionId: String, after: String?): Single<PastDeliveriesPage> {
        return Single.fromCallable {
            // A null cursor is stored under "first", so the opening page takes one cache slot per
            // subscription.
            val page = after ?: "first"
            // The lock stays held across the blocking fetch, so a second caller waits and then
            // reads the cached page.
            synchronized(memory) {
                memory.get(subscriptionId = subscriptionId, weekId = page) ?: remote.fetch(subscriptionId, locale, after)
                    .blockingGet()
                    .also { memory.set(subscriptionId, page, it) }
            }
        }
    }
}
