/*
 * Picks the drawable resource shown for a benefit type; UNKNOWN yields 0, which no generated
 * Android resource id takes.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.journey.domain.model.BenefitType

class BenefitImageUiMapper {

    fun apply(benefitType: BenefitType): Int = when (benefitType) {
        BenefitType.ADDON -> R.drawable.img_reward_addons_vouchertype
        BenefitType.SURCHARGE -> R.drawable.img_reward_premium_vouchertype
        BenefitType.UNKNOWN -> 0
    }
}
