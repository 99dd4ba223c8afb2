/*
 * Splits a WeekId into the API call's arguments. Its subscriptionId fills subscription, its id
 * fills from, and the locale passes through unchanged.
 */
package com.zendemex.features.pastdeliveries.data.datasource

import com.zendemex.features.pastdeliveries.data.model.PastDeliveriesRaw
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Single

class RemotePastDeliveriesDataSource(private val pastDeliveriesApi: PastDeliveriesApi) {

    fun fetchPastDeliveries(weekId: WeekId, locale: String): Single<PastDeliveriesRaw> {
        return pastDeliveriesApi.fetchPastDeliveries(
            weekId.subscriptionId, locale, weekId.id
        )
    }
}
