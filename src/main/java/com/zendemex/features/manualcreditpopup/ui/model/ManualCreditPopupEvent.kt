/*
 * Defines every event the manual credit popup handles, split into two sealed branches. Ui events
 * carry screen input: Init brings the entry point, reward UUID and translation, and the button,
 * cancel and navigation events are singletons, apart from PrimaryButtonClicked. Internal events
 * each carry a complete ManualCreditPopupUiModel, one per redemption outcome.
 */
package com.zendemex.features.manualcreditpopup.ui.model

import com.zendemex.route.HelloFriendsManualCreditPopupRoute.CDPDiscountSchemeTranslation
import com.zendemex.route.screen.HelloFriendsScreen

sealed class ManualCreditPopupEvent {
    sealed class Ui : ManualCreditPopupEvent() {
        data class Init(
            val entryPointSource: HelloFriendsScreen.EntryPointSource,
            val rewardUUID: String,
            val translation: CDPDiscountSchemeTranslation
        ) : Ui()

        object SecondaryButtonClicked : Ui()
        /**
         * Unlike the secondary button, the primary click carries the entry point and reward UUID
         * with it.
         */
        data class PrimaryButtonClicked(
            val entryPointSource: HelloFriendsScreen.EntryPointSource,
            val rewardUUID: String
        ) : Ui()

        object Cancelled : Ui()

        object NavigatedToSharingPanel : Ui()
        object NavigatedToCreditBalance : Ui()
    }

    /**
     * Because screenModel is declared on the parent, code can read it from any Internal event
     * without checking which outcome it is. The overrides make it part of each data class's equals
     * and copy.
     */
    sealed class Internal(
        open val screenModel: ManualCreditPopupUiModel
    ) : ManualCreditPopupEvent() {
        data class RewardClaimed(
            override val screenModel: ManualCreditPopupUiModel
        ) : Internal(
            screenModel = screenModel
        )

        data class RewardAlreadyClaimed(
            override val screenModel: ManualCreditPopupUiModel
        ) : Internal(
            screenModel = screenModel
        )

        data class RewardRedemptionFailed(
            override val screenModel: ManualCreditPopupUiModel
        ) : Internal(
            screenModel = screenModel
        )
    }
}
