/*
 * Turns a price calculation into the dialog's price display: a normal total, or a discounted total
 * beside the undiscounted amount. Localized templates get their placeholders filled with amounts
 * formatted for the configured country.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.i18n.StringProvider
import java.math.BigDecimal

class ChangeBoxPriceMapper(
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider
) {
    fun toPrice(info: CalculationInfo): ChangeBoxUiModel.Price {
        val total = info.grandTotal
        // Each Float goes through its string form into BigDecimal, so 19.99 plus 4.99 sums exactly
        // to 24.98 without binary float error.
        val subtotalPlusShipping = BigDecimal(info.subTotal.toString()).add(BigDecimal(info.shippingAmount.toString()))

        // A total that differs from subtotal plus shipping means a discount was applied
        return if (BigDecimal(total.toString()).stripTrailingZeros() == subtotalPlusShipping.stripTrailingZeros()) {
            val totalFormatted = getPriceWithCurrency(total)
            val totalPriceText = stringProvider
                .getString("mydeliveries.manageweek.changesize.totalprice")
                .replace("[PRICE]", totalFormatted)
            ChangeBoxUiModel.Price.Normal(totalPriceText)
        } else {
            // Subtotal plus shipping is the pre-discount amount; it fills [TOTAL_PRICE], while the
            // discounted grand total fills [PRICE].
            val priceWithShipping = getPriceWithCurrency(subtotalPlusShipping.toFloat())
            val totalWithDiscount = getPriceWithCurrency(total)
            val totalPriceText = stringProvider
                .getString("mydeliveries.manageweek.changesize.discountprice")
                .replace("[TOTAL_PRICE]", priceWithShipping)
                .replace("[PRICE]", totalWithDiscount)
            ChangeBoxUiModel.Price.Discounted(totalWithDiscount, priceWithShipping, totalPriceText)
        }
    }

    /**
     * The currency and number format follow the country returned by the configuration repository.
     */
    private fun getPriceWithCurrency(price: Float): String =
        configurationRepository
            .getCountry()
            .formatMoney(price)
}
