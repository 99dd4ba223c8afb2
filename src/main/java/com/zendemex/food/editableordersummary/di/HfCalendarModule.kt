/*
 * Supplies a DefaultHFCalendar whose week-of-year text is the string form of the YearWeek computed
 * for the given date.
 */
package com.zendemex.food.editableordersummary.di

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.food.editableordersummary.domain.usecase.DefaultHFCalendar
import org.threeten.bp.ZonedDateTime

class HfCalendarModule {
    /**
     * Each call returns a new anonymous implementation that holds no state.
     */
    fun provideHfCalendar(): DefaultHFCalendar =
        object : DefaultHFCalendar {
            override fun weekOfYear(dateTime: ZonedDateTime): String {
                return YearWeek.of(dateTime).toString()
            }
        }
}
