/*
 * Builds the whole reschedule screen model from the list of change day options and the handle of
 * the currently chosen window. It picks the day containing that handle, or falls back to the first
 * day. It then builds the date options, the selected day's time slot dropdown with optional
 * surcharge text, and the price message from the price mapper. Localised labels come from the
 * string provider, and the locale comes from the selected day's country.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.data.configuration.model.Country
import com.zendemex.design.component.dropdown.DropdownItem
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryUiModel
import com.zendemex.localisation.StringProvider

class ChangeDeliveryDateTimeMapper(
    private val changeDateOptionMapper: ChangeDateOptionMapper,
    private val changedDeliveryDateTimePriceMapper: ChangeDeliveryPriceMapper,
    private val deliveryFormatter: DeliveryFormatter,
    private val stringProvider: StringProvider
) {

    /**
     * oneOffChangeDays must not be empty, since first() inside selectedDate throws
     * NoSuchElementException on an empty list.
     */
    fun apply(
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>,
        title: String
    ): RescheduleDeliveryUiModel {
        // An empty title falls back to the localised subtitle string, while any non-empty title is
        // shown as given.
        val subtitle = if (title.isEmpty()) stringProvider.getString(SUBTITLE_KEY) else title
        val selectLabel = stringProvider.getString(AVAILABLE_DAYS_KEY)
        val timeLabel = stringProvider.getString(POSSIBLE_WINDOWS_KEY)
        val cancel = stringProvider.getString(CANCEL_KEY)
        val confirm = stringProvider.getString(NEXT_KEY)
        val noSlotsMessage = stringProvider.getString(POSSIBLE_WINDOWS_LABEL_TEXT_KEY)
        val selectedDate = selectedDate(oneOffChangeDays, selectedHandle)
        // This can be null when no window anywhere has the handle, and that null is passed on to
        // the price mapper.
        val selectedTime = selectedTimeWindow(oneOffChangeDays, selectedHandle)
        val dateOptions = changeDateOptionMapper.apply(oneOffChangeDays)
        val selectedDateOption = changeDateOptionMapper.apply(selectedDate)
        // The dropdown lists only the windows of the selected day, not those of every day.
        val timeSlots = selectedDate.windows.toDropdownItems(selectedDate.country)
        // Dropdown values are window handles, so this matches the handle directly. If the handle
        // is not on this day, it falls back to the first slot, and it throws if the day has no
        // windows.
        val selectedTimeSlot = timeSlots.firstOrNull { (it.value as String) == selectedHandle } ?: timeSlots.first()
        val comment = changedDeliveryDateTimePriceMapper.apply(selectedDate, selectedTime)
        val locale = selectedDate.country.toLocale()
        return RescheduleDeliveryUiModel(
            title = subtitle,
            dateSelector = RescheduleDeliveryUiModel.DateSelector(
                title = selectLabel,
                options = dateOptions,
                selectedOption = selectedDateOption.date
            ),
            timeSelector = RescheduleDeliveryUiModel.TimeSelector(
                title = timeLabel,
                items = timeSlots,
                selectedItem = selectedTimeSlot,
                textFieldLabel = noSlotsMessage
            ),
            priceInfo = comment,
            cancelButtonText = cancel,
            nextButtonText = confirm,
            locale = locale
        )
    }

    /**
     * Scans the days in order and returns the first one that has any window with the handle. With
     * no match, it returns the first day.
     */
    private fun selectedDate(
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>,
        selectedHandle: String
    ): DeliveryOneOffChangeDayOption =
        oneOffChangeDays.firstOrNull { day -> day.windows.any { it.handle == selectedHandle } }
            ?: oneOffChangeDays.first()

    /**
     * Searches the windows of all days, in day order, rather than only the selected day.
     */
    private fun selectedTimeWindow(
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>,
        selectedHandle: String
    ): DeliveryOneOffChangeWindowOption? =
        oneOffChangeDays
            .flatMap { it.windows }
            .firstOrNull { it.handle == selectedHandle }

    /**
     * Each window's label is the formatted time slot plus, when the window has a positive price, a
     * suffix such as " (+2.50)" in the country's money format.
     */
    private fun List<DeliveryOneOffChangeWindowOption>.toDropdownItems(
        country: Country
    ): List<DropdownItem> =
        map { window ->
            val formattedSlot = deliveryFormatter.formatTimeSlot(window.deliveryFrom, window.deliveryTo)
            val priceText = window.formattedPrice(country)
            val display = buildString {
                append(formattedSlot)
                if (priceText.isNotEmpty()) {
                    append(" (+$priceText)")
                }
            }
            DropdownItem(value = window.handle, label = display)
        }

    /**
     * The price is in cents, so a price of 250 is passed as 2.5. A null, zero or negative price
     * returns an empty string, and no suffix is appended.
     */
    private fun DeliveryOneOffChangeWindowOption.formattedPrice(country: Country): String {
        val priceCents = price?.takeIf { it > 0 } ?: return ""
        return country.formatMoney(priceCents.toFloat() / 100, removeCurrencyLabel = true)
    }

    companion object {
        private const val SUBTITLE_KEY = "mydeliveries.manageweek.changeday.subtitle"
        private const val AVAILABLE_DAYS_KEY = "mydeliveries.manageweek.changeday.availabledays"
        private const val POSSIBLE_WINDOWS_KEY = "mydeliveries.manageweek.changeday.possiblewindows"
        private const val CANCEL_KEY = "mydeliveries.manageweek.changeday.cancel"
        private const val NEXT_KEY = "mydeliveries.manageweek.changeday.next"
        private const val POSSIBLE_WINDOWS_LABEL_TEXT_KEY = "mydeliveries.manageweek.changeday.possiblewindows.labelText"
    }
}
