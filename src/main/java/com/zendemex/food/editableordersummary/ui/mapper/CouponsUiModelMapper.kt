/*
 * Builds one price-breakdown row for each coupon, pairing a localized label with the coupon's
 * discount amount as a negative formatted price. The amount is styled in the error_600 color. The
 * label is a string resource chosen by coupon type, with the coupon's code filled into its
 * "[COUPON_CODE]" placeholder. Country supplies the price formatting.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.price.model.BoxCostsInfo.Coupon
import com.zendemex.domain.price.model.BoxCostsInfo.CouponType
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel.ItemCost
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Style
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight
import com.zendemex.usecase.Mapper

class CouponsUiModelMapper(
    private val stringProvider: StringProvider
) : Mapper<CouponsUiModelMapper.Params, List<ItemCost>> {

    data class Params(
        val coupons: List<Coupon>?,
        val country: Country
    )

    /**
     * A null or empty coupon list yields an empty list, so callers never receive null. Otherwise
     * the result has one ItemCost per coupon, in the same order.
     */
    override fun apply(input: Params): List<ItemCost> = with(input) {
        input.coupons?.takeIf(List<Coupon>::isNotEmpty)?.map { coupon ->
            val discountMoneyValue = country.formatPrice(-coupon.couponMoneyValue)

            ItemCost(
                coupon.getCouponLabel(),
                AnnotatedStringWrapper(
                    discountMoneyValue,
                    *arrayOf(
                        TextDecoration(
                            discountMoneyValue,
                            Style.NORMAL,
                            R.color.error_600,
                            Weight.NORMAL
                        )
                    )
                )
            )
        } ?: emptyList()
    }

    private fun Coupon.getCouponLabel(): String {
        // Only PREMIUM selects the premium-code string; every other coupon type falls back to the
        // market-code string.
        val stringResource = when (couponType) {
            CouponType.PREMIUM -> PREMIUM_CODE
            else -> MARKET_CODE
        }
        // Every "[COUPON_CODE]" occurrence in the localized template is replaced with the coupon's
        // code; a template without the placeholder is returned unchanged.
        return stringProvider.getString(stringResource).replace("[COUPON_CODE]", couponCode)
    }

    private companion object {
        private const val PREMIUM_CODE = "my-deliveries-experiments.eos.premium-code"
        private const val MARKET_CODE = "my-deliveries-experiments.eos.market-code"
    }
}
