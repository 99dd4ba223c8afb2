/*
 * Declares the closed set of events for the reward details screen: Ui cases carry a reward id or
 * mark that a confirmation or error screen was shown, while Internal cases carry results such as a
 * loaded ui model, an activated reward or a failure with its error model. Because both levels are
 * sealed, a when over them can be exhaustive.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model

import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorUiModel

/**
 * Event represents something that already happened.
 *
 * Ui -> must describe interaction with the Ui.
 * Internal -> exists only in the Presentation layer.
 */
sealed interface HubRewardDetailsEvent {
    sealed interface Ui : HubRewardDetailsEvent {
        data class Init(val rewardId: Long) : Ui

        data class OnCtaClick(val rewardId: Long) : Ui

        data object OnRewardActivatedConfirmationScreenShow : Ui

        data object OnRewardActivationErrorShow : Ui
    }

    sealed interface Internal : HubRewardDetailsEvent {
        data class InitialDataLoaded(
            val uiModel: HubRewardDetailsUiModel
        ) : Internal

        data class RewardActivated(
            val rewardId: Long
        ) : Internal

        data class RewardActivationFailed(
            val rewardId: Long,
            val uiErrorModel: HubRewardActivationErrorUiModel
        ) : Internal

        /**
         * Neither navigation event carries data, so each is a single object.
         */
        data object NavigateToEditMode : Internal

        data object NavigateToMarket : Internal
    }
}
