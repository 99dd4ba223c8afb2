/*
 * Produces the visible time-tracker model for an available tracker: a fixed timer icon and a
 * plural-aware remaining-time text. Weeks are shown by default, and the text falls back to days
 * only when weeksRemaining is zero.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper

import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.domain.hub.improved.model.HubTimeTracker
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubProgressTimeTrackerUiModel
import com.zendemex.localisation.StringProvider

class HubTimeTrackerShowUiMapper(
    private val stringProvider: StringProvider
) {

    fun apply(item: HubTimeTracker.Available): HubProgressTimeTrackerUiModel.Show {
        return HubProgressTimeTrackerUiModel.Show(
            icon = R.drawable.ic_timer_outline_24,
            text = mapRemainingTimeText(item)
        )
    }

    private fun mapRemainingTimeText(tracker: HubTimeTracker.Available): String {
        // Each count is passed twice, once to pick the plural form and once as the value formatted
        // into the text. For example, 0 weeks and 4 days gives the days-left text for 4, while 2
        // weeks gives the weeks-left text for 2 whatever the day count is.
        return if (tracker.weeksRemaining == 0) {
            stringProvider.getQuantityString(
                LOYALTY_CHALLENGE_HUB_PROGRESS_TIME_TRACKER_DAYS_LEFT,
                tracker.daysRemaining,
                tracker.daysRemaining
            )
        } else {
            stringProvider.getQuantityString(
                LOYALTY_CHALLENGE_HUB_PROGRESS_TIME_TRACKER_WEEKS_LEFT,
                tracker.weeksRemaining,
                tracker.weeksRemaining
            )
        }
    }

    private companion object {
        private const val LOYALTY_CHALLENGE_HUB_PROGRESS_TIME_TRACKER_DAYS_LEFT =
            "loyaltyChallenge.hub.progress.timeTracker.daysLeft"
        private const val LOYALTY_CHALLENGE_HUB_PROGRESS_TIME_TRACKER_WEEKS_LEFT =
            "loyaltyChallenge.hub.progress.timeTracker.weeksLeft"
    }
}
