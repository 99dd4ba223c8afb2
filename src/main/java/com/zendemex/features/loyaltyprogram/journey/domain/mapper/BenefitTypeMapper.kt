/*
 * Converts reward types to benefit types, and a premium-meal voucher maps to SURCHARGE.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Reward
import com.zendemex.features.loyaltyprogram.journey.domain.model.BenefitType

class BenefitTypeMapper {

    /**
     * With no else branch, a new RewardType constant stops compilation until it is mapped here.
     */
    fun apply(item: Reward.RewardType): BenefitType = when (item) {
        Reward.RewardType.VOUCHER_ADDON -> BenefitType.ADDON
        Reward.RewardType.VOUCHER_PREMIUM_MEAL -> BenefitType.SURCHARGE
        Reward.RewardType.UNKNOWN -> BenefitType.UNKNOWN
    }
}
