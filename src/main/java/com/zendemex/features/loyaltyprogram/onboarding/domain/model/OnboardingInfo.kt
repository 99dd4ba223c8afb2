/*
 * Pairs the loyalty milestones to show during onboarding with the configured country.
 */
package com.zendemex.features.loyaltyprogram.onboarding.domain.model

import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.data.configuration.model.Country

data class OnboardingInfo(val milestones: List<Milestone>, val country: Country)
