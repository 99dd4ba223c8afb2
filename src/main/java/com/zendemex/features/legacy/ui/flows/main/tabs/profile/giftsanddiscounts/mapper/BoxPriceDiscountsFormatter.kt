/*
 * Builds the localized box price line from prices given in minor units, and picks a template that
 * includes shipping only when shipping is non-zero.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.localisation.StringProvider

class BoxPriceDiscountsFormatter() {

    fun format(
        productPrice: Int,
        shippingPrice: Int,
        stringProvider: StringProvider,
        country: Country,
    ): String {
        val fixedProductPrice = formatBoxPrice(productPrice, country)
        val fixedShippingPrice = formatShippingPrice(shippingPrice, country)
        // Example: productPrice 4999 and shippingPrice 599 become 49.99 and 5.99 in the country's
        // money format and fill the withShipping template, while shippingPrice 0 uses the plain
        // box price template.
        return if (fixedShippingPrice != null) {
            stringProvider.getString("discounts.boxPrice.withShipping", fixedProductPrice, fixedShippingPrice)
        } else {
            stringProvider.getString("discounts.boxPrice", fixedProductPrice)
        }
    }

    private fun formatBoxPrice(productPrice: Int, country: Country): String =
        country.formatMoney(productPrice / 100f)

    /**
     * Zero maps to null, which format reads as no shipping charge; any other value, including a
     * negative one, is formatted.
     */
    private fun formatShippingPrice(shippingPrice: Int, country: Country): String? =
        if (shippingPrice != 0) {
            country.formatMoney(shippingPrice / 100f)
        } else {
            null
        }
}
