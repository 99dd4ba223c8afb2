/*
 * Builds one ChangeDayWindowModel per delivery window of a single day, in the day's window order.
 * The window whose handle equals the given handle is marked selected. Each model gets a lowercase
 * from-to time range formatted by ManageWeekTimeFormatter for the configured country. Its price
 * label is blank for windows that cost nothing.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption

class ChangeDayWindowMapper(
    private val dateTimeUtils: DateTimeUtils,
    configurationRepository: ConfigurationRepository
) {

    private val country = configurationRepository.country

    fun toChangeDayWindowUiModel(
        deliveryOneOffChangeDayOption: DeliveryOneOffChangeDayOption,
        selectedHandle: String
    ): List<ChangeDayWindowModel> = mutableListOf<ChangeDayWindowModel>().apply {
        // Every window of the day gets large padding only when the day has exactly two windows;
        // one, three or more windows give false.
        val withLargePadding = deliveryOneOffChangeDayOption.windows.size == 2
        // map only iterates here; its result is discarded, and the models are added to the list
        // that apply returns.
        deliveryOneOffChangeDayOption.windows.map { windowOption ->
            add(createModel(windowOption, selectedHandle, withLargePadding))
        }
    }

    private fun getText(deliveryFrom: String, deliveryTo: String): String {
        // Both ends go through the same formatter and are joined by a hyphen. The whole string is
        // then lowercased, so any letters the formatter emits come out lowercase.
        return "${ManageWeekTimeFormatter.formatTime(
            deliveryFrom,
            country,
            dateTimeUtils
        )}-${ManageWeekTimeFormatter.formatTime(deliveryTo, country, dateTimeUtils)}".lowercase()
    }

    private fun createModel(
        windowOption: DeliveryOneOffChangeWindowOption,
        selectedHandle: String,
        withLargePadding: Boolean
    ): ChangeDayWindowModel {
        val text = getText(windowOption.deliveryFrom, windowOption.deliveryTo)
        val isSelected = windowOption.handle == selectedHandle
        val price = getFormattedPrice(windowOption, country)
        return ChangeDayWindowModel(
            text = text,
            handle = windowOption.handle,
            price = price,
            isSelected = isSelected,
            withLargePadding = withLargePadding
        )
    }

    private fun getFormattedPrice(optionWindow: DeliveryOneOffChangeWindowOption, country: Country): String = optionWindow.price?.let { price ->
        if (price > 0) {
            country.formatMoney(price.toFloat() / FORMAT_PRICE_FACTOR, true)
        } else {
            ""
        }
    } ?: ""

    companion object {
        private const val FORMAT_PRICE_FACTOR = 100f
    }
}
