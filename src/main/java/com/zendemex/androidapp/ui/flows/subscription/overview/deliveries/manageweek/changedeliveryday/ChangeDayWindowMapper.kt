/*
 * Builds the time-window rows for a single day. Each window becomes a "from-to" label, its handle,
 * an optional extra price and whether it is the chosen one. Labels and prices use the country read
 * once from configuration.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday

import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import java.util.Locale

class ChangeDayWindowMapper(
    private val dateTimeUtils: DateTimeUtils,
    configurationRepository: ConfigurationRepository
) {

    private val country: Country = configurationRepository.country

    fun toChangeDayWindowUiModel(
        deliveryOneOffChangeDayOption: DeliveryOneOffChangeDayOption,
        selectedHandle: String
    ): List<ChangeDayWindowModel> =
        mutableListOf<ChangeDayWindowModel>().apply {
            // Every row of the day shares one padding flag, true only when the day has exactly two
            // windows.
            val withLargePadding = deliveryOneOffChangeDayOption.windows.size == 2

            deliveryOneOffChangeDayOption.windows.map { option ->
                add(createModel(option, selectedHandle, withLargePadding))
            }
        }

    /**
     * Both ends go through the same formatter and the joined label is lowercased with the default
     * locale, so "9AM" and "11AM" give "9am-11am".
     */
    private fun getText(deliveryFrom: String, deliveryTo: String): String =
        "${ManageWeekTimeFormatter.formatTime(
            deliveryFrom,
            country,
            dateTimeUtils
        )}-${ManageWeekTimeFormatter.formatTime(deliveryTo, country, dateTimeUtils)}".lowercase(Locale.getDefault())

    private fun createModel(
        option: DeliveryOneOffChangeWindowOption,
        selectedHandle: String,
        withLargePadding: Boolean
    ): ChangeDayWindowModel {
        val timeFormatter = getText(option.deliveryFrom, option.deliveryTo)
        // Selection is an exact match against the passed handle, not the window's own isSelected
        // flag.
        val isSelected = option.handle == selectedHandle
        val formattedPrice = getFormattedPrice(option, country)

        return ChangeDayWindowModel(timeFormatter, option.handle, formattedPrice, isSelected, withLargePadding)
    }

    private fun getFormattedPrice(
        oneOffChangeWindows: DeliveryOneOffChangeWindowOption,
        country: Country
    ) = oneOffChangeWindows.price?.takeIf { it > 0 }?.let { price ->
        country.formatMoney(price / 100f, true)
    }
        .orEmpty()
}
