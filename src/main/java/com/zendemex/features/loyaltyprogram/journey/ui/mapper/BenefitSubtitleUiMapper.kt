/*
 * Maps a benefit type to its localised description line, using one fixed key for each known type,
 * while UNKNOWN gives an empty string instead of a lookup.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.domain.model.BenefitType
import com.zendemex.localisation.StringProvider

class BenefitSubtitleUiMapper(private val stringProvider: StringProvider) {

    fun apply(benefitType: BenefitType): String = when (benefitType) {
        BenefitType.ADDON -> stringProvider.getString("loyaltyProgram.benefit.addon.description")
        BenefitType.SURCHARGE -> stringProvider.getString("loyaltyProgram.benefit.surcharge.description")
        BenefitType.UNKNOWN -> EMPTY_STRING
    }

    private companion object {
        private const val EMPTY_STRING = ""
    }
}
