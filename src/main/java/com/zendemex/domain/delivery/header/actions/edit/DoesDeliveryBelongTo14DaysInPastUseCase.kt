/*
 * Reports whether a delivery's calculated date lies within the last 14 days before now. build
 * takes the first emitted delivery date from the delivery-date stream, parses its calculated date
 * string through dateTimeUtils, and checks it against the device's current local time on both
 * sides.
 */
package com.zendemex.domain.delivery.header.actions.edit

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import org.threeten.bp.LocalDateTime

class DoesDeliveryBelongTo14DaysInPastUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {

    fun build(params: Params): Single<Boolean> {
        // firstOrError takes only the first emission; an empty stream fails the Single with
        // NoSuchElementException.
        return getDeliveryDate(params.subscriptionId, params.deliveryDateId)
            .firstOrError()
            .map { deliveryDate ->
                doesDeliveryBelongToTheLast14Days(deliveryDate.calculatedDeliveryDate)
            }
    }

    private fun getDeliveryDate(subscriptionId: String, deliveryDateId: String): Observable<DeliveryDate> {
        return getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId))
    }

    private fun doesDeliveryBelongToTheLast14Days(date: String): Boolean {
        // Both bounds are exclusive: if now is day 20 at noon, day 6 at 12:01 passes, but exactly
        // day 6 at noon fails.
        return isDeliveryInThePast(date) &&
            dateTimeUtils.getDateTime(date).toLocalDateTime().isAfter(LocalDateTime.now().minusDays(14))
    }

    private fun isDeliveryInThePast(date: String): Boolean {
        return dateTimeUtils.getDateTime(date).toLocalDateTime().isBefore(LocalDateTime.now())
    }

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
