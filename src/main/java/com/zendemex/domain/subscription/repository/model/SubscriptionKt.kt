/*
 * Converts a subscription's first delivery timestamp into the calendar year-week that contains it.
 */
package com.zendemex.domain.subscription.repository.model

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.calendar.toDate
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.DateTimeUtils as ThreetenDateTimeUtils

fun Subscription.getFirstDeliveryAsWeek(dateTimeUtils: DateTimeUtils): HFCalendar.YearWeek {
    // Parses firstDeliveryDate with a numeric-offset pattern, then takes the local date in the
    // device's default zone, so a timestamp near midnight can fall on another day.
    val date: LocalDate = ThreetenDateTimeUtils.toInstant(
        dateTimeUtils.fromString(
            firstDeliveryDate,
            "yyyy-MM-dd'T'HH:mm:ssZ",
        ).toDate(),
    )
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
    return HFCalendar.YearWeek.of(date)
}
