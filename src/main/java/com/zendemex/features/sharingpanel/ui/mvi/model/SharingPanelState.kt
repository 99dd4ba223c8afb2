/*
 * Immutable panel state that combines UI models, the current Screen, route-supplied inputs and
 * optional progress fields. Its vals can't be reassigned, so every change builds a new instance,
 * for example with copy().
 */
package com.zendemex.features.sharingpanel.ui.mvi.model

import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.sharingpanel.ui.model.SharingPanelDataUiModel
import com.zendemex.features.sharingpanel.ui.model.SharingPanelSuccessUiModel
import com.zendemex.route.SharingPanelRoute

/**
 * Only the first six parameters are required; challengeSource defaults to EmptyChallenge,
 * sharesLeft and rewardProgression to null, and both flags to false.
 */
data class SharingPanelState(
    val uiModel: SharingPanelDataUiModel,
    val successUiModel: SharingPanelSuccessUiModel,
    val screen: Screen,
    val entryPointSource: SharingPanelRoute.EntryPointSource,
    val shareDetails: ShareDetails,
    val translation: SharingPanelRoute.CDPDiscountSchemeTranslation,
    val challengeSource: SharingPanelRoute.SharingChallenge = SharingPanelRoute.SharingChallenge.EmptyChallenge,
    val sharesLeft: Int? = null,
    val rewardProgression: SharingPanelRoute.SharingSuccessRewardProgression? = null,
    val shouldDismissSuccessPopup: Boolean = false,
    val shouldNavigateToUpcomingMeals: Boolean = false
) {
    /**
     * Five screens; EMPTY starts on BLANK.
     */
    enum class Screen {
        BLANK,
        FREEBIE,
        HELLO_SHARE,
        FREEBIE_SUCCESS,
        HELLO_SHARE_SUCCESS
    }

    companion object {
        /**
         * The arguments are positional and must follow the constructor's order; the trailing
         * fields keep their defaults.
         */
        val EMPTY = SharingPanelState(
            SharingPanelDataUiModel.EMPTY,
            SharingPanelSuccessUiModel.EMPTY,
            Screen.BLANK,
            SharingPanelRoute.EntryPointSource.EMPTY,
            ShareDetails.EMPTY,
            SharingPanelRoute.CDPDiscountSchemeTranslation.EMPTY
        )
    }
}
