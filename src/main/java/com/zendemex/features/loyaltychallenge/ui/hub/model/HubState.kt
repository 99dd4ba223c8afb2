/*
 * Holds the hub screen's whole state as one immutable data class. It combines the content model
 * with separate navigation, popup and enrollment signals, so each change is made by copying it
 * with new values.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

import com.zendemex.features.loyaltyprogram.journey.ui.model.MarketNavigation
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorUiModel

data class HubState(
    val uiModel: HubUiModel,
    val rewardActivatedConfirmationScreen: RewardActivatedConfirmationScreen,
    val rewardActivationError: HubRewardActivationErrorUiModel,
    val marketNavigation: MarketNavigation,
    val navigateToReferrals: Boolean,
    val navigateToMyMenu: Boolean,
    val challengeEnrollmentScreen: OptInChallengeEnrollmentScreen,
    val showAutomaticRewardActivationFailedPopup: Boolean,
    val webPageNavigation: WebPageNavigation,
) {
    companion object {
        /**
         * Starting state: a visible hub with no items, with every signal at its idle value
         * (DoNothing, NotPresent, NONE or false).
         */
        val EMPTY = HubState(
            uiModel = HubUiModel.Visible(emptyList()),
            rewardActivatedConfirmationScreen = RewardActivatedConfirmationScreen.DoNothing,
            rewardActivationError = HubRewardActivationErrorUiModel.NotPresent,
            marketNavigation = MarketNavigation.DoNothing,
            navigateToReferrals = false,
            navigateToMyMenu = false,
            challengeEnrollmentScreen = OptInChallengeEnrollmentScreen.NONE,
            showAutomaticRewardActivationFailedPopup = false,
            webPageNavigation = WebPageNavigation.DoNothing
        )
    }
}
