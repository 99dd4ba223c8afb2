/*
 * Converts a subscription's first delivery timestamp into a calendar year-week by going through a
 * legacy Date and a ThreeTen Instant.
 */
package com.zendemex.domain.utils

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.calendar.toDate
import com.zendemex.domain.subscription.repository.model.Subscription
import org.threeten.bp.ZoneId
import org.threeten.bp.DateTimeUtils as ThreeTenDateTimeUtils

fun Subscription.getFirstDeliveryAsWeek(dateTimeUtils: DateTimeUtils): HFCalendar.YearWeek {
    // The string must match this pattern, with a numeric zone offset. The week comes from the
    // local date in the device's default zone, so a delivery near midnight can fall in a different
    // week on another device.
    return dateTimeUtils.fromString(this.firstDeliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ")
        .toDate()
        .let(ThreeTenDateTimeUtils::toInstant)
        .atZone(ZoneId.systemDefault())
        .toLocalDate().let(HFCalendar.YearWeek.Companion::of)
}
