package com.zendemex.core.loyaltychallenge.domain.model

/**
 * The backend content of one text slot: its key, or None naming the field that came without one.
 */
sealed class LoyaltyChallengeTranslationContent {
    data class Key(val value: String) : LoyaltyChallengeTranslationContent()
    data class None(val fieldName: String) : LoyaltyChallengeTranslationContent()
}
