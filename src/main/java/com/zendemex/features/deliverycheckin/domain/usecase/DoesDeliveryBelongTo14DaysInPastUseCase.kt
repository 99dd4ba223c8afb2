/*
 * Tells whether a subscription's delivery falls within the last 14 days. It observes the delivery
 * date, takes its first emission and parses the calculated date. It then checks that this date
 * lies strictly between now minus 14 days and now.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import org.threeten.bp.LocalDateTime

class DoesDeliveryBelongTo14DaysInPastUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : UseCase<DoesDeliveryBelongTo14DaysInPastUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        // firstOrError turns the observed stream into one value; if the stream completes empty,
        // the Single fails instead of returning false.
        return getDeliveryDate(params.subscriptionId, params.deliveryDateId)
            .firstOrError()
            .map { doesDeliveryBelongToTheLast14Days(it.calculatedDeliveryDate) }
    }

    private fun getDeliveryDate(subscriptionId: String, deliveryDateId: String) =
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        )

    /**
     * The date string is parsed twice, and each check reads the clock on its own. Both bounds are
     * strict, so with now at noon on the 20th, a delivery at noon on the 6th is excluded while one
     * on the 7th passes.
     */
    private fun doesDeliveryBelongToTheLast14Days(deliveryDate: String): Boolean =
        isDeliveryInThePast(deliveryDate) &&
            dateTimeUtils.getDateTime(deliveryDate)
                .toLocalDateTime()
                .isAfter(LocalDateTime.now().minusDays(14))

    private fun isDeliveryInThePast(deliveryDate: String): Boolean =
        dateTimeUtils.getDateTime(deliveryDate)
            .toLocalDateTime()
            .isBefore(LocalDateTime.now())

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
