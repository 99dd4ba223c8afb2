/*
 * Chooses the wallet pill title by days left until cutoff, using the same 0 and 1 thresholds as
 * the banner title mapper. For larger counts, the number goes in by literal replacement of
 * {{days}} rather than as a format argument.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.localisation.StringProvider

class WalletPillInUltimateUnpauseTopViewTitleMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider,
) {

    fun apply(ultimateUnpauseCutoffDate: String): String {
        val remainingDays = dateTimeUtils.remainingDays(ultimateUnpauseCutoffDate)
        // For example, with 3 days left, "{{days}}" becomes "3"; if the string lacks that
        // placeholder, it comes back unchanged.
        return when (remainingDays) {
            0 -> stringProvider.getString("wallet.pill.ultimate-unpause.lastDayRemaining")
            1 -> stringProvider.getString("wallet.pill.ultimate-unpause.oneDayRemaining")
            else -> stringProvider.getString("wallet.pill.ultimate-unpause.multipleDaysRemaining")
                .replace(
                    oldValue = "{{days}}",
                    newValue = "$remainingDays",
                )
        }
    }

    companion object
}
