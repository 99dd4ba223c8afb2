/*
 * Lists the commands the no-challenges screen can issue: one to load initial data, and a sealed
 * Analytics group for load start and end, screen opening and confirm clicks.
 */
package com.zendemex.features.loyaltychallenge.ui.nochallenges.model

sealed class LoyaltyChallengeNoOngoingChallengesCommand {
    data object LoadInitialData : LoyaltyChallengeNoOngoingChallengesCommand()

    sealed class Analytics : LoyaltyChallengeNoOngoingChallengesCommand() {
        data object LogLoadStart : Analytics()

        data object LogLoadEnd : Analytics()

        data object LogNoOngoingChallengesScreenOpened : Analytics()

        data object LogConfirmButtonClick : Analytics()
    }
}
