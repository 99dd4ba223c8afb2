/*
 * Turns a loyalty banner into its tracking banner state. Onboarding and MilestoneAchieved map
 * straight to ONBOARDING and REACHED, while MilestoneProgress goes to the injected progress
 * mapper, which picks EARLY, CLOSE or ONE_ORDER_AWAY.
 */
package com.zendemex.core.loyaltyprogram.domain.mapper

import com.zendemex.core.loyaltyprogram.domain.model.LoyaltyProgramBannerTrackingInfo
import com.zendemex.core.loyaltyprogram.domain.model.LoyaltyProgramBannerTrackingInfo.LoyaltyBannerState.ONBOARDING
import com.zendemex.core.loyaltyprogram.domain.model.LoyaltyProgramBannerTrackingInfo.LoyaltyBannerState.REACHED
import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner
import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner.MilestoneAchieved
import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner.MilestoneProgress
import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner.None
import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner.Onboarding

class LoyaltyProgramBannerTrackingMapper(
    private val milestoneProgressBannerStateMapper: LoyaltyProgramMilestoneProgressBannerStateMapper
) {

    /**
     * The when covers every banner case without an else. None throws IllegalStateException through
     * error, so callers must drop None banners before calling.
     */
    fun apply(banner: LoyaltyProgramBanner): LoyaltyProgramBannerTrackingInfo.LoyaltyBannerState =
        when (banner) {
            Onboarding -> ONBOARDING
            is MilestoneProgress -> milestoneProgressBannerStateMapper.apply(banner)
            is MilestoneAchieved -> REACHED
            is None -> error("Not needed for tracking")
        }
}
