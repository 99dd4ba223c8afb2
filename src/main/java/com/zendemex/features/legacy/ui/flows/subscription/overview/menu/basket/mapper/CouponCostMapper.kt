/*
 * Builds the coupon discount rows for the basket delivery UI from a BoxCostsInfo. Each row pairs a
 * localized label with a negated, country-formatted price. map either shows the box coupon as one
 * row, or splits it into up to three rows: box, addon extras and surcharged extras. In the split
 * path, each extras group is folded into one voucher, and the box row leaves out extras redeemed
 * under other codes.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketDeliveryUiModel
import com.zendemex.localisation.StringProvider

class CouponCostMapper(private val stringProvider: StringProvider) {

    /**
     * When separately is false only info.coupon is read and extras are ignored.
     */
    fun map(info: BoxCostsInfo, separately: Boolean, country: Country): List<BasketDeliveryUiModel.ItemCost> =
        if (separately) {
            getCouponsCostSeparately(info, country)
        } else {
            getCouponCost(info.coupon, country)
        }

    /**
     * With no coupon this returns an empty list; otherwise one row whose price is the amount
     * negated, so 500 is formatted from -500.
     */
    private fun getCouponCost(cost: BoxCostsInfo.CouponCost?, country: Country): List<BasketDeliveryUiModel.ItemCost> = cost?.let {
        listOf(
            BasketDeliveryUiModel.ItemCost(
                label = getCouponCostName(it.code, it.hasAdditionalVouchers),
                price = country.formatPrice(-it.amount)
            )
        )
    } ?: emptyList()

    /**
     * Only a non-empty code without additional vouchers gets a code-specific label, with "credit"
     * mapped to the credit string; all other cases use the generic discount label.
     */
    private fun getCouponCostName(code: String, hasAdditionalVouchers: Boolean): String = if (code.isNotEmpty() && !hasAdditionalVouchers) {
        if (code == "credit") {
            stringProvider.getString("priceService.credit")
        } else {
            stringProvider.getString("mealChoice.oneOffChanges.promoCode").replace("[CODE]", code)
        }
    } else {
        stringProvider.getString("priceDrawer.discount")
    }

    /**
     * listOfNotNull keeps the box, addon, premium order and drops null rows, giving zero to three
     * entries.
     */
    private fun getCouponsCostSeparately(info: BoxCostsInfo, country: Country): List<BasketDeliveryUiModel.ItemCost> = listOfNotNull(
        getBoxCouponItemCost(info, country),
        getAddonCouponsItemCost(info.extras.filterIsInstance<BoxCostsInfo.ExtraCost.Addon>(), country),
        getPremiumCouponsItemCost(info.extras.filterIsInstance<BoxCostsInfo.ExtraCost.Surcharged>(), country)
    )

    private fun getAddonCouponsItemCost(addons: List<BoxCostsInfo.ExtraCost.Addon>, country: Country): BasketDeliveryUiModel.ItemCost? {
        // This early return is required because reduce in aggregateAddonsCost throws on an empty
        // list.
        if (addons.isEmpty()) return null
        val coupons = aggregateAddonsCost(addons)

        // A zero total produces no row.
        if (coupons.couponMoneyValue != 0) {
            val couponName = stringProvider.getString("priceDrawer.market.promoCode").replace("[CODE]", coupons.couponCode)
            return BasketDeliveryUiModel.ItemCost(
                label = couponName,
                price = country.formatPrice(-coupons.couponMoneyValue)
            )
        }

        return null
    }

    private fun getPremiumCouponsItemCost(surcharged: List<BoxCostsInfo.ExtraCost.Surcharged>, country: Country): BasketDeliveryUiModel.ItemCost? {
        if (surcharged.isEmpty()) return null
        val extraCoupons = aggregatePremiumCost(surcharged)

        if (extraCoupons.couponMoneyValue != 0) {
            val couponName = stringProvider.getString("priceDrawer.premium.promoCode").replace("[CODE]", extraCoupons.couponCode)
            return BasketDeliveryUiModel.ItemCost(
                label = couponName,
                price = country.formatPrice(-extraCoupons.couponMoneyValue)
            )
        }

        return null
    }

    private fun getBoxCouponItemCost(info: BoxCostsInfo, country: Country): BasketDeliveryUiModel.ItemCost? {
        val cost = info.coupon
        // Unlike getCouponCost, a blank code yields no row here instead of the generic label.
        if (cost == null || cost.code.isBlank()) return null
        // Amounts of extras covered by other coupons are not part of the box coupon
        var usedAmount = 0
        // Example: coupon A of 1000 with extras coded A (200), B (300) and blank (100) gives
        // usedAmount 300 and netAmount 700.
        info.extras.forEach { extra -> usedAmount += if (cost.code != extra.couponCode && extra.couponCode.isNotBlank()) extra.couponMoneyValue else 0 }
        val netAmount = cost.amount - usedAmount
        val couponName = if (cost.code == "credit") {
            stringProvider.getString("priceService.credit")
        } else {
            stringProvider.getString("mealChoice.oneOffChanges.promoCode")
                .replace("[CODE]", cost.code)
        }
        return BasketDeliveryUiModel.ItemCost(
            label = couponName,
            price = country.formatPrice(-netAmount)
        )
    }

    private fun aggregateAddonsCost(addons: List<BoxCostsInfo.ExtraCost.Addon>) =
        addons.map { ExtraVoucher(it.couponCode, it.couponMoneyValue) }
            .sortedBy { it.couponCode }
            .reduce { acc, next -> getExtraVoucher(acc, next) }

    private fun aggregatePremiumCost(surcharged: List<BoxCostsInfo.ExtraCost.Surcharged>) =
        surcharged.map { ExtraVoucher(it.couponCode, it.couponMoneyValue) }
            .sortedBy { it.couponCode }
            .reduce { acc, next -> getExtraVoucher(acc, next) }

    private fun getExtraVoucher(acc: ExtraVoucher, next: ExtraVoucher): ExtraVoucher {
        // Example: sorted [A, A, B] folds to "A" then "A, B", with all values summed; a blank
        // leading code is replaced rather than joined.
        val code = if (acc.couponCode != next.couponCode && acc.couponCode.isNotBlank()) {
            "${acc.couponCode}, ${next.couponCode}"
        } else {
            "${next.couponCode}"
        }
        return ExtraVoucher(code, acc.couponMoneyValue + next.couponMoneyValue)
    }

    private data class ExtraVoucher(val couponCode: String, val couponMoneyValue: Int)

    companion object
}
