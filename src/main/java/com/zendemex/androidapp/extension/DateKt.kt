/*
 * Converts a Date to a ZonedDateTime for the same instant, in the system zone unless another is
 * given.
 */
@file:JvmName("DateKt")

package com.zendemex.androidapp.extension

import java.util.Date

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

fun Date.toZonedDateTime(zoneId: ZoneId = ZoneId.systemDefault()): ZonedDateTime =
    ZonedDateTime.ofInstant(DateTimeUtils.toInstant(this), zoneId)
