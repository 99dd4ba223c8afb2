/*
 * Builds the text of the unpause success screen from localized templates. The title and button
 * come straight from string keys, and the description fills [DATETIME] with the new delivery date
 * plus the delivery window. The bottom line either states the cutoff by filling [DATE] and [TIME]
 * or, when a delivery is missing, names the subscription weekday through [DAY]. The
 * isMissingDelivery flag chooses both the description key and the bottom-text branch, so those two
 * always change together.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui.mappers

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.UltimateUnpauseConstants
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessUiModel
import com.zendemex.localisation.StringProvider
import org.threeten.bp.ZonedDateTime

class UltimateUnpauseSuccessUiModelMapper(
    private val deliveryFormatter: DeliveryFormatter,
    private val stringProvider: StringProvider
) {

    fun apply(
        cutoffDate: String,
        newDate: ZonedDateTime,
        deliveryWindow: String,
        subscriptionDeliveryWeekday: Int,
        isMissingDelivery: Boolean
    ): UltimateUnpauseSuccessUiModel {
        val formattedDateTime = getFormattedDate(newDate, deliveryWindow)
        // cutoffDate is formatted only in this non-missing branch, and the missing-delivery branch
        // never passes it to the formatter.
        val bottomText = if (!isMissingDelivery) {
            getCutoffText(
                formattedCutoffDate = deliveryFormatter.formatDateShort(cutoffDate),
                formattedCutoffTime = getFormattedTime(cutoffDate)
            )
        } else {
            getFutureDeliveriesText(subscriptionDeliveryDayId = subscriptionDeliveryWeekday)
        }

        return UltimateUnpauseSuccessUiModel(
            title = stringProvider.getString("ultimate.unpause.success.title"),
            description = getDescriptionText(
                formattedDateTime = formattedDateTime,
                isMissingDelivery
            ),
            buttonText = stringProvider.getString("ultimate.unpause.success.button.v2"),
            cutoffText = bottomText
        )
    }

    private fun getFormattedDate(date: ZonedDateTime, window: String): String {
        val deliveryDate = deliveryFormatter.formatZonedDateTimeDateAsShort(date)
        // For example, a short date of "Mon 5" and a window of "18:00-20:00" give "Mon 5,
        // 18:00-20:00".
        return "$deliveryDate, $window"
    }

    private fun getCutoffText(formattedCutoffDate: String, formattedCutoffTime: String): String {
        val cutoffString = stringProvider.getString(
            "ultimate.unpause.success.description.cutoff.v2"
        )
        // String.replace swaps every occurrence of each placeholder, and a template that lacks a
        // placeholder is left unchanged for that part.
        return cutoffString
            .replace("[DATE]", formattedCutoffDate)
            .replace("[TIME]", formattedCutoffTime)
    }

    private fun getFutureDeliveriesText(subscriptionDeliveryDayId: Int): String {

        // The weekday number is first turned into a string key by UltimateUnpauseConstants, and
        // that key is then looked up for the localized day name.
        val language = stringProvider.getString(UltimateUnpauseConstants.getSingularDayName(subscriptionDeliveryDayId))
        val cutoffString = stringProvider.getString(
            "ultimate.unpause.success.description.future_deliveries"
        )
        return cutoffString
            .replace("[DAY]", language)
    }

    private fun getDescriptionText(formattedDateTime: String, isMissingDelivery: Boolean): String {
        val description = if (!isMissingDelivery) {
            "ultimate.unpause.success.description.v2"
        } else {
            "ultimate.unpause.success.description.cutoff.unlock_missing_week"
        }
        val descriptionV2 = stringProvider.getString(description)
        return descriptionV2.replace("[DATETIME]", formattedDateTime)
    }

    private fun getFormattedTime(cutoffDate: String): String {
        val time = deliveryFormatter.formatTime(cutoffDate)
        return deliveryFormatter.formatSpacedHourBasedOnCountry(time)
    }

    companion object
}
