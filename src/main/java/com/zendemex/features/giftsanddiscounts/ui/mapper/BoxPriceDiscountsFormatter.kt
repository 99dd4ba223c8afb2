/*
 * Builds the localized box price line from prices held as integer minor units. The shipping part
 * is added only when shipping is not zero.
 */
package com.zendemex.features.giftsanddiscounts.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.localisation.StringProvider

class BoxPriceDiscountsFormatter {

    fun format(
        originalPrice: Int,
        shippingPrice: Int,
        stringProvider: StringProvider,
        country: Country
    ): String =
        formatBoxPrice(originalPrice, country).let { formattedBoxPrice ->
            formatShippingPrice(shippingPrice, country).let { formattedShippingPrice ->
                if (formattedShippingPrice != null) {
                    // Used when shipping is non-zero. For example, 2999 and 499 become 29.99 and
                    // 4.99, then formatted for the country and passed to the template.
                    stringProvider.getString(
                        "discounts.boxPrice.withShipping",
                        formattedBoxPrice,
                        formattedShippingPrice
                    )
                } else {
                    // Used when shipping is 0, so a free-shipping box shows only its price.
                    stringProvider.getString(
                        "discounts.boxPrice",
                        formattedBoxPrice
                    )
                }
            }
        }

    private fun formatBoxPrice(originalPrice: Int, country: Country): String {
        // Float division by 100 turns minor units into major units, for example 2999 into 29.99.
        return country.formatMoney(originalPrice / 100f)
    }

    private fun formatShippingPrice(shippingPrice: Int, country: Country): String? {
        // Only exactly 0 counts as no shipping. Any other value, negative ones included, is
        // formatted.
        return if (shippingPrice != 0) {
            country.formatMoney(shippingPrice / 100f)
        } else {
            null
        }
    }

    companion object
}
