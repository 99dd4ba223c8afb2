/*
 * Formats epoch-millisecond timestamps into localized date fragments with SimpleDateFormat, in the
 * default time zone; each call builds its own formatter.
 */
package com.zendemex.design.extensions

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The day of month is zero-padded to two digits.
 */
fun Long.formattedDateInDayOfWeekMonthAndDayOfMonth(locale: Locale): String {
    val dateInDayOfWeekAndDayOfMonthFormat = SimpleDateFormat("EEEE, MMMM dd", locale)
    return dateInDayOfWeekAndDayOfMonthFormat.format(this)
}

fun Long.toFormattedMonth(locale: Locale): String {
    val monthFormat = SimpleDateFormat("MMM", locale)
    // uppercase() uses locale-invariant rules, not the locale passed in.
    return monthFormat.format(this).uppercase()
}

fun Long.toFormattedDayOfWeek(locale: Locale): String {
    val dayOfWeekFormat = SimpleDateFormat("EEE", locale)
    return dayOfWeekFormat.format(this).uppercase()
}

fun Long.toFormattedDayOfMonth(locale: Locale): String {
    val dayOfMonthFormat = SimpleDateFormat("dd", locale)
    return dayOfMonthFormat.format(this)
}
