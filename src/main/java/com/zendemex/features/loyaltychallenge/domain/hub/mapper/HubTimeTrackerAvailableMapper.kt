/*
 * Splits the days left until an end date, as given by DateTimeUtils.remainingDays, into whole
 * weeks and leftover days; for example, 10 days becomes 1 week and 3 days.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.features.loyaltychallenge.domain.hub.improved.model.HubTimeTracker

class HubTimeTrackerAvailableMapper(
    private val dateTimeUtils: DateTimeUtils,
) {

    fun apply(endDate: String): HubTimeTracker.Available {
        val remainingDays = dateTimeUtils.remainingDays(endDate)

        return HubTimeTracker.Available(
            weeksRemaining = Math.floorDiv(remainingDays, 7),
            daysRemaining = Math.floorMod(remainingDays, 7)
        )
    }
}
