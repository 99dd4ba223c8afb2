/*
 * Turns a challenge expiration date into a localised time-remaining sentence. The difference in
 * days to now is split into whole weeks and leftover days. Those two numbers choose a singular or
 * plural template, and the template's two placeholders are then filled with them.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.localisation.StringProvider

import org.threeten.bp.ZonedDateTime

class LoyaltyChallengeRemainingTimeMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider,
) {

    fun apply(challengeExpirationDate: String): String {
        val challengeExpirationDateTime = dateTimeUtils.getDateTime(challengeExpirationDate)
        val now = ZonedDateTime.now(dateTimeUtils.getTimeZone())
        val diff = dateTimeUtils.getDiffInDays(challengeExpirationDateTime, now).toInt()
        // With a 10-day difference, weeksLeft is 1 and daysLeft is 3, which selects the
        // weeksingular.dayplural key. mod keeps daysLeft between 0 and 6, even when the difference
        // is negative.
        val weeksLeft = diff.floorDiv(7)
        val daysLeft = diff.mod(7)
        // Where a template lacks one of the placeholders, that replace leaves the text unchanged.
        return stringProvider.getString(weeksLeft.getSydalioKey(daysLeft))
            .replace(WEEKS_NUMBER_FIELD, weeksLeft.toString())
            .replace(DAYS_NUMBER_FIELD, daysLeft.toString())
    }

    /**
     * The branches are checked in order. With zero weeks only the days decide, so 0 weeks and 0
     * days picks onlyDays.plural.
     */
    private fun Int.getSydalioKey(daysLeft: Int) = when {
        this == 0 && daysLeft == 1 -> "loyaltyChallenge.achievementsDialog.description.timeRemaining.onlyDays.singular"
        this == 0 && daysLeft != 1 -> "loyaltyChallenge.achievementsDialog.description.timeRemaining.onlyDays.plural"
        this == 1 && daysLeft == 0 -> "loyaltyChallenge.achievementsDialog.description.timeRemaining.onlyWeeks.singular"
        this > 1 && daysLeft == 0 -> "loyaltyChallenge.achievementsDialog.description.timeRemaining.onlyWeeks.plural"
        this == 1 && daysLeft == 1 -> "loyaltyChallenge.achievementsDialog.description.timeRemaining.full.weeksingular.daysingular"
        this == 1 && daysLeft > 1 -> "loyaltyChallenge.achievementsDialog.description.timeRemaining.full.weeksingular.dayplural"
        this > 1 && daysLeft == 1 -> "loyaltyChallenge.achievementsDialog.description.timeRemaining.full.weekplural.daysingular"
        else -> "loyaltyChallenge.achievementsDialog.description.timeRemaining.full.weekplural.dayplural"
    }

    companion object {
        private const val DAYS_NUMBER_FIELD = "[DAYS_NUMBER]"
        private const val WEEKS_NUMBER_FIELD = "[WEEKS_NUMBER]"
    }
}
