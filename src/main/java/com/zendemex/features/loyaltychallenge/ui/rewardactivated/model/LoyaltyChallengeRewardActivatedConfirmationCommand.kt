/*
 * Commands the confirmation screen can issue: analytics logs for confirm click, screen close and
 * load start and end, plus a request to load initial data for a reward id.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated.model

sealed class LoyaltyChallengeRewardActivatedConfirmationCommand {

    sealed class Analytics : LoyaltyChallengeRewardActivatedConfirmationCommand() {

        object LogConfirmButtonClick : Analytics()

        object LogCloseScreen : Analytics()

        object LogLoadStart : Analytics()

        object LogLoadEnd : Analytics()
    }

    data class LoadInitialData(val rewardId: Long) :
        LoyaltyChallengeRewardActivatedConfirmationCommand()
}
