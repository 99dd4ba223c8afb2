/*
 * Produces the premium shipping row of the price breakdown, or no row at all when the premium
 * amount is not positive.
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

class PremiumShippingFeeMapper(
    private val stringProvider: StringProvider
) : Mapper<PremiumShippingFeeMapper.Params, EditableOrderSummaryPriceDetailsUiModel.ItemCost?> {

    override fun apply(input: Params): EditableOrderSummaryPriceDetailsUiModel.ItemCost? {
        // Zero and negative amounts both return null, so callers must handle a missing row rather
        // than a zero-priced one.
        return if (input.premiumShippingAmount > 0) {
            with(input) {
                // The formatted price is computed twice: once as the plain text and once as the
                // text of a decoration with normal style, normal weight and the neutral_800
                // colour. This keeps the styled span identical to the displayed amount.
                EditableOrderSummaryPriceDetailsUiModel.ItemCost(
                    label = stringProvider.getString("eos.priceBreakdown.shipping.premium"),
                    amount = AnnotatedStringWrapper(
                        country.formatPrice(input.premiumShippingAmount),
                        TextDecoration(
                            text = country.formatPrice(input.premiumShippingAmount),
                            textStyle = Style.NORMAL,
                            color = R.color.neutral_800,
                            textWeight = Weight.NORMAL
                        )
                    )
                )
            }
        } else {
            null
        }
    }

    /**
     * premiumShippingAmount is passed unchanged to the country's formatPrice, so it must be in
     * whatever unit that formatter expects.
     */
    data class Params(
        val country: Country,
        val premiumShippingAmount: Int
    )
}
