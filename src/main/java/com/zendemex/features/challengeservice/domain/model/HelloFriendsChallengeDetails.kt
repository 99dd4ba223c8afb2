package com.zendemex.features.challengeservice.domain.model

import org.threeten.bp.ZonedDateTime

/**
 * Closed set of results for a customer's challenge lookup. Callers can match exhaustively with
 * `when`; EmptyDetails stands for the case with no challenge data, so consumers handle that case
 * rather than a null.
 */
sealed class HelloFriendsChallengeDetails {
    /**
     * Represents information about a challenge.
     *
     * @param handle The handle of the challenge.
     * @param id The ID of the challenge.
     * @param startDate The start date of the challenge.
     * @param endDate The end date of the challenge.
     * @param completionDate The completion date of the challenge (optional).
     * @param steps The list of steps in the challenge.
     */
    data class ChallengeDetailsInfo(
        val handle: String,
        val id: String,
        val startDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val completionDate: ZonedDateTime?,
        val steps: List<HelloFriendsChallengeStep>
    ) : HelloFriendsChallengeDetails()

    /**
     * Represents a class object for Hello Friends Challenge details that is empty.
     */
    object EmptyDetails : HelloFriendsChallengeDetails()
}
