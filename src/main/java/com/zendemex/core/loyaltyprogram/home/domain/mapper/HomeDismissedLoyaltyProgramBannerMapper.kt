/*
 * Builds the string key that the dismissed-banners flag stores for a loyalty banner; milestone
 * banners append their milestone number, so dismissals are counted separately for each milestone.
 */
package com.zendemex.core.loyaltyprogram.home.domain.mapper

import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner

public class HomeDismissedLoyaltyProgramBannerMapper {

    /**
     * Onboarding yields one fixed key, and MilestoneProgress with milestoneNumber 3 yields
     * loyalty_program_milestone_progress_3; None falls to else, where error throws
     * IllegalStateException.
     */
    public fun apply(banner: LoyaltyProgramBanner): String = when (banner) {
        is LoyaltyProgramBanner.Onboarding -> "loyalty_program_onboarding"
        is LoyaltyProgramBanner.MilestoneProgress -> "loyalty_program_milestone_progress_${banner.milestoneNumber}"
        is LoyaltyProgramBanner.MilestoneAchieved -> "loyalty_program_milestone_achieved_${banner.milestoneNumber}"
        else -> error("Unexpected case, we cannot dismiss a banner that it is not even shown.")
    }
}
