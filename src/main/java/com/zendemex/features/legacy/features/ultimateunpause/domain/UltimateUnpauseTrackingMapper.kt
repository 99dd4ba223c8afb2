/*
 * Formats values for unpause tracking labels. Delivery dates arrive as ISO-like timestamp strings
 * or as ZonedDateTime values and are turned into a compact yyyyMMdd date or a full weekday name
 * through DateTimeUtils.
 */
package com.zendemex.features.legacy.features.ultimateunpause.domain

import com.zendemex.calendar.DateTimeUtils
import org.threeten.bp.ZonedDateTime

class UltimateUnpauseTrackingMapper(
  private val dateTimeUtils: DateTimeUtils
) {

  /**
   * Joins the week id, the formatted date and the weekday with "|"; both date parts parse the same
   * input string.
   */
  fun getStringWeekIdDeliveryDateAndDeliveryDay(weekId: String, deliveryDate: String) =
    "$weekId|${getFormattedDate(deliveryDate)}|${getFormattedDay(deliveryDate)}"

  internal fun getFormattedDate(deliveryDate: String) =
    dateTimeUtils.reformatDate(
      deliveryDate,
      "yyyy-MM-dd'T'HH:mm:ssZ",
      "yyyyMMdd"
    )

  internal fun getFormattedDate(zonedDateTime: ZonedDateTime) =
    dateTimeUtils.dateToString(zonedDateTime, "yyyyMMdd")

  internal fun getFormattedDay(deliveryDate: String) =
    dateTimeUtils.reformatDate(
      deliveryDate,
      "yyyy-MM-dd'T'HH:mm:ssZ",
      "EEEE"
    )

  internal fun getFormattedDay(zonedDateTime: ZonedDateTime) =
    dateTimeUtils.dateToString(zonedDateTime, "EEEE")

  /**
   * Prices are in cents: 150 gives "1.5", and zero gives the literal text "null" instead of "0.0".
   */
  internal fun getPrice(price: Int) = if (price == 0) "null" else "${price.toFloat() / 100}"

  companion object
}
