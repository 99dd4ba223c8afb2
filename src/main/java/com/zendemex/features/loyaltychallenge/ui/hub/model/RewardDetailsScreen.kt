/*
 * Hub navigation outcome: either do nothing, or show details for one reward id.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

sealed class RewardDetailsScreen {
    data object DoNothing : RewardDetailsScreen()
    data class Show(val rewardId: Long) : RewardDetailsScreen()
}
