/*
 * Either no confirmation, or a confirmation for the reward with the given id.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

sealed class RewardActivatedConfirmationScreen {
    data object DoNothing : RewardActivatedConfirmationScreen()
    data class Show(val rewardId: Long) : RewardActivatedConfirmationScreen()
}
