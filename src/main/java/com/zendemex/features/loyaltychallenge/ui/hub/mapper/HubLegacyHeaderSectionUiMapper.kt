/*
 * Maps a legacy hub header to its UI model. Title, remaining time and onboarding content each go
 * to a dedicated mapper, and the background drawable is chosen by whether onboarding is shown. The
 * same onboarding value feeds both the background choice and the onboarding section.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubHeaderSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.OnboardingContent
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLegacyHeaderSectionUiModel

class HubLegacyHeaderSectionUiMapper(
    private val onboardingContentUiMapper: HubOnboardingContentUiMapper,
    private val remainingTimeUiMapper: RemainingTimeUiMapper,
    private val titleUiMapper: HubHeaderSectionTitleUiMapper,
) {
    fun apply(item: HubHeaderSection.Legacy) = HubLegacyHeaderSectionUiModel(
        backgroundImage = mapBackgroundImage(item.onboarding),
        title = titleUiMapper.apply(item.title),
        remainingTime = remainingTimeUiMapper.apply(item.remainingTime),
        onboardingSectionUiModel = onboardingContentUiMapper.apply(item.onboarding),
    )

    /**
     * Show selects bg_hub_header_brushstroke_l and Hidden selects bg_hub_header_brushstroke_s. The
     * result is a drawable resource id.
     */
    private fun mapBackgroundImage(onboardingContent: OnboardingContent): Int =
        when (onboardingContent) {
            is OnboardingContent.Show -> R.drawable.bg_hub_header_brushstroke_l
            OnboardingContent.Hidden -> R.drawable.bg_hub_header_brushstroke_s
        }
}
