/*
 * Builds the price part of the resize screen from a price calculation and a country. It picks a
 * discounted or a normal price by comparing the grand total with subtotal plus shipping. The
 * chosen money strings are placed into localised templates through placeholder replacement.
 */
package com.zendemex.feature.editdelivery.resize.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryUiModel
import com.zendemex.localisation.StringProvider
import java.math.BigDecimal

class ResizeDeliveryPriceUiModelMapper(private val stringProvider: StringProvider) {

    /**
     * Returns Discounted only when the grand total is strictly below subtotal plus shipping, and
     * Normal otherwise. For example, subTotal 50, shippingAmount 5 and grandTotal 45 give 45 < 55,
     * so the result is Discounted. With grandTotal 55 the totals are equal, so the result is
     * Normal.
     */
    fun apply(info: CalculationInfo, country: Country): ResizeDeliveryUiModel.Price {
        val originalPrice = country.formatMoney(info.grandTotal)
        return if (info.isDiscounted) {
            // The BigDecimal sum is converted back to Float because formatMoney is also called
            // here with the grand total, and this gives both prices the same form.
            val totalPrice = country.formatMoney(info.totalPrice.toFloat())
            ResizeDeliveryUiModel.Price.Discounted(
                priceText = stringProvider.getString("mydeliveries.manageweek.changesize.discountprice")
                    .replace("[TOTAL_PRICE]", totalPrice)
                    .replace("[PRICE]", originalPrice),
                totalPrice = originalPrice,
                discountedPrice = totalPrice
            )
        } else {
            ResizeDeliveryUiModel.Price.Normal(
                priceText = stringProvider.getString("mydeliveries.manageweek.changesize.totalprice")
                    .replace("[PRICE]", originalPrice),
                totalPrice = originalPrice
            )
        }
    }

    // Discounted when the grand total is below subtotal plus shipping
    private val CalculationInfo.isDiscounted: Boolean
        get() = BigDecimal(grandTotal.toString()).stripTrailingZeros() < totalPrice.stripTrailingZeros()

    /**
     * Each value is built from its toString text, so the sum uses the decimal digits as printed.
     * For example, 19.99 and 4.99 add to exactly 24.98 rather than carrying binary float error
     * into the comparison.
     */
    private val CalculationInfo.totalPrice: BigDecimal
        get() = BigDecimal(subTotal.toString()) + BigDecimal(shippingAmount.toString())
}
