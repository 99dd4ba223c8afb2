/*
 * Builds the localised benefit name by formatting the discount first and passing the result as the
 * argument of a per-type string key, so an add-on title is filled with text such as "10%" or a
 * money amount.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.domain.model.BenefitType
import com.zendemex.features.loyaltyprogram.journey.domain.model.Discount
import com.zendemex.localisation.StringProvider

class BenefitTitleUiMapper(
    private val stringProvider: StringProvider,
    private val discountFormatter: BenefitDiscountFormatter
) {

    fun apply(benefitType: BenefitType, discount: Discount): String {
        // The discount is formatted even for UNKNOWN, and that text is then dropped because
        // UNKNOWN returns an empty string.
        val discountValue = discountFormatter.format(discount)

        return when (benefitType) {
            BenefitType.ADDON -> {
                stringProvider.getString("loyaltyProgram.benefit.addon.name", discountValue)
            }
            BenefitType.SURCHARGE -> {
                stringProvider.getString("loyaltyProgram.benefit.surcharge.name", discountValue)
            }
            BenefitType.UNKNOWN -> EMPTY_STRING
        }
    }

    private companion object {
        private const val EMPTY_STRING = ""
    }
}
