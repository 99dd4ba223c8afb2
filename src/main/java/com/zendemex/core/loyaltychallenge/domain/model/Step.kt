/*
 * Models challenge steps as a sealed hierarchy where each step exposes isReached, and Reward adds
 * reward data beside it.
 */
package com.zendemex.core.loyaltychallenge.domain.model

/**
 * Each subclass overrides isReached with its own val and also passes that value to this
 * constructor parameter.
 */
sealed class Step(open val isReached: Boolean) {

    data class Reward(
        val status: RewardStatus,
        override val isReached: Boolean,
        val rewardId: Long,
        val milestoneId: Long,
        val type: RewardType,
        val actionDate: RewardActionDate,
        val translationKeys: RewardTranslationKeys,
        val voucherType: VoucherType,
    ) : Step(isReached) {
        enum class VoucherType {
            ADDON,
            SURCHARGE,
            SUBSCRIPTION,
            UNKNOWN,
        }
    }

    data class Regular(override val isReached: Boolean) : Step(isReached)
}
