/*
 * Describes one delivery's dates, its holiday flag, and whether the delivery lies in the past,
 * present or future.
 */
package com.zendemex.deliverystatusinfo.api.domain.model

data class DeliveryInfo(
    val deliveryDate: String,
    val cutOffDate: String,
    val isHolidayDelivery: Boolean,
    val timeState: DeliveryTimeState
) {
    enum class DeliveryTimeState { PAST, CURRENT, FUTURE }
}
