/*
 * Holds the primary and secondary button texts, a flag for showing action buttons in the root, and
 * country selection info for the onboarding flow.
 */
package com.zendemex.features.onboarding.presentation.flow

import com.zendemex.features.onboarding.presentation.landing.model.CountrySelectionInfo

data class OnboardingFlowRootUiModel(
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val showActionButtonsInRoot: Boolean,
    val countrySelectionInfo: CountrySelectionInfo,
) {
    companion object {
        /**
         * Default used by OnboardingFlowState until SetUiModels supplies real values.
         */
        val EMPTY = OnboardingFlowRootUiModel(
            primaryButtonText = "",
            secondaryButtonText = "",
            showActionButtonsInRoot = false,
            countrySelectionInfo = CountrySelectionInfo.EMPTY,
        )
    }
}
