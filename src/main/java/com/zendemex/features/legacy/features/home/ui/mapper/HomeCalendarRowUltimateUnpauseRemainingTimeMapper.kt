package com.zendemex.features.legacy.features.home.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.localisation.StringProvider

class HomeCalendarRowUltimateUnpauseRemainingTimeMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * Turns the days left before the ultimate unpause cutoff into a subtitle.
     */
    fun apply(ultimateUnpauseCutoffDate: String): String {
        val remainingDays = dateTimeUtils.remainingDays(ultimateUnpauseCutoffDate)
        return when (remainingDays) {
            // No remaining days: today is the last day to unpause
            0 -> stringProvider.getString("deliveryStatus.ultimateunpause.subtitle.home.lastDay")
            // Every value other than 0 or 1, including negative counts, uses the plural string
            // with the number filled in.
            1 -> stringProvider.getString("deliveryStatus.ultimateunpause.subtitle.home.oneDayRemaining")
            else -> stringProvider.getString(
                "deliveryStatus.ultimateunpause.subtitle.home.multipleDaysRemaining",
                remainingDays
            )
        }
    }

    companion object
}
