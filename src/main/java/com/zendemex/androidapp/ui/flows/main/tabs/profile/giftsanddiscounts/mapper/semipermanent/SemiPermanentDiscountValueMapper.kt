/*
 * Chooses the localized template for a semi-permanent voucher's discount sentence and fills it
 * with the preformatted value and the settings' box count. getKey decides the key from two facts:
 * whether the type is PERCENT, and whether all box rules share one discount value.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.semipermanent

import com.zendemex.domain.voucher.repository.model.DiscountSettings
import com.zendemex.domain.voucher.repository.model.DiscountType
import com.zendemex.i18n.StringProvider

class SemiPermanentDiscountValueMapper(private val stringProvider: StringProvider) {

    fun toDiscountValue(
        discountSettings: DiscountSettings,
        formattedDiscountValue: String
    ): String {
        return stringProvider.getString(getKey(discountSettings), formattedDiscountValue, discountSettings.boxCount)
    }

    private fun getKey(discountSettings: DiscountSettings): String {
        val discountRules = discountSettings.discountRules
        // An empty rule list gives a distinct size of 0, so it counts as varied.
        val hasSameValue = discountRules.distinctBy { it.discountValue }.size == 1
        val isPercent = discountSettings.discountType == DiscountType.PERCENT

        // Any type other than PERCENT lands in the last branch, whatever values the rules hold.
        return when {
            isPercent && hasSameValue -> PERCENT_DISCOUNT_SAME_VALUES
            isPercent && !hasSameValue -> PERCENT_DISCOUNT_VARIED_VALUES
            else -> FIXED_DISCOUNT_VARIED_VALUES
        }
    }

    companion object {
        private const val PERCENT_DISCOUNT_SAME_VALUES = "discounts.semiPermanent.percent.sameDiscount"
        private const val PERCENT_DISCOUNT_VARIED_VALUES = "discounts.semiPermanent.percent.variedDiscount"
        private const val FIXED_DISCOUNT_VARIED_VALUES = "discounts.semiPermanent.fixed.variedDiscount"
    }
}
