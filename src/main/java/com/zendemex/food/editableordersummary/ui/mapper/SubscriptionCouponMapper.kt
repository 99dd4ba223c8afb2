/*
 * Builds the optional coupon row of the price breakdown from the plan's coupon in BoxCostsInfo.
 * apply returns null when the plan has no coupon. Otherwise the pricing mode decides whether the
 * row shows the coupon's money value or a placeholder text, and both paths share the same label
 * logic and annotated-string helper.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.domain.model.PricingDetailsMode
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Style
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight
import com.zendemex.usecase.Mapper

class SubscriptionCouponMapper(
    private val stringProvider: StringProvider
) : Mapper<SubscriptionCouponMapper.Params, EditableOrderSummaryPriceDetailsUiModel.ItemCost?> {

    override fun apply(input: Params): EditableOrderSummaryPriceDetailsUiModel.ItemCost? {
        // In FutureWeekWithDiscount the amount is replaced by the to-be-applied text in italic
        // neutral_700, and the coupon's value is not read. Every other mode shows the formatted
        // value.
        return if (input.pricingDetailsMode == PricingDetailsMode.FutureWeekWithDiscount) {
            input.boxCostsInfo.plan.coupon?.let {
                getCouponCostWithHiddenValue(it.couponCode)
            }
        } else {
            input.boxCostsInfo.plan.coupon?.let {
                getCouponCostWithValue(it.couponCode, it.couponMoneyValue, input.country)
            }
        }
    }

    /**
     * The value is negated before formatting so the row reads as a deduction: a couponMoneyValue
     * of 1000 is passed to formatPrice as -1000 and shown in error_600.
     */
    private fun getCouponCostWithValue(couponCode: String, couponMoneyValue: Int, country: Country) =
        EditableOrderSummaryPriceDetailsUiModel.ItemCost(
            label = getCouponLabel(couponCode),
            amount = getAmountAsAnnotatedString(
                country.formatPrice(-couponMoneyValue),
                R.color.error_600
            )
        )

    private fun getCouponCostWithHiddenValue(couponCode: String) =
        EditableOrderSummaryPriceDetailsUiModel.ItemCost(
            label = getCouponLabel(couponCode),
            amount = getAmountAsAnnotatedString(
                stringProvider.getString("my-deliveries-experiments.eos.to-be-applied"),
                R.color.neutral_700,
                Style.ITALIC
            )
        )

    /**
     * The whole price text carries one decoration with normal weight. Color and style default to
     * neutral_800 and normal unless the caller passes them.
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

    /**
     * An empty code falls back to a generic promo-code text, and a non-empty code is passed as a
     * format argument to the promo-code string.
     */
    private fun getCouponLabel(code: String) =
        if (code.isNotEmpty()) {
            stringProvider.getString(
                "my-deliveries-experiments.eos.promo-code", code
            )
        } else {
            stringProvider.getString("freeFood.newInvite.promoCodeText")
        }

    /**
     * country is read only on the path that shows the coupon's value, where it formats the negated
     * amount.
     */
    data class Params(
        val boxCostsInfo: BoxCostsInfo,
        val pricingDetailsMode: PricingDetailsMode,
        val country: Country
    )
}
