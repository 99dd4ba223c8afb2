/*
 * Events fall into two sealed groups: Ui, made up only of singleton objects for expand and
 * collapse, dialogs shown or dismissed, and clicks, and Internal, which brings results back into
 * the screen logic.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.model

import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.RewardActivationErrorUiModel

sealed class LoyaltyChallengeAchievementsEvent {
    sealed class Ui : LoyaltyChallengeAchievementsEvent() {
        object Init : Ui()
        object OnScreenCollapsed : Ui()
        object OnScreenExpanded : Ui()

        object OnRewardInformationScreenShown : Ui()
        object OnActivateRewardClick : Ui()
        object RewardInformationDialogDismissed : Ui()

        object OnRewardActivatedConfirmationScreenShown : Ui()
        object RewardActivatedDialogDismissed : Ui()

        object OnRewardActivationErrorShown : Ui()

        object DialogDismissed : Ui()
        object OnLearnMoreClick : Ui()
    }

    /**
     * Apart from Ignore, each Internal event is a data class, so two events with equal payloads
     * compare equal.
     */
    sealed class Internal : LoyaltyChallengeAchievementsEvent() {
        object Ignore : Internal()
        data class InitialDataLoaded(val screenModel: LoyaltyChallengeAchievementsUiModel) : Internal()
        data class RewardActivated(val rewardId: Long) : Internal()
        data class RewardActivationFailed(val uiErrorModel: RewardActivationErrorUiModel) : Internal()
    }
}
