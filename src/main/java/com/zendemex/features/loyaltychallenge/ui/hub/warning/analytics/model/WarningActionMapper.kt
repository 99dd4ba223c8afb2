/*
 * Maps a WarningAction to the AnalyticsResult sent with CTA events.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model

import com.zendemex.features.loyaltychallenge.ui.hub.warning.model.WarningAction

class WarningActionMapper {

    fun map(action: WarningAction): AnalyticsResult {
        return when (action) {
            WarningAction.ENROLLMENT_SUCCESS -> AnalyticsResult.SUCCESS
            WarningAction.ENROLLMENT_FAILURE -> AnalyticsResult.ERROR
            // An automatic reward activation error reports NONE, not ERROR; with no else branch,
            // any new WarningAction constant stops compilation until it is mapped.
            WarningAction.AUTOMATIC_REWARD_ACTIVATION_ERROR -> AnalyticsResult.NONE
        }
    }
}
