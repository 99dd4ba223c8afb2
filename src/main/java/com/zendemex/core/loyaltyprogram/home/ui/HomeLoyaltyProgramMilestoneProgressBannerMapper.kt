/*
 * Chooses the text for the in-progress milestone banner from how close the user is to the next
 * milestone. It uses the helper's two checks in a fixed order and always pairs the text with the
 * star-trophy image. The last-box check comes first, so a user on the last box gets the
 * almost-completed text even when the half-journey check would also pass.
 */
package com.zendemex.core.loyaltyprogram.home.ui

import com.zendemex.core.loyaltyprogram.R
import com.zendemex.core.loyaltyprogram.domain.mapper.LoyaltyProgramMilestoneProgressBannerHelper
import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner
import com.zendemex.core.loyaltyprogram.home.ui.model.HomeLoyaltyProgramBannerUiModel
import com.zendemex.localisation.StringProvider

class HomeLoyaltyProgramMilestoneProgressBannerMapper(
    private val stringProvider: StringProvider,
    private val helper: LoyaltyProgramMilestoneProgressBannerHelper,
) {
    fun apply(item: LoyaltyProgramBanner.MilestoneProgress): HomeLoyaltyProgramBannerUiModel {
        // Each branch yields a title and subtitle pair, which is split here.
        val (title, description) =
            when {
                // The almost-completed subtitle takes no arguments, so the remaining order count
                // is not shown in this case.
                helper.isLastBox(item.ordersAway) ->
                    stringProvider.getString("loyaltyProgram.homeBanner.milestoneAlmostCompleted.title") to
                        stringProvider.getString("loyaltyProgram.homeBanner.milestoneAlmostCompleted.subtitle")
                // This branch is reached only when the user is not on the last box. It also uses
                // the segment size, and both it and the fallback branch pass ordersAway into their
                // subtitles.
                helper.hasHalfJourneyBeenCompleted(item.ordersAway, item.upcomingMilestoneSegment) ->
                    stringProvider.getString("loyaltyProgram.homeBanner.milestoneInProgresstill90percent.title") to
                        stringProvider.getString(
                            "loyaltyProgram.homeBanner.milestoneInProgresstill90percent.subtitle",
                            item.ordersAway,
                        )
                else ->
                    stringProvider.getString("loyaltyProgram.homeBanner.milestoneInProgresstill50percent.title") to
                        stringProvider.getString(
                            "loyaltyProgram.homeBanner.milestoneInProgresstill50percent.subtitle",
                            item.ordersAway,
                        )
            }

        // The image is the same for all three branches, so only the text shows the progress stage.
        return HomeLoyaltyProgramBannerUiModel(
            title = title,
            description = description,
            imageResId = R.drawable.ic_trophy_star_loyalty_program,
        )
    }
}
