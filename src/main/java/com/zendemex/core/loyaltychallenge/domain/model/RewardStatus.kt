package com.zendemex.core.loyaltychallenge.domain.model

/**
 * The states a challenge reward can be in, from Locked (milestone not reached) to Used.
 */
sealed class RewardStatus {
    data object Locked : RewardStatus()
    data object Unlocked : RewardStatus()
    data object Activated : RewardStatus()
    data object Sent : RewardStatus()
    data object Used : RewardStatus()
    data object Expired : RewardStatus()
    data object Cancelled : RewardStatus()
}
