/*
 * Builds the calendar icon model for one date string. dateTimeUtils splits the date into day name,
 * day number and month for the visible icon, and deliveryFormatter produces the longer date used
 * as its accessibility text.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.design.component.HXDCalendarIcon

class HomeCalendarIconMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormatter: DeliveryFormatter
) {

    fun apply(item: String): HXDCalendarIcon.UiModel {
        val homeWeekDate = getHomeWeekDate(item)
        val accessibilityDate = formatDateForAccessibility(item)

        return HXDCalendarIcon.UiModel(
            homeWeekDate.dayOfWeek,
            homeWeekDate.dayOfMonth,
            homeWeekDate.month,
            accessibilityDate
        )
    }

    private fun getHomeWeekDate(date: String): HomeWeekDate {
        // The destructured order is name, number, month, but HomeWeekDate takes number, month,
        // name, so the argument order here matters.
        val (dayName, dayNumber, month) = dateTimeUtils.getDayNameAndDayNumberAndMonth(date)
        return HomeWeekDate(dayNumber, month, dayName)
    }

    private fun formatDateForAccessibility(date: String): String {
        return deliveryFormatter.formatDate(date)
    }

    class HomeWeekDate(val dayOfMonth: String, val month: String, val dayOfWeek: String)
}
