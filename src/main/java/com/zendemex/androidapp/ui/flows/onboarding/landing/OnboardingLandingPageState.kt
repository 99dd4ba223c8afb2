package com.zendemex.androidapp.ui.flows.onboarding.landing

import com.zendemex.androidapp.ui.flows.onboarding.WebPlansPageUiModel
import com.zendemex.androidapp.ui.flows.onboarding.landing.model.CountrySelectionInfo
import com.zendemex.androidapp.ui.flows.onboarding.landing.model.OnboardingLandingPageUiModel
import com.zendemex.base.presentation.State

/**
 * Immutable snapshot of everything the landing screen renders: the build flag, the chosen country,
 * the localized texts and the web plans model. EMPTY is the starting value before any data loads.
 * It assumes a production build until InitialDataLoaded supplies the real flag.
 */
data class OnboardingLandingPageState(
    val isProductionBuild: Boolean,
    val countrySelectionInfo: CountrySelectionInfo,
    val landingPageUiModel: OnboardingLandingPageUiModel,
    val webPlansPageUiModel: WebPlansPageUiModel
) : State {

    companion object {
        val EMPTY = OnboardingLandingPageState(
            isProductionBuild = true,
            countrySelectionInfo = CountrySelectionInfo.EMPTY,
            landingPageUiModel = OnboardingLandingPageUiModel.EMPTY,
            webPlansPageUiModel = WebPlansPageUiModel.EMPTY
        )
    }
}
