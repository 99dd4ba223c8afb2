/*
 * Converts a raw delivery date record into the domain DeliveryDate, replacing most missing values
 * with fixed defaults such as empty strings, zero, false or UNKNOWN. The nested delivery option is
 * converted by the injected DeliveryOptionMapper. Tracking goes through a private helper that
 * returns an all-empty TrackDelivery when no tracking data is present.
 */
package com.zendemex.androidapp.data.deliverydate.mapper

import com.zendemex.androidapp.data.deliverydate.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.deliverydate.datasource.model.TrackingRaw
import com.zendemex.androidapp.data.deliverydatesoptions.mapper.DeliveryOptionMapper
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.delivery.deliverydate.model.TrackDelivery

class DeliveryDateMapper(private val deliveryOptionMapper: DeliveryOptionMapper) {

    /**
     * A holiday date, when present, becomes the displayed date and sets isHoliday. For example, a
     * null holidayDelivery gives displayedDate equal to deliveryDate and an empty holidayDelivery.
     * The meal and size strings are parsed with toIntOrNull, so "abc" or null gives 0 meals but -1
     * recipes per meal. Any missing allowed action defaults to false.
     */
    fun toDomainModel(dateRaw: DeliveryDateRaw): DeliveryDate = DeliveryDate(
        id = dateRaw.id,
        deliveryDate = dateRaw.deliveryDate,
        displayedDate = dateRaw.holidayDelivery ?: dateRaw.deliveryDate,
        handleProduct = dateRaw.product?.handle ?: "",
        familyTypeHandle = dateRaw.product?.family?.handle ?: "",
        deliveryOptionHandle = dateRaw.deliveryOption?.handle ?: "",
        holidayDelivery = dateRaw.holidayDelivery ?: "",
        isHoliday = dateRaw.holidayDelivery != null,
        state = dateRaw.status ?: DeliveryDate.Status.UNKNOWN,
        companyState = dateRaw.state ?: DeliveryDate.State.UNKNOWN,
        subStatus = dateRaw.subStatus ?: DeliveryDate.SubStatus.UNKNOWN,
        cutoffDate = dateRaw.cutoffDate ?: "",
        specs = DeliveryDateSpecs(
            numberOfMeals = dateRaw.product?.specs?.meals?.toIntOrNull() ?: 0,
            recipesPerMeal = dateRaw.product?.specs?.size?.toIntOrNull() ?: -1,
            productPrice = dateRaw.product?.price ?: 0,
            shippingPrice = dateRaw.product?.shippingPrice ?: 0
        ),
        deliveryOption = deliveryOptionMapper.toDomainModel(dateRaw.deliveryOption),
        subscriptionId = dateRaw.subscriptionId ?: "",
        trackDelivery = getTrackDeliveryModel(dateRaw.tracking),
        fullPayAmountDisplay = dateRaw.orderId ?: "",
        deliveryBlocked = dateRaw.deliveryBlocked,
        canPauseDelivery = dateRaw.allowedActions?.pause ?: false,
        canChangeDelivery = dateRaw.allowedActions?.mealSwap ?: false,
        canDonate = dateRaw.allowedActions?.donate ?: false,
        canPurchaseOneOff = dateRaw.allowedActions?.oneOffChange ?: false
    )

    private fun getTrackDeliveryModel(raw: TrackingRaw?): TrackDelivery {
        // Missing tracking still produces a TrackDelivery with all five fields empty, so callers
        // never need a null check here.
        if (raw == null) return TrackDelivery("", "", "", "", "")
        return TrackDelivery(
            id = raw.trackingId,
            link = raw.trackingLink,
            code = raw.trackingCode,
            date = raw.deliveryDate ?: "",
            estimatedTime = raw.estimatedDeliveryTime ?: ""
        )
    }
}
