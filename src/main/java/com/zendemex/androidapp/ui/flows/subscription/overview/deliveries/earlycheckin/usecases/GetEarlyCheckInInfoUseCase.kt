/*
 * Builds early check-in info for one delivery date. It loads the date by subscription and date id,
 * takes the first emission, and pairs the whole days left until the cutoff with the calculated
 * delivery date. The nested calculator measures from the current moment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.model.EarlyCheckInInfo
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

import io.reactivex.rxjava3.core.Single

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class GetEarlyCheckInInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val daysLeftCalculator: DaysLeftCalculator
) {

    fun build(params: Params): Single<EarlyCheckInInfo> {
        return getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId)
        ).firstOrError()
            .map {
                EarlyCheckInInfo(
                    calculateDaysTillCutOff(it),
                    it.calculatedDeliveryDate
                )
            }
    }

    private fun calculateDaysTillCutOff(deliveryDate: DeliveryDate): Int {
        // A null cutoff date throws inside map, so the Single fails instead of emitting info.
        return daysLeftCalculator.get(requireNotNull(deliveryDate.cutoffDate))
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    class DaysLeftCalculator(private val dateTimeUtils: DateTimeUtils) {
        fun get(endDateTimeAsString: String): Int =
            ZonedDateTime.now().until(dateTimeUtils.getDateTime(endDateTimeAsString), ChronoUnit.DAYS).toInt()
    }
}
