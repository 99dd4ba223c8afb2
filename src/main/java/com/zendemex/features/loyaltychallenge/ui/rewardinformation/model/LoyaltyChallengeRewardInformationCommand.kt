/*
 * Closed set of stateless command objects: four analytics logging markers grouped under Analytics,
 * and one separate request to load initial data.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation.model

sealed class LoyaltyChallengeRewardInformationCommand {

    sealed class Analytics : LoyaltyChallengeRewardInformationCommand() {
        object LogLoadStart : Analytics()
        object LogLoadEnd : Analytics()
        object LogConfirmButtonClick : Analytics()
        object LogCloseScreen : Analytics()
    }

    object LoadInitialData : LoyaltyChallengeRewardInformationCommand()
}
