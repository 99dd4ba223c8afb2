/*
 * Builds the additional-price label for a rescheduled delivery from a day option and an optional
 * window option. The window option's own price is tried first, and the day option's first window
 * price is used only when no window option is given. Prices are in minor units, so they are
 * divided by 100 and formatted with the day option's country. getPrice then puts any non-empty
 * amount into a localised template, while a missing or non-positive price gives an empty string.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption
import com.zendemex.localisation.StringProvider

class ChangeDeliveryPriceMapper(
    private val stringProvider: StringProvider
) {
    fun apply(
        deliveryOneOffChangeDayOption: DeliveryOneOffChangeDayOption,
        deliveryOneOffChangeWindowOption: DeliveryOneOffChangeWindowOption?
    ): String {
        // The elvis only applies when the window option itself is null, because the window variant
        // returns "" rather than null when it has no positive price. So a window option without a
        // price does not fall back to the day price.
        val price = deliveryOneOffChangeWindowOption?.formattedPrice(deliveryOneOffChangeDayOption.country)
            ?: deliveryOneOffChangeDayOption.formattedPrice()

        return getPrice(price)
    }

    private fun getPrice(price: String): String {
        // An empty price means there is no surcharge, so the label is left out entirely instead of
        // showing the template with an empty [PRICE].
        return if (price.isEmpty()) {
            ""
        } else {
            stringProvider.getString("mydeliveries.manageweek.changeday.additionalprices")
                .replace("[PRICE]", price)
        }
    }

    /**
     * Like the window variant, a zero price here counts as free; a missing, null or non-positive
     * first price gives an empty string.
     */
    private fun DeliveryOneOffChangeDayOption.formattedPrice(): String {
        return if (windows.isNotEmpty()) {
            // Only the first window counts: a price of 250 becomes 2.5f before formatting.
            windows.firstOrNull()?.price?.takeIf { it > 0 }?.let {
                country.formatMoney(
                    amount = it / 100f,
                    isTagVisible = true
                )
            } ?: ""
        } else {
            ""
        }
    }

    private fun DeliveryOneOffChangeWindowOption.formattedPrice(country: Country): String {
        val price = this.price
        return if (price != null && price > 0) {
            // For example, 1299 becomes 12.99f, which is formatted with the currency tag shown.
            country.formatMoney(
                amount = price / 100f,
                isTagVisible = true
            )
        } else {
            ""
        }
    }
}
