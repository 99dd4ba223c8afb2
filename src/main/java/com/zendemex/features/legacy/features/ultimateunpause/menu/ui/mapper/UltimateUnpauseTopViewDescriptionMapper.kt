/*
 * Builds the banner description from three date strings. When the cutoff date has zero days left,
 * it shows last-day text with the cutoff time formatted for the country. Otherwise it shows the
 * range from the first to the last available delivery date in short form. It falls back to a
 * single-date message when both dates format alike.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider

class UltimateUnpauseTopViewDescriptionMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormatter: DeliveryFormatter,
    private val stringProvider: StringProvider,
) {

    fun apply(params: Params): String {
        val remainingDays: Int = dateTimeUtils.remainingDays(params.ultimateCutoffDate)
        // Only exactly 0 takes the last-day branch; every other value from remainingDays,
        // including any negative one, gets the date-range text.
        return if (remainingDays == 0) {
            getLastDayDescription(params.ultimateCutoffDate)
        } else {
            getMultipleDaysRemainingDescription(params)
        }
    }

    private fun getLastDayDescription(ultimateCutoffDate: String): String {
        return stringProvider.getString(
            key = "myDeliveries.ultimateunpause.banner.description.lastDay",
            args = arrayOf(deliveryFormatter.formatTimeBasedOnCountry(ultimateCutoffDate)),
        )
    }

    private fun getMultipleDaysRemainingDescription(params: Params): String {
        val firstDay = formatToDayAndMonth(params.firstAvailableDeliveryDate)
        val lastDay = formatToDayAndMonth(params.lastAvailableDeliveryDate)

        // The dates are compared after formatting, so two raw dates that print the same short text
        // count as one delivery.
        return if (firstDay == lastDay) {
            // This key gets its date as a format argument. The range key below gets its dates by
            // literal [DATE_FROM] and [DATE_TO] replacement, so each translation must use the
            // matching placeholder style.
            stringProvider.getString("myDeliveries.ultimateunpause.banner.description.multipleDaysRemaining.justOneDelivery", firstDay)
        } else {
            stringProvider.getString("myDeliveries.ultimateunpause.banner.description.multipleDaysRemaining")
                .replace("[DATE_FROM]", firstDay)
                .replace("[DATE_TO]", lastDay)
        }
    }

    private fun formatToDayAndMonth(date: String) =
        deliveryFormatter.formatDateShort(date)

    companion object {}

    /**
     * The dates stay raw strings here and are parsed only by DateTimeUtils and DeliveryFormatter.
     */
    data class Params(
        val firstAvailableDeliveryDate: String,
        val lastAvailableDeliveryDate: String,
        val ultimateCutoffDate: String,
    )
}
