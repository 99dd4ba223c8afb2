/*
 * Converts a challenge expiration date string into whole weeks and leftover days, measured from
 * now in the time zone that DateTimeUtils reports.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeRemainingTime
import org.threeten.bp.ZonedDateTime

class HubRemainingTimeMapper(private val dateTimeUtils: DateTimeUtils) {

    fun apply(challengeExpirationDate: String): LoyaltyChallengeRemainingTime {
        val enrollmentEndDate = dateTimeUtils.getDateTime(challengeExpirationDate)

        val daysUntil = dateTimeUtils.getDiffInDays(enrollmentEndDate, ZonedDateTime.now(dateTimeUtils.getTimeZone())).toInt()

        // floorDiv and floorMod keep days in 0..6 even for negative input: 17 gives 2 weeks and 3
        // days, while -3 gives -1 weeks and 4 days.
        return LoyaltyChallengeRemainingTime(
            daysLeft = Math.floorMod(daysUntil, 7),
            weeksLeft = Math.floorDiv(daysUntil, 7)
        )
    }
}
