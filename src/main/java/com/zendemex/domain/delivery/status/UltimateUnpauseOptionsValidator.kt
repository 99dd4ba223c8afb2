/*
 * Judges whether a list of one-off day change options offers nothing usable. This is true when the
 * list is empty, when no option has any window, or when every window's cutoff has already passed
 * by the current clock.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import org.threeten.bp.Instant

class UltimateUnpauseOptionsValidator(private val dateTimeUtils: DateTimeUtils) {

    /**
     * Example: one window with a past cutoff and one with a blank cutoff give true, but adding one
     * future cutoff gives false.
     */
    fun hasOnlyInvalidOptions(
        options: List<DeliveryOneOffChangeDayOption>
    ) = options.isEmpty() || !hasEnabledOption(options) ||
            options.flatMap { it.windows }.all { didCutOffPass(it.cutoffDate) }

    private fun hasEnabledOption(options: List<DeliveryOneOffChangeDayOption>) =
        options.any { it.windows.isNotEmpty() }

    // An empty cutoff date counts as already passed
    private fun didCutOffPass(cutoffDate: String) =
        cutoffDate.isEmpty() ||
                dateTimeUtils.fromString(cutoffDate, "yyyy-MM-dd'T'HH:mm:ssZ")
                    .toInstant().isBefore(Instant.now())
}
