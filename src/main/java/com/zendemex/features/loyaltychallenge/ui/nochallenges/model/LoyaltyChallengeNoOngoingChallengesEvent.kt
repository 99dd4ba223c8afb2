/*
 * Splits screen events into Ui events (Init, ConfirmButtonClick) from the screen and Internal
 * results, where InitialDataLoaded carries the loaded UiModel.
 */
package com.zendemex.features.loyaltychallenge.ui.nochallenges.model

sealed class LoyaltyChallengeNoOngoingChallengesEvent {
    sealed class Ui : LoyaltyChallengeNoOngoingChallengesEvent() {
        data object Init : Ui()

        data object ConfirmButtonClick : Ui()
    }

    sealed class Internal : LoyaltyChallengeNoOngoingChallengesEvent() {
        data class InitialDataLoaded(
            val screenModel: LoyaltyChallengeNoOngoingChallengesUiModel,
        ) : Internal()
    }
}
