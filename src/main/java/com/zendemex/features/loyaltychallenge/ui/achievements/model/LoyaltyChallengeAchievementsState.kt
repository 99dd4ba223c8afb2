/*
 * Holds the whole achievements screen state in one immutable data class, so any change means a
 * copy; it joins the screen model, any reward activation error, forced expand or collapse flags
 * and which dialogs show.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.model

import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.RewardActivationErrorUiModel

data class LoyaltyChallengeAchievementsState(
    val screenModel: LoyaltyChallengeAchievementsUiModel,
    val rewardActivationError: RewardActivationErrorUiModel,
    val forceCollapse: Boolean,
    val forceExpand: Boolean,
    val showRewardInformationScreen: Boolean,
    val rewardActivatedConfirmationScreen: RewardActivatedConfirmationScreen
) {
    companion object {
        /**
         * Starting state: an empty screen model, no error, no forced size change and no dialog
         * shown.
         */
        val EMPTY = LoyaltyChallengeAchievementsState(
            screenModel = LoyaltyChallengeAchievementsUiModel.EMPTY,
            rewardActivationError = RewardActivationErrorUiModel.None,
            forceCollapse = false,
            forceExpand = false,
            showRewardInformationScreen = false,
            rewardActivatedConfirmationScreen = RewardActivatedConfirmationScreen.DoNothing
        )
    }
}
