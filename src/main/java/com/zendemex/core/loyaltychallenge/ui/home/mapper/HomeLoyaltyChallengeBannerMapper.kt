/*
 * Turns a domain loyalty challenge banner into the raw home banner record. None yields the empty
 * banner untouched. Info goes to the UI mapper, which resolves dynamic or default translations,
 * while Onboarding and OptIn read fixed keys straight from the string provider. Every non-None UI
 * model then passes through toRaw, which copies the empty banner and fills in the text, the image
 * and fixed styling, link and campaign fields.
 */
package com.zendemex.core.loyaltychallenge.ui.home.mapper

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.core.loyaltychallenge.R
import com.zendemex.core.loyaltychallenge.domain.home.model.LoyaltyChallengeBanner
import com.zendemex.core.loyaltychallenge.ui.home.model.HomeLoyaltyChallengeBannerUiModel
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.localisation.StringProvider

class HomeLoyaltyChallengeBannerMapper(
    private val uiMapper: LoyaltyChallengeBannerUiMapper,
    private val stringProvider: StringProvider,
    private val buildConfigProvider: BuildConfigProvider
) {

    fun apply(item: LoyaltyChallengeBanner): HomeBannerRaw = when (item) {
        // Returned as is, so this banner gets no loyalty challenge link or styling.
        LoyaltyChallengeBanner.None -> HomeBannerRaw.EMPTY
        is LoyaltyChallengeBanner.Info -> getOngoingBannerUiModel(item).toRaw()
        LoyaltyChallengeBanner.Onboarding -> getOnboardingBannerUiModel().toRaw()
        LoyaltyChallengeBanner.OptIn -> getOptInBannerUiModel().toRaw()
    }

    /**
     * Title and message come from the UI mapper, which yields empty text when the translation is
     * None or Hidden.
     */
    private fun getOngoingBannerUiModel(item: LoyaltyChallengeBanner.Info): HomeLoyaltyChallengeBannerUiModel = uiMapper.apply(item.bannerInfo)

    /**
     * These fixed keys are read directly from the string provider, so a missing translation here
     * is not logged the way the default translation provider logs it.
     */
    private fun getOnboardingBannerUiModel() = HomeLoyaltyChallengeBannerUiModel(
        title = stringProvider.getString("loyaltyChallenge.onboarding.banner.title"),
        message = stringProvider.getString("loyaltyChallenge.onboarding.banner.description"),
        imageResId = R.drawable.ic_trophy_star_loyalty_program
    )

    private fun getOptInBannerUiModel() = HomeLoyaltyChallengeBannerUiModel(
        title = stringProvider.getString("loyaltyChallenge.optIn.banner.title"),
        message = stringProvider.getString("loyaltyChallenge.optIn.banner.description"),
        imageResId = R.drawable.ic_trophy_star_loyalty_program
    )

    /**
     * Fills an empty home banner with this UI model, linking to the loyalty challenge screen.
     */
    private fun HomeLoyaltyChallengeBannerUiModel.toRaw(): HomeBannerRaw =
        HomeBannerRaw.EMPTY.copy(
            headline = title,
            message = message,
            imageURL = null,
            imageRes = imageResId,
            type = "LoyaltyChallenge",
            campaignID = "1002",
            linkURL = "${buildConfigProvider.brand}://loyalty-challenge",
            backgroundColor = "#FFFFFF",
            fontColor = "#242424",
            campaignCategory = "loyaltyChallenge",
            elevation = ZestElevation.medium.value.toInt()
        )

}
