/*
 * One-off effects the onboarding landing page can emit, each a subtype of the MVI Effect type, so
 * a when over them can cover every case. Effects without data are singleton objects. Effects that
 * carry data are data classes, which are equal when their fields are equal.
 */
package com.zendemex.features.onboarding.presentation.landing

import com.zendemex.features.onboarding.presentation.WebPlansPageUiModel
import com.zendemex.features.onboarding.presentation.promo.model.OnboardingPromoUiModel
import com.zendemex.features.onboarding.presentation.trackingconsent.TrackingConsentManagementUiModel
import com.zendemex.base.presentation.mvi.Effect

sealed class OnboardingLandingPageEffect : Effect {
    object NavigateToMain : OnboardingLandingPageEffect()
    /**
     * The flag is passed through unchanged from the InitialDataLoaded intent.
     */
    data class ShowNotificationOptInScreen(val isGuestHomeEnabled: Boolean) : OnboardingLandingPageEffect()
    object OpenEndpointSelection : OnboardingLandingPageEffect()
    /**
     * The handler builds this from a copy of the state's model, with the page URL's query
     * parameter put into it.
     */
    data class OpenWebPlansPage(val webPlansPageUiModel: WebPlansPageUiModel) : OnboardingLandingPageEffect()
    data class OpenDeepLink(val link: String) : OnboardingLandingPageEffect()
    data class ShowTrackingConsentManagementDialog(val uiModel: TrackingConsentManagementUiModel) : OnboardingLandingPageEffect()
    data class OpenPrivacyInformationPage(val url: String, val webViewTitle: String) : OnboardingLandingPageEffect()
    object ShowUsercentricsConsentManagementDialog : OnboardingLandingPageEffect()
    data class ShowOnboardingPromo(val onboardingPromo: OnboardingPromoUiModel) : OnboardingLandingPageEffect()
}
