/*
 * Turns a raw delivery-date record into the domain DeliveryDate. Missing optional raw fields
 * become fixed defaults: empty strings, zero, -1, false or UNKNOWN. The nested delivery option and
 * tracking data go to the two injected mappers, and those mappers also supply defaults when the
 * raw parts are absent.
 */
package com.zendemex.data.deliverydate.mapper

import com.zendemex.data.deliverydate.datasource.model.DeliveryDateRaw
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.State
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.Status
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.SubStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs

class DeliveryDateMapper(
    private val deliveryOptionMapper: DeliveryDateOptionMapper,
    private val trackingMapper: TrackingMapper
) {
    /**
     * Returns a DeliveryDate from one raw record. It reads only its input and the two mappers.
     */
    fun toDomainModel(dateRaw: DeliveryDateRaw): DeliveryDate {
        // A holiday date takes precedence for calculatedDeliveryDate, and hasHolidayShift is then
        // true. Without one, it falls back to the raw deliveryDate. defaultDeliveryDate always
        // keeps the raw deliveryDate, so callers can compare the two.
        val deliveryDateOrHoliday = dateRaw.holidayDelivery ?: dateRaw.deliveryDate
        val deliveryTypeHandle = dateRaw.product?.handle ?: ""
        // Held in a local because it also decides isNextDayDelivery. A handle "XND" gives true. A
        // missing option gives "", so the result is false.
        val deliveryOptionHandle = dateRaw.deliveryOption?.handle ?: ""
        // numberOfPeople defaults to -1, not 0, so "unknown size" stays distinct from a real
        // count. Meals and all three prices default to 0. Every allowedActions flag is false when
        // allowedActions is absent. subscriptionId is turned into a string, or "" when null.
        return DeliveryDate(
            id = dateRaw.id,
            defaultDeliveryDate = dateRaw.deliveryDate,
            calculatedDeliveryDate = deliveryDateOrHoliday,
            productHandle = deliveryTypeHandle,
            productFamilyHandle = dateRaw.product?.family?.handle ?: "",
            deliveryOptionHandle = deliveryOptionHandle,
            holidayDelivery = dateRaw.holidayDelivery ?: "",
            hasHolidayShift = dateRaw.holidayDelivery != null,
            status = dateRaw.status ?: Status.UNKNOWN,
            state = dateRaw.state ?: State.UNKNOWN,
            subStatus = dateRaw.subStatus ?: SubStatus.UNKNOWN,
            cutoffDate = dateRaw.cutoffDate ?: "",
            boxSpecs = DeliveryDateSpecs(
                meals = dateRaw.product?.specs?.meals ?: 0,
                numberOfPeople = dateRaw.product?.specs?.size ?: -1,
                price = dateRaw.product?.price ?: 0,
                shippingPrice = dateRaw.product?.shippingPrice ?: 0,
                specialFee = dateRaw.product?.specialFee ?: 0,
            ),
            deliveryOption = deliveryOptionMapper.toDomain(
                dateRaw.deliveryOption
            ),
            subscriptionId = dateRaw.subscriptionId?.toString() ?: "",
            trackDelivery = trackingMapper.toDomain(
                dateRaw.tracking
            ),
            orderId = dateRaw.orderId ?: "",
            deliveryBlocked = dateRaw.deliveryBlocked,
            isPausable = dateRaw.allowedActions?.pause ?: false,
            isMealChoiceEnabled = dateRaw.allowedActions?.mealSwap
                ?: false,
            isDonatable = dateRaw.allowedActions?.donate ?: false,
            isOneOffChangable = dateRaw.allowedActions?.oneOffChange ?: false,
            isNextDayDelivery = deliveryOptionHandle.endsWith("ND")
        )
    }
}
