/*
 * A challenge with its steps; translationKeys is private, so only this class can read it.
 */
package com.zendemex.core.loyaltychallenge.domain.model

data class Challenge(
    val id: Int,
    val name: String,
    val steps: List<Step>,
    val useChallengeTranslations: Boolean,
    private val translationKeys: CurrentStepTranslationKeys
)
