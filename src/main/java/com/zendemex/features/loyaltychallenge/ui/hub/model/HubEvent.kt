/*
 * Every event the hub screen's state handling receives, kept as a sealed tree so that a when over
 * it can cover each case. Ui holds signals from the screen and from user taps. Internal holds
 * results produced while handling them: loaded data, reward activation outcomes, enrollment
 * results and navigation targets.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorUiModel
import com.zendemex.features.loyaltyprogram.journey.ui.model.MarketNavigation

sealed class HubEvent {

    sealed class Ui : HubEvent() {
        data object Init : Ui()
        data object OnErrorRetryCtaClick : Ui()
        data object OnOptInCtaClick : Ui()
        data object OnOptInTermsClick : Ui()
        data object OnOptInPrivacyPolicyClick : Ui()
        data object OnWebPageNavigationShow : Ui()
        data object OnProgressCtaClick : Ui()
        /**
         * The only Ui event that carries data: the tapped card's position as an Int.
         */
        data class OnRewardCardCtaClick(val cardIndex: Int) : Ui()
        data object OnRewardActivatedConfirmationScreenShow : Ui()
        data object OnRewardActivationErrorShow : Ui()
        data object OnLearnMoreHeaderClick : Ui()
        data object OnShortcutClick : Ui()
        data object OnChallengeEnrollmentScreenShow : Ui()
        data object OnAutomaticRewardActivationFailurePopupShow : Ui()
    }

    sealed class Internal : HubEvent() {
        /**
         * Carries a whole HubUiModel, such as the Visible list built by the hub mapper.
         */
        data class InitialDataLoaded(val uiModel: HubUiModel) : Internal()
        data class RewardActivated(val rewardId: Long) : Internal()
        /**
         * Carries the reward id together with the error to show, which may be NotPresent.
         */
        data class RewardActivationFailed(
            val rewardId: Long,
            val uiErrorModel: HubRewardActivationErrorUiModel
        ) : Internal()
        data class NavigateToMarket(val marketNavigation: MarketNavigation) : Internal()
        data object ChallengeEnrolled : Internal()
        data object ChallengeEnrollmentFailed : Internal()
        data object AutomaticRewardActivationFailure : Internal()
        data class NavigateToWebPage(val webPageNavigation: WebPageNavigation) : Internal()
    }
}
