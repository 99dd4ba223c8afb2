/*
 * Immutable domain snapshot of one enrolled challenge: its dates as strings, expiry, current step
 * number, all its steps and translation keys.
 */
package com.zendemex.core.loyaltychallenge.domain.model

data class LoyaltyChallenge(
    val id: Long,
    val name: String,
    val enrollmentId: Long,
    val startDate: String,
    val endDate: String,
    val isExpired: Boolean,
    val currentStepNumber: Int,
    val allSteps: List<Step>,
    val useChallengeTranslations: Boolean,
    val translationKeys: CurrentStepTranslationKeys
)
