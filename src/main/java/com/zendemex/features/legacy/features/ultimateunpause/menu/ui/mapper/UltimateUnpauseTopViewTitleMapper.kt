/*
 * Picks the banner title from the days left until the cutoff date. 0 gives the last-day text and 1
 * the one-day text. Any other count uses the multiple-days key, with the number passed as a format
 * argument.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.localisation.StringProvider

class UltimateUnpauseTopViewTitleMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider
) {

    fun apply(ultimateUnpauseCutoffDate: String): String {
        val remainingDays = dateTimeUtils.remainingDays(ultimateUnpauseCutoffDate)
        // For example, 5 days left passes 5 to the multiple-days string, and a negative count also
        // lands in else.
        return when (remainingDays) {
            0 -> stringProvider.getString("myDeliveries.ultimateunpause.banner.title.lastDay")
            1 -> stringProvider.getString("myDeliveries.ultimateunpause.banner.title.oneDayRemaining")
            else -> stringProvider.getString(
                "myDeliveries.ultimateunpause.banner.title.multipleDaysRemaining",
                remainingDays
            )
        }
    }

    companion object
}
