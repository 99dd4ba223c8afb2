/*
 * Converts a legacy Date to a ThreeTen ZonedDateTime at the same instant, using the system default
 * zone unless a zone is given.
 */
package com.zendemex.calendar.extensions

import java.util.Date

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

fun Date.toZonedDateTime(
    zoneId: ZoneId = ZoneId.systemDefault()
): ZonedDateTime = ZonedDateTime.ofInstant(DateTimeUtils.toInstant(this), zoneId)
