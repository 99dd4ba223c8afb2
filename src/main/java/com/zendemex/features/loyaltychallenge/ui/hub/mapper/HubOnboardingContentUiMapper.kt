/*
 * Converts onboarding content into its section model. Shown content is mapped from its info, and
 * hidden content yields HubOnboardingSectionUiModel.EMPTY.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.model.OnboardingContent
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubOnboardingSectionUiModel

class HubOnboardingContentUiMapper(
    private val onboardingSectionUiMapper: HubOnboardingSectionUiMapper,
) {
    fun apply(item: OnboardingContent): HubOnboardingSectionUiModel = when (item) {
        is OnboardingContent.Show -> onboardingSectionUiMapper.apply(item = item.info)
        is OnboardingContent.Hidden -> HubOnboardingSectionUiModel.EMPTY
    }
}
