/*
 * Converts a domain loyalty-challenge banner into the generic HomeBannerRaw record used by the
 * home screen. None yields HomeBannerRaw.EMPTY, Info is turned into a display model by
 * LoyaltyChallengeBannerUiMapper, and Onboarding is built here from fixed string keys. Both
 * non-empty display models are then flattened by toRaw onto a copy of EMPTY that carries the same
 * type, id, name and deeplink constants.
 */
package com.zendemex.features.loyaltychallenge.ui.banner.mapper

import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.domain.banner.model.LoyaltyChallengeBanner
import com.zendemex.features.loyaltychallenge.ui.banner.model.HomeLoyaltyChallengeBannerUiModel
import com.zendemex.localisation.StringProvider

internal class HomeLoyaltyChallengeBannerMapper(
    private val uiMapper: LoyaltyChallengeBannerUiMapper,
    private val stringProvider: StringProvider
) {

    /**
     * The when has no else branch and is used as a value, so any new LoyaltyChallengeBanner case
     * stops compilation here until it is mapped.
     */
    fun apply(item: LoyaltyChallengeBanner): HomeBannerRaw {
        return when (item) {
            LoyaltyChallengeBanner.None -> HomeBannerRaw.EMPTY
            is LoyaltyChallengeBanner.Info -> getOngoingBannerUiModel(item).toRaw()
            is LoyaltyChallengeBanner.Onboarding -> getOnboardingBannerUiModel().toRaw()
        }
    }

    private fun getOngoingBannerUiModel(info: LoyaltyChallengeBanner.Info): HomeLoyaltyChallengeBannerUiModel {
        return uiMapper.apply(info.bannerInfo)
    }

    /**
     * Copying EMPTY means every HomeBannerRaw field not listed keeps its EMPTY value, while the
     * listed ones come from the display model or the companion constants.
     */
    private fun HomeLoyaltyChallengeBannerUiModel.toRaw() = HomeBannerRaw.EMPTY.copy(
        type = TYPE_LOYALTY_CHALLENGE,
        id = ID_LOYALTY_CHALLENGE,
        name = "LoyaltyChallenge",
        title = title,
        message = message,
        deeplink = DEEPLINK,
        imageResId = imageResId,
        backgroundColor = backgroundColor,
        textColor = textColor,
        elevation = elevation
    )

    /**
     * Onboarding text is looked up by fixed keys through the app-wide StringProvider, not through
     * the challenge's own translations as on the Info path.
     */
    private fun getOnboardingBannerUiModel(): HomeLoyaltyChallengeBannerUiModel {
        return HomeLoyaltyChallengeBannerUiModel(
            title = stringProvider.getString("loyaltyChallenge.onboarding.banner.title"),
            message = stringProvider.getString("loyaltyChallenge.onboarding.banner.description"),
            backgroundColor = "#FFFFFF",
            imageResId = R.drawable.ic_trophy_star_loyalty_program,
            elevation = ZestElevation.medium.value.toInt()
        )
    }

    /**
     * Shared by both banner kinds, so onboarding and ongoing banners carry one identity and open
     * the same deeplink.
     */
    private companion object {
        const val TYPE_LOYALTY_CHALLENGE = "loyaltyChallenge"
        const val ID_LOYALTY_CHALLENGE = "1002"
        const val DEEPLINK = "zendemex://loyalty-challenge"
    }
}
