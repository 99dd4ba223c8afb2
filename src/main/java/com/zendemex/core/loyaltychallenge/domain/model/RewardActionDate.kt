package com.zendemex.core.loyaltychallenge.domain.model

/**
 * The deadline of the next action on a reward: activate it by a date, or use it before it expires.
 */
sealed class RewardActionDate {
    sealed class Actionable : RewardActionDate() {
        data class ActivateBy(val date: String) : Actionable()
        data class ExpiresBy(val date: String) : Actionable()
    }

    data object NonActionable : RewardActionDate()
}
