/*
 * Builds a pipe-separated analytics label from the first emitted list of delivery dates. The label
 * is made of the given week id, whether the current delivery date has passed, and the days left
 * until the next delivery's cutoff, for example "W10|post-delivery|3". It expects at least two
 * deliveries, and the second must have a cutoff date.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase
import io.reactivex.rxjava3.core.Single

class GetEarlyCheckInTrackingLabelUseCase(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val daysLeftCalculator: GetEarlyCheckInInfoUseCase.DaysLeftCalculator,
    private val dateTimeUtils: DateTimeUtils,
) {
    fun build(
        params: Params,
    ): Single<String> {
        return getDeliveryDatesUseCase
            .build(GetDeliveryDatesUseCase.Params(params.subscriptionId))
            .firstOrError()
            .map { deliveries ->
                val currentDelivery = deliveries[0]
                // Index 0 is treated as the current delivery and index 1 as the next one, so a
                // list shorter than two makes the Single fail.
                val nextDelivery = deliveries[1]

                // The label's week part comes from the caller's weekId, not from the delivery
                // list.
                val currentWeek = params.weekId
                // Uses the calculated delivery date of the current delivery: once it is in the
                // past, the label says post-delivery.
                val isPostDelivery = dateTimeUtils.isDateInThePast(currentDelivery.calculatedDeliveryDate)
                val daysTillCutoff = nextDelivery.calculateDaysTillCutOff()

                "$currentWeek|${if (isPostDelivery) "post-delivery" else "pre-delivery"}|$daysTillCutoff"
            }
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
    )

    /**
     * requireNotNull throws when the cutoff date is missing, and that error surfaces through the
     * Single returned by build.
     */
    private fun DeliveryDate.calculateDaysTillCutOff(): Int = daysLeftCalculator.get(
        requireNotNull(cutoffDate)
    )


}
