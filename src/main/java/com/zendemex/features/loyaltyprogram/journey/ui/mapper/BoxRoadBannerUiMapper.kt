/*
 * Builds the banner for a prize milestone on the box road. The title, subtitle, colour and
 * benefits heading each depend on the milestone status. Each benefit line goes to the banner
 * benefit mapper together with that same status.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.features.loyaltyprogram.journey.domain.model.BoxRoadStep
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyBoxRoadSectionUiModel
import com.zendemex.localisation.StringProvider

class BoxRoadBannerUiMapper(
    private val stringProvider: StringProvider,
    private val benefitUiMapper: BoxRoadBannerBenefitUiMapper
) {
    /**
     * The title key takes the milestone number as its argument; UPCOMING uses the locked key and
     * any other status uses the unlocked one.
     */
    private fun getTitle(status: Milestone.Status, number: Int) =
        stringProvider.getString(
            if (status == Milestone.Status.UPCOMING) {
                "loyaltyProgram.milestone.locked.title"
            } else {
                "loyaltyProgram.milestone.unlocked.title"
            },
            number
        )

    @Suppress("MaxLineLength")
    private fun getSubtitle(status: Milestone.Status, unlockProgress: Int) =
        stringProvider.getString(
            if (status == Milestone.Status.UPCOMING) {
                "loyaltyProgram.milestone.locked.unlockMechanism.description"
            } else {
                "loyaltyProgram.milestone.unlocked.unlockMechanism.description"
            },
            unlockProgress
        )

    /**
     * Grey marks a locked milestone, and green marks a reached or completed one.
     */
    private fun getBackgroundColor(status: Milestone.Status): JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.Banner.BackgroundColor =
        if (status == Milestone.Status.UPCOMING) {
            JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.Banner.BackgroundColor.GREY
        } else {
            JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.Banner.BackgroundColor.GREEN
        }

    private fun getBenefitsTitle(status: Milestone.Status) =
        stringProvider.getString(
            when (status) {
                Milestone.Status.UPCOMING -> "loyaltyProgram.milestone.locked.benefitsSummary.title"
                Milestone.Status.REACHED -> "loyaltyProgram.milestone.unlocked.benefitsSummary.title"
                Milestone.Status.COMPLETED -> "loyaltyProgram.milestone.unlocked.past.benefitsSummary.title"
            }
        )

    fun apply(info: BoxRoadStep.Prize.BannerInfo): JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.Banner =
        JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel.Banner(
            name = getTitle(info.milestoneStatus, info.number),
            description = getSubtitle(info.milestoneStatus, info.progress),
            color = getBackgroundColor(info.milestoneStatus),
            benefitsTitle = getBenefitsTitle(info.milestoneStatus),
            benefits = info.benefits.map { benefitUiMapper.apply(it, info.milestoneStatus) }
        )
}
