package com.zendemex.domain.delivery.options.model

import com.zendemex.calendar.DateTimeUtils

fun DeliveryOptionInfo.Valid.getFullName(language: String, dateTimeUtils: DateTimeUtils): String {
    val dayName = dateTimeUtils.getDayName(this.deliveryDay, language)
    // Without a time preference only the day name is shown, otherwise "Monday: 08:00 - 12:00"
    // style.
    return if (isNoPreference()) dayName else "$dayName: $deliveryFrom - $deliveryTo"
}

fun DeliveryOptionInfo.Valid.isNoPreference(): Boolean = deliveryFrom == "00:00" && deliveryTo == "23:59"
