/*
 * Turns each one-off change day option into a day-picker model. A day is enabled when it has
 * delivery windows, and its model carries a handle, an upper-cased short weekday, the day of
 * month, a short month name and a price. toChangeDayUiModel maps the list in order, and
 * createChangeDayOptionModel builds each model from the getters below, which use the injected
 * DateTimeUtils for names in the country's language.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.extensions.toZonedDateTime
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayOptionModel
import java.util.Locale

class ChangeDayMapper(
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * Output keeps input order and size; an empty list gives an empty list.
     */
    fun toChangeDayUiModel(
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>,
        selectedDeliveryOptionHandle: String
    ): List<ChangeDayOptionModel> =
        oneOffChangeDays.map { oneOffChangeDay ->
            createChangeDayOptionModel(
                oneOffChangeDay,
                selectedDeliveryOptionHandle
            )
        }

    /**
     * A day is marked selected when any of its windows has exactly the given handle.
     */
    private fun createChangeDayOptionModel(
        oneOffChangeDay: DeliveryOneOffChangeDayOption,
        selectedDeliveryOptionHandle: String
    ) = ChangeDayOptionModel(
        isEnabled = oneOffChangeDay.windows.isNotEmpty(),
        handle = getHandle(oneOffChangeDay),
        shortDayWeekString = getShortDayWeek(oneOffChangeDay).uppercase(Locale.ROOT),
        dayOfMonth = oneOffChangeDay.date.toZonedDateTime().dayOfMonth.toString(),
        month = getMonthName(oneOffChangeDay),
        price = getFormattedPrice(oneOffChangeDay),
        isSelected = oneOffChangeDay.windows.any { oneOffChangeDayOption ->
            oneOffChangeDayOption.handle == selectedDeliveryOptionHandle
        }
    )

    /**
     * Prefers the window flagged as selected, otherwise the first one; windows A and B(selected)
     * give B's handle, and A and B with neither flagged give A's.
     */
    private fun getHandle(handleDay: DeliveryOneOffChangeDayOption) =
        when {
            // Checked first because first() would throw on an empty list; such days are also
            // disabled.
            handleDay.windows.isEmpty() -> ""
            else -> handleDay.windows.firstOrNull { it.isSelected }?.handle
                ?: handleDay.windows.first().handle
        }

    private fun getShortDayWeek(shortDayWeek: DeliveryOneOffChangeDayOption) =
        dateTimeUtils.getDayName(
            shortDayWeek.deliveryDay,
            shortDayWeek.country.language,
            "EEE"
        )

    /**
     * Only the month number reaches getMonthName.
     */
    private fun getMonthName(monthName: DeliveryOneOffChangeDayOption): String {
        val dateTime = monthName.date.toZonedDateTime()

        return dateTimeUtils.getMonthName(
            month = dateTime.month.value,
            language = monthName.country.language,
            pattern = "MMM"
        )
    }

    private fun getFormattedPrice(formattedPrice: DeliveryOneOffChangeDayOption): String {
        return when {
            formattedPrice.windows.isNotEmpty() -> {
                // Only the first window's price is shown, divided by 100 before formatMoney, so
                // 499 becomes 4.99; a null price gives an empty string.
                formattedPrice.windows
                    .first()
                    .price
                    ?.toInt()
                    ?.div(100.0f)
                    ?.let { price ->
                        formattedPrice.country.formatMoney(price)
                    }.orEmpty()
            }

            else -> ""
        }
    }

    companion object
}
