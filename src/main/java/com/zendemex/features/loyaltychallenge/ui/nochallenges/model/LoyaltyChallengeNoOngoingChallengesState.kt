/*
 * Holds the texts the screen renders plus a showReferralsScreen flag; EMPTY starts with blank
 * texts and the flag off.
 */
package com.zendemex.features.loyaltychallenge.ui.nochallenges.model

data class LoyaltyChallengeNoOngoingChallengesState(
    val screenModel: LoyaltyChallengeNoOngoingChallengesUiModel,
    val showReferralsScreen: Boolean,
) {
    companion object {
        val EMPTY = LoyaltyChallengeNoOngoingChallengesState(
            screenModel = LoyaltyChallengeNoOngoingChallengesUiModel.EMPTY,
            showReferralsScreen = false,
        )
    }
}
