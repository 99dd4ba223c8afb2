/*
 * Carries the data needed to reschedule one delivery: the current date and option, the one-off
 * alternatives, subscription and location details, and holiday settings. Several fields are
 * private, so outside code can't read them, yet they still count in equals, hashCode and copy.
 */
package com.zendemex.features.legacy.features.hmt.domain

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo

data class RescheduleDeliveryDayInfo(
    val deliveryDate: DeliveryDate,
    private val productHandle: String,
    val availableOneOffOptions: List<DeliveryDateOptionsInfo>,
    val selectedDeliveryOption: DeliveryOptionInfo.Valid,
    val subscriptionId: String,
    private val customerId: String,
    val currentDeliveryDateId: String,
    private val loyalty: String,
    val weekDay: String,
    private val shippingFee: String,
    val postCode: String,
    val country: Country,
    val holidayWeekDay: String,
    val isHolidayShiftSeasonalExperienceEnabled: Boolean
) {
    companion object
}
