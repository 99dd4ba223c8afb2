/*
 * Picks the localized early check-in pill text from the days left until cutoff, using the zero,
 * one or other string key.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.homepill

import com.zendemex.features.legacy.features.checkin.early.domain.model.HomeEarlyCheckInStatus
import com.zendemex.localisation.StringProvider

class HomeEarlyCheckInPillTextMapper(
    private val stringProvider: StringProvider
) {

    fun apply(status: HomeEarlyCheckInStatus.Simple): String {
        return when (val daysLeft = status.daysLeftUntilCutoff) {
            NO_DAYS_LEFT -> stringProvider.getString("earlyCheckIn.pill.text[zero]")
            ONE_DAY_LEFT -> stringProvider.getString("earlyCheckIn.pill.text[one]")
            else -> stringProvider.getString("earlyCheckIn.pill.text[other]", daysLeft)
        }
    }

    companion object {
        private const val NO_DAYS_LEFT = 0
        private const val ONE_DAY_LEFT = 1
    }
}
