/*
 * Pairs a challenge id with an enrollment id, and equality compares both values.
 */
package com.zendemex.features.loyaltychallenge.domain.model

data class LoyaltyChallengeIdentifier(
    val challengeId: Long,
    val enrollmentId: Long
) {

    companion object {
        private val EMPTY = LoyaltyChallengeIdentifier(0L, 0L)
    }
}
