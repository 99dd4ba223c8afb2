/*
 * Turns the one-off change-day options into one ChangeDayOptionModel per day, in input order, for
 * the day picker. The day's label parts come from its date and weekday, formatted through
 * DateTimeUtils in the configured country's language. Its handle, price and selection state come
 * from the day's delivery windows.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

import com.zendemex.androidapp.extension.toZonedDateTime
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption
import org.threeten.bp.Month

class ChangeDayMapper(
    private val dateTimeUtils: DateTimeUtils,
    configurationRepository: ConfigurationRepository
) {

    /**
     * Read once when the mapper is built and reused for every language and price lookup.
     */
    private val country = configurationRepository.country

    fun toChangeDayUiModel(
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>,
        selectedDeliveryOptionHandle: String
    ): List<ChangeDayOptionModel> {
        val changeDaysModel: MutableList<ChangeDayOptionModel> = mutableListOf()
        oneOffChangeDays.forEach { day ->
            changeDaysModel.add(createChangeDayOptionModel(day, selectedDeliveryOptionHandle))
        }
        return changeDaysModel
    }

    private fun createChangeDayOptionModel(
        day: DeliveryOneOffChangeDayOption,
        selectedDeliveryOptionHandle: String
    ): ChangeDayOptionModel {
        // A day with no windows is shown disabled, and its handle and price then both come out as
        // empty strings.
        val isEnabled = day.windows.isNotEmpty()
        val deliveryHandle = findHandleInWindows(day)
        val date = day.date.toZonedDateTime()
        val shortDayWeek = getShortDayWeek(day.deliveryDay).uppercase()
        val dayOfMonth = date.dayOfMonth.toString()
        val month = getMonthName(date.month)
        val price = getFormattedPrice(day.windows, country)
        // True when any window of this day, not only the first, carries the given handle.
        val isSelected =
            day.windows.find { deliveryWindow -> deliveryWindow.handle == selectedDeliveryOptionHandle } != null

        return ChangeDayOptionModel(
            isEnabled = isEnabled,
            handle = deliveryHandle,
            shortDayWeekString = shortDayWeek,
            dayOfMonth = dayOfMonth,
            month = month,
            price = price,
            isSelected = isSelected,
        )
    }

    private fun findHandleInWindows(day: DeliveryOneOffChangeDayOption): String {
        if (day.windows.isEmpty()) return ""
        // Prefers the first window whose isSelected is true or null, and falls back to the first
        // window only when every window is explicitly false. For example, [A=false, B=null] gives
        // B, and [A=false, B=false] gives A.
        return day.windows.firstOrNull { it.isSelected != false }?.handle ?: day.windows.first().handle
    }

    private fun getShortDayWeek(deliveryDay: Int): String {
        return dateTimeUtils.getDayName(
            deliveryDay,
            country.language,
            "EEE"
        )
    }

    private fun getMonthName(month: Month): String {
        return dateTimeUtils.getMonthName(
            month.value,
            country.language,
            "MMM"
        )
    }

    private fun getFormattedPrice(
        windows: List<DeliveryOneOffChangeWindowOption>,
        country: Country
    ): String =
        if (windows.isNotEmpty()) {
            // Only the first window's price is shown, divided by 100 before formatting, so 250
            // becomes 2.5. A null price gives an empty string, but a zero price is still
            // formatted.
            windows[0].price?.let { country.formatMoney(it.toFloat() / FORMAT_PRICE_FACTOR, true) }
                ?: ""
        } else {
            ""
        }

    companion object {
        private const val FORMAT_PRICE_FACTOR = 100f
    }
}
