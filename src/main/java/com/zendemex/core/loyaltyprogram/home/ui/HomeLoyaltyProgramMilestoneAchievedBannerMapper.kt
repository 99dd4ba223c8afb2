/*
 * Builds the banner UI model for a reached milestone. It uses a fixed localized title, a subtitle
 * filled with the milestone number, and the achieved-trophy image.
 */
package com.zendemex.core.loyaltyprogram.home.ui

import com.zendemex.core.loyaltyprogram.R
import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner
import com.zendemex.core.loyaltyprogram.home.ui.model.HomeLoyaltyProgramBannerUiModel
import com.zendemex.localisation.StringProvider

class HomeLoyaltyProgramMilestoneAchievedBannerMapper(
    private val stringProvider: StringProvider,
) {
    /**
     * milestoneNumber is passed as a format argument to the subtitle key. Where it appears in the
     * text depends on the localized string.
     */
    fun apply(item: LoyaltyProgramBanner.MilestoneAchieved) =
        HomeLoyaltyProgramBannerUiModel(
            title = stringProvider.getString("loyaltyProgram.homeBanner.milestoneCompleted.title"),
            description =
                stringProvider.getString(
                    "loyaltyProgram.homeBanner.milestoneCompleted.subtitle",
                    item.milestoneNumber,
                ),
            imageResId = R.drawable.ic_trophy_achieved_milestone,
        )
}
