/*
 * Converts one raw challenge record into the domain ChallengeDetailsInfo. It parses the start,
 * expiration and optional completion strings through DateTimeUtils with one fixed pattern, and
 * copies each step's totals in order.
 */
package com.zendemex.features.challengeservice.data.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.features.challengeservice.data.model.HelloFriendsChallengeDetailsContentRaw
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallengeDetails
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallengeStep

/**
 * The pattern expects exactly six fraction-of-second digits and an ISO offset such as Z or +02:00.
 */
private const val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX"

class ChallengeDetailsMapper(
    private val dateTimeUtils: DateTimeUtils
) {
    /**
     * expirationDate becomes endDate, and completionDate stays null when completed_at is absent
     * instead of being parsed.
     */
    fun toDomain(challengeDetailsRaw: HelloFriendsChallengeDetailsContentRaw): HelloFriendsChallengeDetails.ChallengeDetailsInfo {
        return HelloFriendsChallengeDetails.ChallengeDetailsInfo(
            handle = challengeDetailsRaw.handle,
            id = challengeDetailsRaw.id,
            startDate = getDate(challengeDetailsRaw.startDate),
            endDate = getDate(challengeDetailsRaw.expirationDate),
            completionDate = challengeDetailsRaw.completionDate?.let { getDate(it) },
            steps = challengeDetailsRaw.steps.map { HelloFriendsChallengeStep(it.totalActions, it.completedActions) }
        )
    }

    private fun getDate(value: String) = dateTimeUtils.fromString(value, dateFormat)
}
