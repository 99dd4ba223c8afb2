/*
 * Holds the reward details screen state as one immutable data class, so a change means building a
 * new instance, for example with the generated copy function.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model

import com.zendemex.features.loyaltychallenge.ui.achievements.model.RewardActivatedConfirmationScreen
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorUiModel

/**
 * The immutable state represents current Ui model.
 * Expected to have an EMPTY companion object.
 */
data class HubRewardDetailsState(
    val uiModel: HubRewardDetailsUiModel,
    val rewardActivatedConfirmationScreen: RewardActivatedConfirmationScreen,
    val rewardActivationError: HubRewardActivationErrorUiModel,
    val navigateToMarket: Boolean,
    val navigateToEditMode: Boolean
) {
    companion object {
        /**
         * EMPTY starts with the empty ui model, the DoNothing confirmation value, NotPresent as
         * the activation error and both navigation flags false, so no confirmation, error or
         * navigation is requested until a new state sets them.
         */
        val EMPTY = HubRewardDetailsState(
            uiModel = HubRewardDetailsUiModel.EMPTY,
            rewardActivatedConfirmationScreen = RewardActivatedConfirmationScreen.DoNothing,
            rewardActivationError = HubRewardActivationErrorUiModel.NotPresent,
            navigateToMarket = false,
            navigateToEditMode = false
        )
    }
}
