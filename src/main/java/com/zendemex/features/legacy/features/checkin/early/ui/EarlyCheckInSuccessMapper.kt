/*
 * Maps an early check-in duration to a localised success message, reading each string by key from
 * the StringProvider.
 */
package com.zendemex.features.legacy.features.checkin.early.ui

import com.zendemex.localisation.StringProvider

class EarlyCheckInSuccessMapper(
    private val stringProvider: StringProvider
) {
    sealed class DurationUnit {
        data class Day(val duration: Int) : DurationUnit()
        object Week : DurationUnit()
    }

    fun apply(durationUnit: DurationUnit): String = when (durationUnit) {
        is DurationUnit.Day -> getDaysMessage(durationUnit.duration)
        DurationUnit.Week -> getWeeksMessage()
    }

    /**
     * Only exactly 1 takes the singular key; any other count, even 0, fills the plural string's
     * argument, e.g. 3.
     */
    private fun getDaysMessage(duration: Int): String =
        if (duration == 1)
            stringProvider.getString("earlyCheckIn.myDeliveries.successMessage.daySingular")
        else
            stringProvider.getString("earlyCheckIn.myDeliveries.successMessage.dayPlural", duration)

    private fun getWeeksMessage(): String =
        stringProvider.getString("earlyCheckIn.myDeliveries.successMessage.week")
}
