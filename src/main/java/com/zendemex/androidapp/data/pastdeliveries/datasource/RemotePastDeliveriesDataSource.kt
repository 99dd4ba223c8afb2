/*
 * Turns a WeekId and locale into a past-deliveries API call: subscriptionId fills the subscription
 * query and id fills from. The returned Single is passed straight through, with nothing cached
 * here.
 */
package com.zendemex.androidapp.data.pastdeliveries.datasource

import com.zendemex.androidapp.data.pastdeliveries.datasource.model.PastDeliveriesRaw
import com.zendemex.domain.delivery.model.WeekId
import io.reactivex.rxjava3.core.Single

class RemotePastDeliveriesDataSource(private val pastDeliveriesApi: PastDeliveriesApi) {

    fun fetchPastDeliveries(weekId: WeekId, locale: String): Single<PastDeliveriesRaw> {
        return pastDeliveriesApi.fetchPastDeliveries(
            weekId.subscriptionId,
            locale,
            from = weekId.id
        )
    }
}
