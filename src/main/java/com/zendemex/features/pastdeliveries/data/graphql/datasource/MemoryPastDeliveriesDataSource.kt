/*
 * Holds GraphQL past-delivery pages in their own cache namespace, keyed by subscription id joined
 * to a page token. get casts whatever the cache returns to a nullable page, and a null result
 * sends the repository to the network.
 */
package com.zendemex.features.pastdeliveries.data.graphql.datasource

import com.zendemex.features.pastdeliveries.domain.model.PastDeliveriesPage
import com.zendemex.storage.cache.Cache

class MemoryPastDeliveriesDataSource(private val cache: Cache) {

    fun set(subscriptionId: String, weekId: String, data: PastDeliveriesPage) {
        cache.put(
            key = cacheKey(subscriptionId, weekId),
            value = data,
            namespace = PAST_DELIVERIES_GRAPHQL_NAMESPACE
        )
    }

    fun get(subscriptionId: String, weekId: String): PastDeliveriesPage? {
        return cache.get(
            key = cacheKey(subscriptionId, weekId),
            namespace = PAST_DELIVERIES_GRAPHQL_NAMESPACE
        ) as PastDeliveriesPage?
    }

    private fun cacheKey(
        subscriptionId: String,
        weekId: String,
    ) = subscriptionId + weekId

    private companion object {
        const val PAST_DELIVERIES_GRAPHQL_NAMESPACE = "PAST_DELIVERIES_GRAPHQL_NAMESPACE"
    }
}
