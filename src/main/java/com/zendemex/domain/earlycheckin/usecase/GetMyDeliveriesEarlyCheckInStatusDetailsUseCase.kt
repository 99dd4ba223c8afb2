/*
 * Turns one delivery date, found by subscription id and delivery date id, into early check-in
 * details: the days remaining until its cutoff, its calculated delivery date and its id. The get
 * method takes only the first delivery date the source emits and maps it, and a private helper
 * works out the day count through DateTimeUtils.
 */
package com.zendemex.domain.earlycheckin.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Use case for retrieving the early check-in details of a delivery date.
 *
 * The delivery is located by the subscription id and delivery date id parameters.
 */
class GetMyDeliveriesEarlyCheckInStatusDetailsUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val dateTimeUtils: DateTimeUtils
) : UseCase<GetMyDeliveriesEarlyCheckInStatusDetailsUseCase.Params, MyDeliveriesEarlyCheckInStatus.Details> {

    override fun get(params: Params): Single<MyDeliveriesEarlyCheckInStatus.Details> {
        // firstOrError makes the Single fail if the stream completes without emitting, and any
        // later updates to the delivery date are ignored.
        return getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .firstOrError()
            .map { deliveryDateRaw ->
                MyDeliveriesEarlyCheckInStatus.Details(
                    calculateDaysTillCutOff(deliveryDateRaw),
                    deliveryDateRaw.calculatedDeliveryDate,
                    deliveryDateRaw.id
                )
            }
    }

    private fun calculateDaysTillCutOff(deliveryDateRaw: DeliveryDate): Int {
        // A delivery with no cutoff date throws IllegalArgumentException inside map, so the Single
        // errors instead of producing details.
        val cutOffRaw = requireNotNull(deliveryDateRaw.cutoffDate)
        return dateTimeUtils.remainingDays(cutOffRaw)
    }

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
