/*
 * Defines the rewards popup events, split into user actions under Ui and internal results under
 * Internal. Init carries the same nullable progression and translation that LoadInitialData takes,
 * plus the entry point source.
 */
package com.zendemex.features.rewardspopup.ui.model

import com.zendemex.route.HelloFriendsRewardsPopupRoute.CDPDiscountSchemeTranslation
import com.zendemex.route.HelloFriendsRewardsPopupRoute.RewardsPopupRewardProgression
import com.zendemex.route.screen.HelloFriendsScreen.EntryPointSource

sealed class RewardsPopupEvent {
    /**
     * Events related to User initiated actions
     */
    sealed class Ui : RewardsPopupEvent() {
        data class Init(
            val entryPointSource: EntryPointSource,
            val rewardProgressionData: RewardsPopupRewardProgression?,
            val translation: CDPDiscountSchemeTranslation?,
        ) : Ui()
        object ConfirmButtonClick : Ui()
        object Cancelled : Ui()
        object NavigatedToSharingPanel : Ui()
    }

    /**
     * Internal delegated events
     */
    sealed class Internal : RewardsPopupEvent() {
        /**
         * Carries an already built RewardsPopupUiModel rather than the raw progression and
         * translation data.
         */
        data class InitialDataLoaded(val screenModel: RewardsPopupUiModel) : Internal()
    }
}
