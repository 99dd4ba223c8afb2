/*
 * Turns landing-page intents into new screen state. Only the initial-data and country-change
 * intents produce a changed copy, and every other intent returns the old state as it is. Both
 * changing branches rebuild the landing texts by reading fixed keys from stringProvider, so the
 * copy on screen comes from the provider at the time of that intent, not from the intent itself.
 */
package com.zendemex.features.onboarding.presentation.landing

import com.zendemex.features.onboarding.presentation.WebPlansPageUiModel
import com.zendemex.features.onboarding.presentation.landing.model.CountrySelectionInfo
import com.zendemex.features.onboarding.presentation.landing.model.OnboardingLandingPageUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.Reducer

internal class OnboardingLandingPageReducer(
    private val stringProvider: StringProvider,
) : Reducer<OnboardingLandingPageState, OnboardingLandingPageIntents> {
    /**
     * Each call returns either a new state built with copy or the same old instance, and never
     * mutates old.
     */
    override fun invoke(
        old: OnboardingLandingPageState,
        intent: OnboardingLandingPageIntents,
    ): OnboardingLandingPageState = when (intent) {
        is OnboardingLandingPageIntents.InitialDataLoaded -> {
            // Takes every loaded field straight from the intent. This is the only branch that sets
            // isProductionBuild and isGuestHomeEnabled.
            old.copy(
                isProductionBuild = intent.isProductionBuild,
                countrySelectionInfo = intent.countrySelectionInfo,
                landingPageUiModel = getOnboardingLandingPageUiModel(),
                webPlansPageUiModel = intent.webPlansPageUiModel,
                isGuestHomeEnabled = intent.isGuestHomeEnabled,
            )
        }

        is OnboardingLandingPageIntents.OnCountryChanged -> {
            // Only the adapter list, selected index and prompt are swapped inside
            // countrySelectionInfo, so its other fields survive. The build and guest-home flags
            // keep their old values.
            old.copy(
                countrySelectionInfo = old.countrySelectionInfo.copy(
                    countryAdapterUiModels = intent.newCountryAdapterUiModels,
                    selectedCountryIndex = intent.newCountryIndex,
                    prompt = intent.title,
                ),
                landingPageUiModel = getOnboardingLandingPageUiModel(),
                webPlansPageUiModel = intent.webPlansPageUiModel,
            )
        }

        // These intents leave state untouched in this reducer. Because each is named here instead
        // of being caught by else, a new intent type has to be added to one of the branches
        // explicitly.
        OnboardingLandingPageIntents.Ignored,
        is OnboardingLandingPageIntents.OnCountrySelected,
        is OnboardingLandingPageIntents.Analytics,
        is OnboardingLandingPageIntents.DiscountAccepted,
        is OnboardingLandingPageIntents.AcceptDiscountClicked,
        is OnboardingLandingPageIntents.TrackingConsentDialogClicked,
        is OnboardingLandingPageIntents.ShowOnboardingPromo,
        is OnboardingLandingPageIntents.OnPrivacyInformationClicked,
        OnboardingLandingPageIntents.ShowUsercentricsConsentManagementDialog,
        OnboardingLandingPageIntents.LoadInitialData,
        OnboardingLandingPageIntents.LoadOnboardingFlowAAExperiment,
        OnboardingLandingPageIntents.OnboardingLandingPageVisible,
        OnboardingLandingPageIntents.UserLoggedIn,
        OnboardingLandingPageIntents.OpenEndpointSelector,
        OnboardingLandingPageIntents.PageSeen,
        OnboardingLandingPageIntents.OpenWebPlansPage,
        OnboardingLandingPageIntents.SelectPlanClicked,
        is OnboardingLandingPageIntents.ShowTrackingConsentManagementDialog,
        is OnboardingLandingPageIntents.Error,
        -> old
    }

    /**
     * Reads six strings on every call and caches none of them.
     */
    private fun getOnboardingLandingPageUiModel(): OnboardingLandingPageUiModel {
        val landingPageTitle = stringProvider.getString("onboarding2.landingPage.title")
        val landingPageSubtitle = stringProvider.getString("onboarding2.landingPage.subtitle")
        val landingPageBody = stringProvider.getString("onboarding2.landingPage.body")
        // The content description joins the three texts: for example, title A, subtitle B and body
        // C give "A B, C".
        return OnboardingLandingPageUiModel(
            title = landingPageTitle,
            subtitle = landingPageSubtitle,
            body = landingPageBody,
            logInCta = stringProvider.getString("onboarding2.button.logIn"),
            tellMeMoreCta = stringProvider.getString("onboarding2.button.tellMeMore"),
            selectPlanCta = stringProvider.getString("onboarding2.button.selectYourPlan"),
            titleContentDescription = "$landingPageTitle $landingPageSubtitle, $landingPageBody",
        )
    }

    companion object
}
