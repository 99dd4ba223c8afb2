/*
 * Turns an order's shipping figures into one price-breakdown row made of a label and an annotated
 * amount. apply subtracts the shipping discount and the premium part from the shipping charge,
 * then picks one of three rows. Every row's amount is built by the private helper as a single
 * decoration spanning the whole text.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Style
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight
import com.zendemex.usecase.Mapper
import kotlin.math.abs

class ShippingCostMapper(private val stringProvider: StringProvider) : Mapper<ShippingCostMapper.Params, EditableOrderSummaryPriceDetailsUiModel.ItemCost> {

    override fun apply(
        input: Params
    ): EditableOrderSummaryPriceDetailsUiModel.ItemCost {
        // The result is taken as an absolute value, so a discount larger than the charge still
        // gives a non-negative figure: 500 - 700 - 0 gives 200.
        val shipping = abs(
            input.shippingAmount - input.shippingDiscountAmount -
                input.premiumShippingAmount
        )
        // Branch order matters: the isAmazonPrimeShipping flag is checked first, so that row shows
        // the free text under its own label even when the net shipping is non-zero.
        return when {
            input.isAmazonPrimeShipping -> return EditableOrderSummaryPriceDetailsUiModel.ItemCost(
                label = stringProvider.getString("eos.priceBreakdown.shipping.prime"),
                amount = getAmountAsAnnotatedString(
                    stringProvider.getString("discountAwareness.oneOffsAndCredits.free"),
                    R.color.error_600
                )
            )
            // A net of zero, such as 500 - 500 - 0, shows the free text in error_600 instead of a
            // formatted zero price.
            shipping == 0 -> return EditableOrderSummaryPriceDetailsUiModel.ItemCost(
                label = stringProvider.getString("mealChoice.oneOffChanges.shipping"),
                amount = getAmountAsAnnotatedString(
                    stringProvider.getString("discountAwareness.oneOffsAndCredits.free"),
                    R.color.error_600
                )
            )
            else -> return EditableOrderSummaryPriceDetailsUiModel.ItemCost(
                label = stringProvider.getString("mealChoice.oneOffChanges.shipping"),
                amount = getAmountAsAnnotatedString(
                    input.country.formatPrice(shipping)
                )
            )
        }
    }

    /**
     * The same text is used as fullText and as the only span, so the decoration covers every
     * character. Callers that omit color or style get neutral_800 and normal style.
     */
    private fun getAmountAsAnnotatedString(
        price: String,
        color: Int = R.color.neutral_800,
        textStyle: Style = Style.NORMAL
    ) = AnnotatedStringWrapper(
        fullText = price,
        textDecorationList =
            listOf(
                TextDecoration(
                    text = price,
                    textStyle = textStyle,
                    color = color,
                    textWeight = Weight.NORMAL
                )
            )
    )

    data class Params(
        val country: Country,
        val shippingAmount: Int,
        val shippingDiscountAmount: Int,
        val premiumShippingAmount: Int,
        val isAmazonPrimeShipping: Boolean
    )
}
