/*
 * Emits, for one week, whether it is paused in an actionable way or can use ultimate unpause. Each
 * delivery date emitted for the week is checked. A pause before the cutoff gives true directly.
 * Otherwise the eligibility check runs once, and only a Suitable result gives true. switchMap
 * drops a pending eligibility check when a newer delivery date arrives.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.isPausedBeforeCutOff
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class IsWeekPausedActionableOrUltimateUnpauseUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val isEligibleForUltimateUnpauseUseCase: IsEligibleForUltimateUnpauseUseCase
) : ObservableUseCase<WeekId, Boolean> {

    override fun observe(weekId: WeekId): Observable<Boolean> =
        getDeliveryDate(weekId).switchMap { deliveryDate ->
            when {
                deliveryDate.isPausedBeforeCutOff(dateTimeUtils) -> Observable.just(true)
                else -> getUltimateUnpauseEligibility(weekId).map { it is IsEligibleForUltimateUnpauseUseCase.Result.Suitable }
            }
        }

    private fun getDeliveryDate(weekId: WeekId): Observable<DeliveryDate> =
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(weekId.subscriptionId, weekId.id))

    /**
     * The single eligibility answer is turned into an Observable so it can be returned from inside
     * switchMap.
     */
    private fun getUltimateUnpauseEligibility(weekId: WeekId): Observable<IsEligibleForUltimateUnpauseUseCase.Result> =
        isEligibleForUltimateUnpauseUseCase.get(IsEligibleForUltimateUnpauseUseCase.Params(weekId.subscriptionId, weekId.id)).toObservable()
}
