/*
 * Supplies the onboarding banner from a fixed localized title and subtitle, with no arguments, and
 * the celebration image.
 */
package com.zendemex.core.loyaltyprogram.home.ui

import com.zendemex.core.loyaltyprogram.R
import com.zendemex.core.loyaltyprogram.home.ui.model.HomeLoyaltyProgramBannerUiModel
import com.zendemex.localisation.StringProvider

class HomeLoyaltyProgramOnboardingBannerProvider(
    private val stringProvider: StringProvider,
) {
    /**
     * A new model is built on each call, so the strings are read again every time.
     */
    fun get() =
        HomeLoyaltyProgramBannerUiModel(
            title = stringProvider.getString("loyaltyProgram.homeBanner.onboarding.title"),
            description = stringProvider.getString("loyaltyProgram.homeBanner.onboarding.subtitle"),
            imageResId = R.drawable.img_trophy_celebration,
        )
}
