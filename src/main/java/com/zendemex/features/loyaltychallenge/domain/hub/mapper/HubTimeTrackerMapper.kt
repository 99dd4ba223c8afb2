/*
 * Chooses the hub time tracker for an enrolled profile. Only an ongoing enrolment gets a
 * weeks-and-days countdown from its end date; every other Enrolled state yields NotAvailable.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.improved.model.HubTimeTracker
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile

class HubTimeTrackerMapper(
    private val availableMapper: HubTimeTrackerAvailableMapper,
) {

    fun apply(item: HubProfile.Enrolled): HubTimeTracker =
        if (item is HubProfile.Enrolled.Ongoing) {
            availableMapper.apply(item.enrollment.endDate)
        } else {
            HubTimeTracker.NotAvailable
        }
}
