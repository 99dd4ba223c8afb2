/*
 * Supplies the current calendar year-week from HFCalendar through an injectable instance.
 */
package com.zendemex.domain.reactivation.tracking

import com.zendemex.calendar.HFCalendar

class HFWeekProvider {
    fun providesCurrentYearWeek(): HFCalendar.YearWeek = HFCalendar.YearWeek.now()
}
