/*
 * Carries the three texts the screen shows; EMPTY sets all three to empty strings and is the model
 * used inside State.EMPTY.
 */
package com.zendemex.features.loyaltychallenge.ui.nochallenges.model

data class LoyaltyChallengeNoOngoingChallengesUiModel(
    val title: String,
    val description: String,
    val confirmButtonText: String,
) {
    companion object {
        val EMPTY = LoyaltyChallengeNoOngoingChallengesUiModel(
            title = "",
            description = "",
            confirmButtonText = "",
        )
    }
}
