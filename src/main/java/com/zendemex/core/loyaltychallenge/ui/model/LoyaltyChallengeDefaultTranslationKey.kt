package com.zendemex.core.loyaltychallenge.ui.model

/**
 * Translation key together with its format arguments.
 *
 * Equality and hash code compare the arguments by content.
 */
class LoyaltyChallengeDefaultTranslationKey(
    val key: String,
    vararg val args: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyChallengeDefaultTranslationKey) return false
        // Arrays compare by identity in Kotlin, so contentEquals keeps two keys with equal
        // arguments equal.
        return key == other.key && args.contentEquals(other.args)
    }

    /**
     * Matches equals: the same key and the same argument contents give the same hash.
     */
    override fun hashCode(): Int = key.hashCode() * 31 + args.contentHashCode()
}
