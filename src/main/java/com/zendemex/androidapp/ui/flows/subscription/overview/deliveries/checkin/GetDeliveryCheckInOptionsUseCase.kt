/*
 * Provides all four check-in options in a fixed order, with no filtering by configuration or
 * delivery.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInOptionsUseCase {
    private val allOptionsList = listOf(
        DeliveryCheckInOption.WENT_WELL,
        DeliveryCheckInOption.PROBLEM_DELIVERY,
        DeliveryCheckInOption.PROBLEM_INGREDIENTS,
        DeliveryCheckInOption.OTHER
    )

    /**
     * fromCallable defers the work until subscription and emits the same list instance to every
     * subscriber.
     */
    fun build(params: Unit): Single<List<DeliveryCheckInOption>> = Single.fromCallable { allOptionsList }
}
