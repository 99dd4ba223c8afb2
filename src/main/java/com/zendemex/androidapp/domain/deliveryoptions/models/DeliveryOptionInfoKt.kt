/*
 * Formats a valid delivery option as a display label. The label is the localized weekday name
 * alone when the option has no time preference; otherwise the weekday is followed by the option's
 * from and to times.
 */
@file:JvmName("DeliveryOptionInfoKt")

package com.zendemex.androidapp.domain.deliveryoptions.models

import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.isNoPreference

/**
 * @return "weekday: TimeFrom - TimeTo" or "weekday"(if no preference is set)
 */
fun DeliveryOptionInfo.Valid.getFullName(language: String, dateTimeUtils: DateTimeUtils): String {
    val weekdayName = dateTimeUtils.getDayName(deliveryDay, language)
    return if (isNoPreference()) {
        weekdayName
    } else {
        "$weekdayName: $deliveryFrom - $deliveryTo"
    }
}
