/*
 * Turns a domain loyalty banner into the generic HomeBannerRaw record used for home banners. None
 * maps straight to HomeBannerRaw.EMPTY. Every other variant is first built into a title,
 * description and image UI model by its own mapper or provider. toRaw then lays fixed loyalty
 * styling, campaign fields and a deep link over that model. The variants therefore differ only in
 * text and image.
 */
package com.zendemex.core.loyaltyprogram.home.ui

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner
import com.zendemex.core.loyaltyprogram.home.ui.model.HomeLoyaltyProgramBannerUiModel
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.design.foundation.ZestElevation

class HomeLoyaltyProgramBannerMapper(
    private val buildConfigProvider: BuildConfigProvider,
    private val onboardingProvider: HomeLoyaltyProgramOnboardingBannerProvider,
    private val milestoneAchievedMapper: HomeLoyaltyProgramMilestoneAchievedBannerMapper,
    private val milestoneProgressMapper: HomeLoyaltyProgramMilestoneProgressBannerMapper,
) {
    private companion object {
        /**
         * These values are the same for every loyalty banner variant, whatever its text.
         */
        private const val HK4_COLLECTION_ID = "1031"
        private const val HK4_COLLECTION_TITLE = "LoyaltyJourney"
        private const val HK4_BACKGROUND_COLOR = "#F8ECF2"
        private const val HK4_TEXT_COLOR = "#242424"
        private const val BANNER_ACTION_PATH = "loyalty"
    }

    /**
     * None skips the providers and the styling entirely, so the caller gets the same empty record
     * that HomeBannerRaw.EMPTY defines.
     */
    fun apply(item: LoyaltyProgramBanner): HomeBannerRaw =
        when (item) {
            is LoyaltyProgramBanner.None -> HomeBannerRaw.EMPTY
            is LoyaltyProgramBanner.Onboarding -> onboardingProvider.get().toRaw()
            is LoyaltyProgramBanner.MilestoneProgress -> milestoneProgressMapper.apply(item).toRaw()
            is LoyaltyProgramBanner.MilestoneAchieved -> milestoneAchievedMapper.apply(item).toRaw()
        }

    private fun HomeLoyaltyProgramBannerUiModel.toRaw(): HomeBannerRaw =
        HomeBannerRaw.EMPTY.copy(
            campaignID = "loyaltyJourney",
            isDismissable = null,
            imageRes = imageResId,
            backgroundColor = HK4_BACKGROUND_COLOR,
            campaignCategory = HK4_COLLECTION_ID,
            campaignName = HK4_COLLECTION_TITLE,
            fontColor = HK4_TEXT_COLOR,
            headline = title,
            message = description,
            linkURL = "${buildConfigProvider.brand}://$BANNER_ACTION_PATH",
            elevation = ZestElevation.medium.value.toInt(),
        )
}
