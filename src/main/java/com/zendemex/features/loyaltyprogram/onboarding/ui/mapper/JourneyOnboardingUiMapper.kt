/*
 * Top of the onboarding mapping chain. It combines the static first page, the data-driven second
 * page and one call-to-action label per page into a single OnboardingUiModel. Only
 * secondPageMapper uses item, and the first page is the same for any input.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.mapper

import com.zendemex.features.loyaltyprogram.onboarding.domain.model.OnboardingInfo
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingUiModel
import com.zendemex.localisation.StringProvider

class JourneyOnboardingUiMapper(
    private val firstPageProvider: JourneyOnboardingFirstPageUiProvider,
    private val secondPageMapper: JourneyOnboardingSecondPageUiMapper,
    private val stringProvider: StringProvider,
) {
    fun apply(item: OnboardingInfo): OnboardingUiModel = OnboardingUiModel(
        firstPageUiModel = firstPageProvider.apply(),
        secondPageUiModel = secondPageMapper.apply(item),
        firstPageCta = stringProvider.getString(KEY_CTA_BUTTON),
        secondPageCta = stringProvider.getString(KEY_CTA_BUTTON_NEXT),
        false,
    )

    private companion object {
        const val KEY_CTA_BUTTON = "loyaltyProgram.onboarding.page1.cta"
        const val KEY_CTA_BUTTON_NEXT = "loyaltyProgram.onboarding.page2.cta"
    }
}
