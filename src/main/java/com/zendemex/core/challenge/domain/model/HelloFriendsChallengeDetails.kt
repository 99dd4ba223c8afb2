/*
 * Models challenge details as a sealed result: either an empty singleton or a full record with
 * dates and per-step progress.
 */
package com.zendemex.core.challenge.domain.model

import org.threeten.bp.ZonedDateTime

sealed class HelloFriendsChallengeDetails {
    data object EmptyDetails : HelloFriendsChallengeDetails()

    data class ChallengeDetailsInfo(
        val handle: String,
        val id: String,
        private val startDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val completionDate: ZonedDateTime?,
        val steps: List<HelloFriendsChallengeStep>
    ) : HelloFriendsChallengeDetails()
}
