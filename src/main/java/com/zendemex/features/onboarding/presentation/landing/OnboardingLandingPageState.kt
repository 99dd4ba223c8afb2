/*
 * Holds the single immutable snapshot that the landing screen renders, with EMPTY as the
 * placeholder used before any data is reduced in.
 */
package com.zendemex.features.onboarding.presentation.landing

import com.zendemex.features.onboarding.presentation.WebPlansPageUiModel
import com.zendemex.features.onboarding.presentation.landing.model.CountrySelectionInfo
import com.zendemex.features.onboarding.presentation.landing.model.OnboardingLandingPageUiModel
import com.zendemex.base.presentation.mvi.State

data class OnboardingLandingPageState(
    val isProductionBuild: Boolean,
    val countrySelectionInfo: CountrySelectionInfo,
    val landingPageUiModel: OnboardingLandingPageUiModel,
    val webPlansPageUiModel: WebPlansPageUiModel,
    val isGuestHomeEnabled: Boolean,
) : State {
    companion object {
        /**
         * Starts with isProductionBuild true and guest home off. Both stay that way until an
         * InitialDataLoaded intent replaces them through the reducer.
         */
        val EMPTY = OnboardingLandingPageState(
            isProductionBuild = true,
            countrySelectionInfo = CountrySelectionInfo.EMPTY,
            landingPageUiModel = OnboardingLandingPageUiModel.EMPTY,
            webPlansPageUiModel = WebPlansPageUiModel.EMPTY,
            isGuestHomeEnabled = false,
        )
    }
}
