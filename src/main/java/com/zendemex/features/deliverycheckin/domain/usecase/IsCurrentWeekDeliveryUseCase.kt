/*
 * Compares the delivery date id with the string form of the current year-week. The comparison runs
 * when get is called, not on subscription, because Single.just takes an already computed value.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.calendar.HFCalendar
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsCurrentWeekDeliveryUseCase : UseCase<IsCurrentWeekDeliveryUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> = Single.just(
        params.deliveryDateId == HFCalendar.YearWeek.now().toString()
    )

    class Params(
        val deliveryDateId: String
    )
}
