/*
 * Contract for loading one page of a subscription's past deliveries, optionally after a cursor.
 */
package com.zendemex.features.pastdeliveries.data.graphql

import com.zendemex.features.pastdeliveries.domain.model.PastDeliveriesPage
import io.reactivex.rxjava3.core.Single

interface PastDeliveryGraphQLRepository {
    fun getPastDeliveries(subscriptionId: String, after: String?): Single<PastDeliveriesPage>
}
