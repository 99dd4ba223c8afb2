/*
 * Maps each landing-page intent, together with the current state, to at most one effect. invoke
 * picks the effect with a when over the intent type. Most cases take their data from the intent.
 * The web plans page and the endpoint check read the state instead. Intents without a matching
 * case yield null, so no effect is emitted.
 */
package com.zendemex.features.onboarding.presentation.landing

import com.zendemex.features.onboarding.util.UriUtils
import com.zendemex.base.presentation.mvi.EffectHandler

internal class OnboardingLandingPageEffectHandler(
    private val uriUtils: UriUtils
) : EffectHandler<OnboardingLandingPageIntents, OnboardingLandingPageState, OnboardingLandingPageEffect> {

    /**
     * Endpoint selection returns null in production builds and the effect object in all other
     * builds. InitialDataLoaded always leads to the notification opt-in screen.
     */
    override fun invoke(
        intent: OnboardingLandingPageIntents,
        state: OnboardingLandingPageState
    ): OnboardingLandingPageEffect? = when (intent) {
        is OnboardingLandingPageIntents.InitialDataLoaded ->
            OnboardingLandingPageEffect.ShowNotificationOptInScreen(intent.isGuestHomeEnabled)

        is OnboardingLandingPageIntents.OpenEndpointSelector -> OnboardingLandingPageEffect.OpenEndpointSelection
            .takeUnless { state.isProductionBuild }

        is OnboardingLandingPageIntents.OpenWebPlansPage -> {
            // If the URL has no query parameter, an empty string is used instead of null.
            val queryParam = uriUtils.getQueryParam(state.webPlansPageUiModel.url) ?: ""
            // The positional copy replaces only the first constructor parameter with the query
            // value. All other fields keep the values from the state.
            OnboardingLandingPageEffect.OpenWebPlansPage(webPlansPageUiModel = state.webPlansPageUiModel.copy(queryParam))
        }

        is OnboardingLandingPageIntents.DiscountAccepted -> OnboardingLandingPageEffect.OpenDeepLink(intent.link)

        is OnboardingLandingPageIntents.UserLoggedIn -> OnboardingLandingPageEffect.NavigateToMain

        is OnboardingLandingPageIntents.ShowOnboardingPromo -> OnboardingLandingPageEffect.ShowOnboardingPromo(intent.onboardingPromo)

        is OnboardingLandingPageIntents.ShowTrackingConsentManagementDialog -> OnboardingLandingPageEffect.ShowTrackingConsentManagementDialog(
            intent.uiModel
        )

        is OnboardingLandingPageIntents.OnPrivacyInformationClicked -> OnboardingLandingPageEffect.OpenPrivacyInformationPage(
            intent.url,
            intent.webViewTitle
        )

        is OnboardingLandingPageIntents.ShowUsercentricsConsentManagementDialog ->
            OnboardingLandingPageEffect.ShowUsercentricsConsentManagementDialog

        else -> null
    }
}
