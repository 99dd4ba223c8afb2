/*
 * Builds a display label: the day name, plus the time window unless the option has no preference.
 */
package com.zendemex.androidapp.domain.deliveryoptions.models

import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.isNoPreference

fun DeliveryOptionDomainModel.Valid.getFullName(language: String, dateTimeUtils: DateTimeUtils): String {
    var fullName = dateTimeUtils.getDayName(deliveryDay, language)

    if (!isNoPreference()) {
        // With day name D, from 08:00 and to 10:00, this gives "D: 08:00 - 10:00".
        fullName = "%s: %s - %s".format(fullName, deliveryFrom, deliveryTo)
    }

    return fullName
}
