/*
 * Reports whether deliveryDateId equals YearWeek.now() as text; the comparison runs when build is
 * called, not on subscription.
 */
package com.zendemex.domain.delivery.header.actions.edit

import com.zendemex.calendar.HFCalendar.YearWeek

import io.reactivex.rxjava3.core.Single

class IsCurrentWeekDeliveryUseCase {

    fun build(params: Params): Single<Boolean> =
        Single.just(params.deliveryDateId == YearWeek.now().toString())

    class Params(
        val deliveryDateId: String
    )
}
