/*
 * Turns the current landing-page state and one intent into the next state by copying immutable
 * values, with no other side effects. Only the two data-carrying intents change anything: both
 * rebuild the localized text model from the string provider and swap in the web plans model they
 * carry. Every other intent, including loading, navigation and analytics, returns the old state as
 * is.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.onboarding.landing.model.OnboardingLandingPageUiModel
import com.zendemex.base.presentation.Reducer

class OnboardingLandingPageReducer(private val stringProvider: StringProvider) :
    Reducer<OnboardingLandingPageState, OnboardingLandingPageIntents> {
    override fun invoke(old: OnboardingLandingPageState, intent: OnboardingLandingPageIntents): OnboardingLandingPageState {
        // The when is exhaustive over the sealed intents, so adding a new intent subtype will not
        // compile until it is listed here.
        return when (intent) {
            is OnboardingLandingPageIntents.InitialDataLoaded -> {
                old.copy(
                    isProductionBuild = intent.isProductionBuild,
                    countrySelectionInfo = intent.countrySelectionInfo,
                    landingPageUiModel = getOnboardingLandingPageUiModel(),
                    webPlansPageUiModel = intent.webPlansPageUiModel
                )
            }

            is OnboardingLandingPageIntents.OnCountryChanged -> {
                // Only country and countryIndex are replaced; every other field of
                // countrySelectionInfo is kept from the old state.
                old.copy(
                    countrySelectionInfo = old.countrySelectionInfo.copy(
                        country = intent.newCountry,
                        countryIndex = intent.newCountryIndex
                    ),
                    landingPageUiModel = getOnboardingLandingPageUiModel(),
                    webPlansPageUiModel = intent.webPlansPageUiModel
                )
            }

            // These intents leave the state unchanged
            is OnboardingLandingPageIntents.Error,
            OnboardingLandingPageIntents.LoadInitialData,
            is OnboardingLandingPageIntents.OnCountrySelected,
            OnboardingLandingPageIntents.OpenWebPlansPage,
            OnboardingLandingPageIntents.OpenEndpointSelector,
            OnboardingLandingPageIntents.Ignored,
            OnboardingLandingPageIntents.PageSeen,
            is OnboardingLandingPageIntents.Analytics,
            OnboardingLandingPageIntents.UserLoggedIn -> old
        }
    }

    /**
     * Text is re-read from the provider on every call, so a country change rebuilds the model from
     * whatever the provider returns at that moment.
     */
    private fun getOnboardingLandingPageUiModel(): OnboardingLandingPageUiModel {
        val title = stringProvider.getString("onboarding2.landingPage.title")
        val subtitle = stringProvider.getString("onboarding2.landingPage.subtitle")
        val body = stringProvider.getString("onboarding2.landingPage.body")
        val logInButtonText = stringProvider.getString("onboarding2.button.logIn")
        val tellMeMoreButtonText = stringProvider.getString("onboarding2.button.tellMeMore")
        val selectPlanButtonText = stringProvider.getString("onboarding2.button.selectYourPlan")
        // Joins title and subtitle with a space and adds the body after a comma, so title "A",
        // subtitle "B" and body "C" give "A B, C".
        val voiceOverDescription = "$title $subtitle, $body"
        return OnboardingLandingPageUiModel(
            title = title,
            subtitle = subtitle,
            body = body,
            logInButtonText = logInButtonText,
            tellMeMoreButtonText = tellMeMoreButtonText,
            selectYourPlanButtonText = selectPlanButtonText,
            voiceOverDescription = voiceOverDescription
        )
    }
}
