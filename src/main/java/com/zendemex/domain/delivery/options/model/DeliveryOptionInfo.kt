/*
 * Describes a delivery option as either a Valid record carrying window, cutoff, price, checkout
 * availability and utilization data, or the EMPTY marker. The extension builds a display label for
 * valid options.
 */
package com.zendemex.domain.delivery.options.model

import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor
import com.zendemex.calendar.DateTimeUtils

sealed class DeliveryOptionInfo {
    data class Valid(
        val handle: String,
        val deliveryFrom: String,
        val deliveryTo: String,
        val cutoff: String,
        val priceInCents: Int,
        val deliveryDay: Int,
        val availableOnCheckout: Boolean,
        val utilizationFactor: UtilizationFactor,
        val cutoffDate: String
    ) : DeliveryOptionInfo()

    object EMPTY : DeliveryOptionInfo()
}

fun DeliveryOptionInfo.Valid.getFullName(language: String, dateTimeUtils: DateTimeUtils): String {
    val dayName = dateTimeUtils.getDayName(this.deliveryDay, language)
    // A full-day 00:00–23:59 window shows the day name alone; a window of 08:00 to 12:00 gives
    // "<day name>: 08:00 - 12:00".
    return if (isNoPreference()) dayName else "$dayName: $deliveryFrom - $deliveryTo"
}

fun DeliveryOptionInfo.Valid.isNoPreference(): Boolean = deliveryFrom == "00:00" && deliveryTo == "23:59"
