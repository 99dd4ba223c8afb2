/*
 * Turns a box's product and shipping prices, given as integer hundredths of the currency unit,
 * into one localized price line. format runs both through the country's money formatter, and the
 * shipping text, null when shipping is zero, selects the template: one argument without shipping,
 * two with it.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.i18n.StringProvider

class BoxPriceDiscountsFormatter {

    fun format(
        productPrice: Int,
        shippingPrice: Int,
        stringProvider: StringProvider,
        country: Country
    ): String {
        val formattedProductPrice = formatBoxPrice(productPrice, country)
        val formattedShippingPrice = formatShippingPrice(shippingPrice, country)

        return when (formattedShippingPrice) {
            null -> stringProvider.getString("discounts.boxPrice", formattedProductPrice)
            else -> stringProvider.getString(
                "discounts.boxPrice.withShipping",
                formattedProductPrice,
                formattedShippingPrice
            )
        }
    }

    private fun formatBoxPrice(price: Int, country: Country): String {
        // Dividing by 100f keeps the fraction, so 2999 is formatted as 29.99 rather than 29.
        return country.formatMoney(price / 100f)
    }

    // A shipping price of zero is left out of the box price text
    private fun formatShippingPrice(price: Int, country: Country): String? {
        return when (price) {
            0 -> null
            else -> country.formatMoney(price / 100f)
        }
    }
}
