package com.zendemex.core.deliverystatusinfo.domain

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.core.deliverystatusinfo.domain.exceptions.CutoffDateMissingException
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryInfo
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

import org.threeten.bp.ZonedDateTime

/**
 * Compares the cutoff with the current device time. Throws CutoffDateMissingException when the
 * cutoff is empty, before any parsing is tried.
 */
@Throws(CutoffDateMissingException::class)
fun DeliveryDate.isDeliveryBeforeCutoff(dateTimeUtils: DateTimeUtils): Boolean {
    throwErrorIfCutoffDateIsEmpty()
    return ZonedDateTime.now().isBefore(
        dateTimeUtils.fromString(
            cutoffDate,
            "yyyy-MM-dd'T'HH:mm:ssZ"
        )
    )
}

/**
 * An empty cutoff date would otherwise reach the date parser; this gives the caller a dedicated
 * exception to handle.
 */
@Throws(CutoffDateMissingException::class)
fun DeliveryDate.throwErrorIfCutoffDateIsEmpty() {
    if (cutoffDate.isEmpty()) throw CutoffDateMissingException
}

/**
 * This extension method is used to determine if the delivery is a holiday delivery.
 *
 * Note: Holiday determination is determined by whether holiday message holiday is present
 * and if the delivery is in the future.
 *
 * @param dateTimeUtils utility to convert strings to [ZonedDateTime]
 * @return true if its a present holiday delivery, otherwise false
 */
fun DeliveryDate.isHolidayDelivery(dateTimeUtils: DateTimeUtils): Boolean =
    holidayDelivery.isNotBlank() && isDeliveryInTheFuture(dateTimeUtils)

/**
 * Order matters: a delivery in the current week is CURRENT even when its calculated date is still
 * ahead. Anything neither current nor future is PAST, including a delivery at exactly now.
 */
fun DeliveryDate.getTimeState(dateTimeUtils: DateTimeUtils): DeliveryInfo.DeliveryTimeState =
    when {
        isDeliveryInCurrentWeek() -> DeliveryInfo.DeliveryTimeState.CURRENT
        isDeliveryInTheFuture(dateTimeUtils) -> DeliveryInfo.DeliveryTimeState.FUTURE
        else -> DeliveryInfo.DeliveryTimeState.PAST
    }

/**
 * Matches only when the id has exactly the YearWeek string format.
 */
fun DeliveryDate.isDeliveryInCurrentWeek() = HFCalendar.YearWeek.now().toString() == id

/**
 * The calculated delivery date must parse with the zone-offset pattern, for example
 * "2020-05-04T10:00:00+0000".
 */
fun DeliveryDate.isDeliveryInTheFuture(dateTimeUtils: DateTimeUtils) =
    dateTimeUtils.fromString(
        calculatedDeliveryDate,
        "yyyy-MM-dd'T'HH:mm:ssZ"
    ).isAfter(ZonedDateTime.now())
