/*
 * Defines the closed set of commands for the rewards popup: one carries the optional reward
 * progression and translation, and three analytics variants carry only the entry point source.
 */
package com.zendemex.features.rewardspopup.ui.model

import com.zendemex.route.HelloFriendsRewardsPopupRoute.CDPDiscountSchemeTranslation
import com.zendemex.route.HelloFriendsRewardsPopupRoute.RewardsPopupRewardProgression
import com.zendemex.route.screen.HelloFriendsScreen.EntryPointSource

sealed class RewardsPopupCommand {
    /**
     * Commands used to provide initial data
     */
    data class LoadInitialData(
        val rewardProgressionData: RewardsPopupRewardProgression?,
        val translation: CDPDiscountSchemeTranslation?,
    ) : RewardsPopupCommand()

    /**
     * Commands related to Analytics
     */
    sealed class Analytics : RewardsPopupCommand() {
        /**
         * View, Close and Submit each hold only the entry point source, so they differ by type
         * alone.
         */
        data class View(val entryPointSource: EntryPointSource) : Analytics()
        data class Close(val entryPointSource: EntryPointSource) : Analytics()
        data class Submit(val entryPointSource: EntryPointSource) : Analytics()
    }
}
