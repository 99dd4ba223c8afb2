/*
 * Converts between ZonedDateTime and java.util.Date through an Instant, so only the instant
 * survives and the zone is dropped.
 */
package com.zendemex.calendar

import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@JvmName("toDate")
fun ZonedDateTime.toDate(): Date = DateTimeUtils.toDate(this.toInstant())

/**
 * Without a zoneId the system default zone is used, so wall-clock fields depend on the machine.
 */
fun Date.toZonedDateTime(zoneId: ZoneId = ZoneId.systemDefault()): ZonedDateTime = ZonedDateTime.ofInstant(DateTimeUtils.toInstant(this), zoneId)
