/*
 * Turns a milestone's rewards into display strings: BenefitMapper first converts the rewards for
 * the given country into benefits. Each benefit's type and discount then goes to
 * BenefitTitleUiMapper, giving one title per benefit, in BenefitMapper's order.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Reward
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.BenefitMapper
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BenefitTitleUiMapper

class JourneyOnboardingBenefitsUiMapper(
    private val benefitMapper: BenefitMapper,
    private val benefitTitleMapper: BenefitTitleUiMapper,
) {
    fun apply(rewards: List<Reward>, country: Country): List<String> = benefitMapper
        .apply(rewards, country)
        .map { benefit -> benefitTitleMapper.apply(benefit.type, benefit.discount) }
}
