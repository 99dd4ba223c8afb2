package com.zendemex.androidapp.extension

import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime

/**
 * Converts through the instant, so the zone is dropped and only the point in time is kept.
 */
fun ZonedDateTime.toDate(): Date = DateTimeUtils.toDate(toInstant())
