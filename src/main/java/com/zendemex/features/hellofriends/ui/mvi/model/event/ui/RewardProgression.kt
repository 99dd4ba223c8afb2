/*
 * Holds the one reward progression UI event: a click to unlock a reward.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

sealed class RewardProgression : Ui() {
    object UnlockRewardClicked : RewardProgression()
}
