/*
 * Closed set of inputs the onboarding landing screen accepts: commands such as loading data or
 * opening pages, results that carry loaded data back, and analytics events grouped under a nested
 * sealed type. Because the type is sealed, the reducer's when can cover every case without an else
 * branch.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing

import com.zendemex.androidapp.ui.flows.onboarding.WebPlansPageUiModel
import com.zendemex.androidapp.ui.flows.onboarding.landing.model.CountrySelectionInfo
import com.zendemex.base.presentation.Intent
import com.zendemex.data.configuration.model.Country

sealed class OnboardingLandingPageIntents : Intent {
    object LoadInitialData : OnboardingLandingPageIntents()

    data class InitialDataLoaded(
        val isProductionBuild: Boolean,
        val countrySelectionInfo: CountrySelectionInfo,
        val webPlansPageUiModel: WebPlansPageUiModel
    ) : OnboardingLandingPageIntents()

    data class Error(val throwable: Throwable) : OnboardingLandingPageIntents()

    // Country Selector specific Intents
    data class OnCountrySelected(val position: Int) : OnboardingLandingPageIntents()
    /**
     * Carries the country and its index together so the reducer can replace both in one step,
     * along with a replacement web plans model.
     */
    data class OnCountryChanged(
        val newCountry: Country,
        val newCountryIndex: Int,
        val webPlansPageUiModel: WebPlansPageUiModel
    ) : OnboardingLandingPageIntents()

    // Navigation Intents
    object UserLoggedIn : OnboardingLandingPageIntents()

    object OpenWebPlansPage : OnboardingLandingPageIntents()
    object OpenEndpointSelector : OnboardingLandingPageIntents()

    // Analytics
    sealed class Analytics : OnboardingLandingPageIntents() {
        object LogOpenScreen : Analytics()
        object LogLoginClick : Analytics()
        object LogCountrySelectorClick : Analytics()
        object LogTellMeMoreClick : Analytics()
        object LogSelectPlanClick : Analytics()
    }

    object PageSeen : OnboardingLandingPageIntents()

    /**
     * A no-op input; the reducer returns the old state unchanged for it.
     */
    object Ignored : OnboardingLandingPageIntents()
}
