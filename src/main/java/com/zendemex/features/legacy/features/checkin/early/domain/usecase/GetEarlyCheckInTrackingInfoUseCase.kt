/*
 * Builds the early check-in tracking payload from a subscription's delivery dates. It reads the
 * first emitted list once and uses the first entry to tell whether the current delivery's date has
 * passed. The second entry gives the number of days until its cutoff, and the result is tagged
 * with the caller's week id.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.model.EarlyCheckInTrackingInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetEarlyCheckInTrackingInfoUseCase(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val dateTimeUtils: DateTimeUtils
) : UseCase<GetEarlyCheckInTrackingInfoUseCase.Params, EarlyCheckInTrackingInfo> {

    override fun get(params: Params): Single<EarlyCheckInTrackingInfo> =
        getDeliveryDatesUseCase
            .observe(GetDeliveryDatesUseCase.Params(params.subscriptionId))
            .firstOrError()
            .map { deliveryDates ->
                val current = deliveryDates[0]
                val nextRaw = deliveryDates[1]
                EarlyCheckInTrackingInfo(
                    week = params.weekId,
                    wasAlreadyDelivered = dateTimeUtils.isDateInThePast(current.calculatedDeliveryDate),
                    daysToCutOff = calculateDaysTillCutOff(nextRaw)
                )
            }

    /**
     * requireNotNull throws IllegalArgumentException when the next delivery has no cutoff date, so
     * the Single fails instead of reporting a day count.
     */
    private fun calculateDaysTillCutOff(deliveryDateRaw: DeliveryDate): Int =
        requireNotNull(deliveryDateRaw.cutoffDate).let { cutoffDate ->
            dateTimeUtils.remainingDays(cutoffDate)
        }

    data class Params(val subscriptionId: String, val weekId: String)
}
