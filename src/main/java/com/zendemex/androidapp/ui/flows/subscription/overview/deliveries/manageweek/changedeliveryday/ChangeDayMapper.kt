/*
 * Turns each one-off change-day option into a day chip: whether it can be picked, which
 * delivery-option handle it selects, its weekday, day of month, month and extra price. Weekday and
 * month names use the language of the country read from configuration, and prices use that same
 * country. The output keeps the input's order and count.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday

import com.zendemex.androidapp.extension.toZonedDateTime
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import java.util.Locale
import org.threeten.bp.Month

class ChangeDayMapper(
    private val dateTimeUtils: DateTimeUtils,
    configurationRepository: ConfigurationRepository
) {

    /**
     * Read once when the mapper is built, so a later change to the configured country is not
     * picked up here.
     */
    private val country: Country = configurationRepository.country

    fun toChangeDayUiModel(
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>,
        selectedDeliveryOptionHandle: String
    ): List<ChangeDayOptionModel> {
        return oneOffChangeDays.map { changeDayOption ->
            createChangeDayOptionModel(changeDayOption, selectedDeliveryOptionHandle)
        }
    }

    private fun createChangeDayOptionModel(
        option: DeliveryOneOffChangeDayOption,
        selectedDeliveryOptionHandle: String
    ): ChangeDayOptionModel {
        // A day with no windows is shown disabled, and its handle becomes an empty string.
        val isEnabled = option.windows.isNotEmpty()
        val handle = findHandleInWindows(option)
        val zonedDateTime = option.date.toZonedDateTime()
        val shortDayWeek = getShortDayWeek(option.deliveryDay).toUpperCase(Locale.getDefault())
        val day = zonedDateTime.dayOfMonth.toString()
        val month = getMonthName(zonedDateTime.month)
        val formattedPrice = getFormattedPrice(option.windows, country)

        // The day counts as selected when any of its windows carries the current handle, whatever
        // that window's own isSelected flag says.
        val isSelected = option.windows.any { it.handle == selectedDeliveryOptionHandle }

        return ChangeDayOptionModel(
            isEnabled = isEnabled,
            handle = handle,
            shortDayWeekString = shortDayWeek,
            dayOfMonth = day,
            month = month,
            price = formattedPrice,
            isSelected = isSelected
        )
    }

    private fun findHandleInWindows(option: DeliveryOneOffChangeDayOption): String {
        if (option.windows.isEmpty()) return ""
        // Prefers the window flagged isSelected, otherwise the first window, so windows [A, B]
        // with neither flagged give A's handle.
        return option.windows.firstOrNull { it.isSelected }?.handle ?: option.windows.first().handle
    }

    private fun getShortDayWeek(deliveryDay: Int): String =
        dateTimeUtils.getDayName(deliveryDay, country.language, "EEE")

    private fun getMonthName(month: Month): String =
        dateTimeUtils.getMonthName(month.value, country.language, "MMM")

    private fun getFormattedPrice(
        oneOffChangeDays: List<DeliveryOneOffChangeWindowOption>,
        country: Country
    ) =
        oneOffChangeDays.getOrNull(0)?.price?.toInt()?.let {
            country.formatMoney(it / 100f, true)
        }
            .orEmpty()
}
