/*
 * Pairs a string key with format arguments and compares the arguments by content, because arrays
 * otherwise compare by identity.
 */
package com.zendemex.features.loyaltychallenge.ui.model

class LoyaltyChallengeDefaultTranslationKey(
    val key: String,
    vararg val args: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyChallengeDefaultTranslationKey) return false

        return (key == other.key && args.contentEquals(other.args))
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Hashes by content to match equals, so equal keys land in the same hash bucket.
        result = 31 * result + args.contentHashCode()
        return result
    }
}
