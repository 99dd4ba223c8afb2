/*
 * Builds the icon and localized texts for the reschedule confirmation screen from a delivery date
 * and a from/to time pair. Both public mappers go through getFormattedDateSlot. It turns the date
 * into a short weekday-day-month label and appends the time range from getText. That combined slot
 * then replaces the [DELIVERY_DATE] placeholder in the title. The two mappers differ only in the
 * title and description keys they read, and they share the icon and the button key.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ManageWeekTimeFormatter
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.i18n.StringProvider
import java.util.Locale
import javax.inject.Inject

class ConfirmationUiModelMapper @Inject constructor(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider,
    configurationRepository: ConfigurationRepository
) {
    /**
     * Read once when the mapper is constructed and reused for every time range this instance
     * formats.
     */
    private val country: Country = configurationRepository.country

    fun toModel(deliveryDate: String, deliveryOptionFrom: String, deliveryOptionTo: String): RescheduleConfirmationUiModel {
        val dateSlot = getFormattedDateSlot(deliveryDate, deliveryOptionFrom, deliveryOptionTo)
        return RescheduleConfirmationUiModel(
            iconRes = R.drawable.ic_thumpup,
            title = stringProvider
                .getString("reschedule.confirmation.title")
                .replace("[DELIVERY_DATE]", dateSlot),
            description = stringProvider.getString("reschedule.confirmation.description"),
            positiveButtonText = stringProvider.getString("reschedule.confirmation.positiveButton")
        )
    }

    fun toHolidayBannerRescheduleModel(deliveryDate: String, deliveryOptionFrom: String, deliveryOptionTo: String): RescheduleConfirmationUiModel {
        val dateSlot = getFormattedDateSlot(deliveryDate, deliveryOptionFrom, deliveryOptionTo)
        return RescheduleConfirmationUiModel(
            iconRes = R.drawable.ic_thumpup,
            title = stringProvider
                .getString("reschedule.confirmation.hmt.title")
                .replace("[DELIVERY_DATE]", dateSlot),
            description = stringProvider.getString("reschedule.confirmation.hmt.description"),
            positiveButtonText = stringProvider.getString("reschedule.confirmation.positiveButton")
        )
    }

    /**
     * The date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ssZ. The result is the
     * weekday-day-month label, then a " | " separator, then the time range, so a weekday, day and
     * month come first and two dash-joined times follow.
     */
    private fun getFormattedDateSlot(deliveryDate: String, deliveryOptionFrom: String, deliveryOptionTo: String): String {
        return dateTimeUtils.reformatDate(
            deliveryDate,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "EEE, dd MMM"
        ) + " | " + getText(deliveryOptionFrom, deliveryOptionTo)
    }

    /**
     * Each end is formatted for the configured country and the two are joined with a dash. The
     * whole range is then lowercased with Locale.ROOT, so any AM/PM markers come out lowercase
     * regardless of the device locale.
     */
    private fun getText(from: String, to: String): String {
        return (ManageWeekTimeFormatter.formatTime(from, country, dateTimeUtils) + "-" +
            ManageWeekTimeFormatter.formatTime(to, country, dateTimeUtils)).lowercase(Locale.ROOT)
    }
}
