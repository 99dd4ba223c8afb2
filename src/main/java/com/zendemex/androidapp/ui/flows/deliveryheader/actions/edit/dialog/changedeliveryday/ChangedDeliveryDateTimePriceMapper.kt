/*
 * Builds the extra-price line for the chosen date and time. It takes the price of the selected
 * window or, failing that, of the selected day, and fills it into a localized template, or yields
 * an empty string when there is none.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

import com.zendemex.i18n.StringProvider

class ChangedDeliveryDateTimePriceMapper(private val stringProvider: StringProvider) {

    /**
     * A selected window with a null price falls back to the day's price, but one with an empty
     * price does not, which gives an empty line.
     */
    fun apply(
        daysOptions: List<ChangeDayOptionModel>,
        timeWindowsOptions: List<ChangeDayWindowModel>
    ): String {
        // The selected window's price wins; otherwise fall back to the selected day's price
        val price = timeWindowsOptions.find { it.isSelected }?.price
            ?: daysOptions.find { it.isSelected }?.price.orEmpty()
        return getPrice(price)
    }

    private fun getPrice(price: String): String {
        return if (price.isEmpty()) {
            ""
        } else {
            // For example, a price of 2.99 replaces each [PRICE] marker in the template.
            stringProvider.getString("mydeliveries.manageweek.changeday.additionalprices")
                .replace("[PRICE]", price)
        }
    }
}
