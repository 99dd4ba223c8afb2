/*
 * Maps a benefit type to its localised call-to-action label, looking up one fixed string key for
 * each known type and returning an empty string for UNKNOWN without any lookup.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.domain.model.BenefitType
import com.zendemex.localisation.StringProvider

class BenefitCtaUiMapper(private val stringProvider: StringProvider) {

    fun apply(benefitType: BenefitType): String = when (benefitType) {
        BenefitType.ADDON -> stringProvider.getString("loyaltyProgram.benefit.addon.cta")
        BenefitType.SURCHARGE -> stringProvider.getString("loyaltyProgram.benefit.surcharge.cta")
        BenefitType.UNKNOWN -> EMPTY_STRING
    }

    private companion object {
        private const val EMPTY_STRING = ""
    }
}
