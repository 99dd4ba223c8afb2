/*
 * Pairs a challenge id with an enrollment id to identify one enrollment.
 */
package com.zendemex.core.loyaltychallenge.domain.model

data class EnrollmentIdentifier(
    val challengeId: Long,
    val enrollmentId: Long
)
