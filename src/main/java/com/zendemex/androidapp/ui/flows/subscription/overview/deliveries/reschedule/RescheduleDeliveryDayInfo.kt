/*
 * Holds the result assembled by GetRescheduleDeliveryInfoUseCase: the delivery date and its
 * options, the chosen Valid option, and display strings for loyalty, weekday and shipping fee.
 * productHandle is private, so it cannot be read from outside, yet it still counts in equals,
 * hashCode, copy and toString.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo

data class RescheduleDeliveryDayInfo(
    val deliveryDate: DeliveryDate,
    private val productHandle: String,
    val availableOneOffOptions: List<DeliveryDateOptionsInfo>,
    val selectedDeliveryOption: DeliveryOptionInfo.Valid,
    val subscriptionId: String,
    val customerId: String,
    val currentDeliveryDateId: String,
    val loyalty: String,
    val weekDay: String,
    val shippingFee: String,
    val postCode: String
)
