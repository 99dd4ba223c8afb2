package com.zendemex.features.loyaltychallenge.ui.achievements.model

/**
 * Whether the reward activated confirmation screen should be shown.
 */
sealed class RewardActivatedConfirmationScreen {

    /**
     * DoNothing is a singleton, so callers can compare with == or use it in a when without
     * allocating.
     */
    object DoNothing : RewardActivatedConfirmationScreen()

    /**
     * Show carries the id of the reward that was activated.
     */
    data class Show(
        val rewardId: Long,
    ) : RewardActivatedConfirmationScreen()
}
