/*
 * Commands are singleton objects, so none carries data and each is a single shared instance;
 * LoadInitialData and ActivateReward ask for work, while the nested Analytics group holds logging
 * requests.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.model

sealed class LoyaltyChallengeAchievementsCommand {
    object LoadInitialData : LoyaltyChallengeAchievementsCommand()
    object ActivateReward : LoyaltyChallengeAchievementsCommand()

    sealed class Analytics : LoyaltyChallengeAchievementsCommand() {
        object LogLoadStart : Analytics()
        object LogLoadEnd : Analytics()
        object LogAchievementsDisplayed : Analytics()
        object LogLearnMoreClick : Analytics()
        object LogActivateRewardClick : Analytics()
        object LogCloseScreen : Analytics()
    }
}
