/*
 * Holds the popup's screen content, the sharing-panel navigation flag and the entry point source
 * together in one immutable value.
 */
package com.zendemex.features.rewardspopup.ui.model

import com.zendemex.route.screen.HelloFriendsScreen.EntryPointSource

data class RewardsPopupState(
    val screenModel: RewardsPopupUiModel,
    val shouldNavigateToSharingPanel: Boolean,
    val entryPointSource: EntryPointSource,
) {
    companion object {
        /**
         * Starts with navigation to the sharing panel off and empty screen content.
         */
        val EMPTY = RewardsPopupState(
            screenModel = RewardsPopupUiModel.EMPTY,
            shouldNavigateToSharingPanel = false,
            entryPointSource = EntryPointSource.EMPTY,
        )
    }
}
