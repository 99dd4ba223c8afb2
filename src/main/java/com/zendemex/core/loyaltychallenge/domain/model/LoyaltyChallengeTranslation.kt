/*
 * Models how dynamic challenge copy resolves: default text, hidden copy, a missing translation, or
 * a key.
 */
package com.zendemex.core.loyaltychallenge.domain.model

sealed class LoyaltyChallengeTranslation {
    object Default : LoyaltyChallengeTranslation()
    object Hidden : LoyaltyChallengeTranslation()

    object None : LoyaltyChallengeTranslation()
    data class Key(val value: String) : LoyaltyChallengeTranslation()
}
