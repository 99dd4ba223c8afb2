/*
 * Converts one raw challenge payload into the domain ChallengeDetailsInfo. The expiration date
 * becomes endDate, and the start, end and optional completion timestamps are all parsed with one
 * fixed pattern through DateTimeUtils. Each raw step keeps only its total and completed action
 * counts.
 */
package com.zendemex.core.challenge.data.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.challenge.data.model.HelloFriendsChallengeDetailsContentRaw
import com.zendemex.core.challenge.domain.model.HelloFriendsChallengeDetails
import com.zendemex.core.challenge.domain.model.HelloFriendsChallengeStep
import org.threeten.bp.ZonedDateTime

/**
 * Maps the raw challenge details field by field; the dates are parsed from server timestamps.
 */
class ChallengeDetailsMapper(
    private val dateTimeUtils: DateTimeUtils
) {

    fun toDomain(challengeDetailsRaw: HelloFriendsChallengeDetailsContentRaw): HelloFriendsChallengeDetails.ChallengeDetailsInfo {

        return HelloFriendsChallengeDetails.ChallengeDetailsInfo(
            handle = challengeDetailsRaw.handle,
            id = challengeDetailsRaw.id,
            startDate = getDate(challengeDetailsRaw.startDate),
            endDate = getDate(challengeDetailsRaw.expirationDate),
            completionDate = if (challengeDetailsRaw.completionDate != null) {
                // The null check keeps getDate from receiving null, so a challenge with no
                // completion timestamp gets a null completionDate.
                getDate(challengeDetailsRaw.completionDate)
            } else {
                null
            },
            steps = challengeDetailsRaw.steps.map { step ->
                HelloFriendsChallengeStep(
                    totalActions = step.totalActions,
                    completedActions = step.completedActions
                )
            }
        )
    }

    // Server timestamps carry microseconds and a zone offset
    private fun getDate(deliveryDate: String): ZonedDateTime {
        return dateTimeUtils.fromString(deliveryDate, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX")
    }
}
