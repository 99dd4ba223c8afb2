/*
 * Declares one operation that turns a zoned date-time into a week-of-year string.
 */
package com.zendemex.food.editableordersummary.domain.usecase

import org.threeten.bp.ZonedDateTime

interface DefaultHFCalendar {

    fun weekOfYear(dateTime: ZonedDateTime): String
}
