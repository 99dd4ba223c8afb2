/*
 * Turns a zoned date-time into its week-of-year, returned as a String.
 */
package com.zendemex.menu.editableordersummary.domain.usecase

import org.threeten.bp.ZonedDateTime

interface DefaultHFCalendar {
    fun weekOfYear(dateTime: ZonedDateTime): String
}
