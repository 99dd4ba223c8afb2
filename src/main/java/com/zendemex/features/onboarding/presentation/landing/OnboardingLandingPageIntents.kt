/*
 * Defines every message that the onboarding landing page's MVI flow can carry, all as subclasses
 * of one sealed class that implements Intent. Singleton objects stand for events with no data,
 * while data classes carry payloads such as country lists, URLs, promo models or consent choices.
 * A nested sealed Analytics group keeps logging events apart from the rest while still letting
 * them pass as the same type.
 */
package com.zendemex.features.onboarding.presentation.landing

import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.features.onboarding.presentation.WebPlansPageUiModel
import com.zendemex.features.onboarding.presentation.landing.model.CountrySelectionInfo
import com.zendemex.features.onboarding.presentation.promo.model.OnboardingPromoUiModel
import com.zendemex.features.onboarding.presentation.trackingconsent.TrackingConsentManagementUiModel
import com.zendemex.base.presentation.mvi.Intent

/**
 * Being sealed, all subtypes are declared here, so a `when` expression over this type must cover
 * each one and stops compiling when a new subtype is added.
 */
sealed class OnboardingLandingPageIntents : Intent {

    data class InitialDataLoaded(
        val isProductionBuild: Boolean,
        val countrySelectionInfo: CountrySelectionInfo,
        val webPlansPageUiModel: WebPlansPageUiModel,
        val isGuestHomeEnabled: Boolean
    ) : OnboardingLandingPageIntents()

    /**
     * Carries a full replacement country list with an index into that list, plus the plans page
     * model and title that go with the change.
     */
    data class OnCountryChanged(
        val newCountryAdapterUiModels: List<CountryAdapterUiModel>,
        val newCountryIndex: Int,
        val webPlansPageUiModel: WebPlansPageUiModel,
        val title: String
    ) : OnboardingLandingPageIntents()

    data class OnCountrySelected(
        val code: String,
        val language: String,
        val locale: String,
        val position: Int
    ) : OnboardingLandingPageIntents()

    data class OnPrivacyInformationClicked(val url: String, val webViewTitle: String) : OnboardingLandingPageIntents()

    object OnboardingLandingPageVisible : OnboardingLandingPageIntents()

    data class ShowOnboardingPromo(
        val onboardingPromo: OnboardingPromoUiModel
    ) : OnboardingLandingPageIntents()

    data class ShowTrackingConsentManagementDialog(val uiModel: TrackingConsentManagementUiModel) : OnboardingLandingPageIntents()

    data class TrackingConsentDialogClicked(val accepted: Boolean) : OnboardingLandingPageIntents()

    object LoadInitialData : OnboardingLandingPageIntents()

    object LoadOnboardingFlowAAExperiment : OnboardingLandingPageIntents()

    object PageSeen : OnboardingLandingPageIntents()

    object SelectPlanClicked : OnboardingLandingPageIntents()

    object OpenWebPlansPage : OnboardingLandingPageIntents()

    object AcceptDiscountClicked : OnboardingLandingPageIntents()

    data class DiscountAccepted(val link: String) : OnboardingLandingPageIntents()

    /**
     * Being private, the throwable can't be read from outside this class, though it still counts
     * in the generated equals, hashCode and toString.
     */
    data class Error(private val throwable: Throwable) : OnboardingLandingPageIntents()

    object Ignored : OnboardingLandingPageIntents()

    object OpenEndpointSelector : OnboardingLandingPageIntents()

    object UserLoggedIn : OnboardingLandingPageIntents()

    object ShowUsercentricsConsentManagementDialog : OnboardingLandingPageIntents()

    /**
     * Each Analytics subtype is also an OnboardingLandingPageIntents, so a `when` can take all of
     * them in one branch.
     */
    sealed class Analytics : OnboardingLandingPageIntents() {

        object LogCountrySelectorClick : Analytics()
        object LogSelectPlanClick: Analytics()
        object LogOpenScreen: Analytics()
        object LogTellMeMoreClick: Analytics()
        object LogLoginClick: Analytics()
        data class LogOnboardDiscountSelectionResult(val discountAccepted: Boolean): Analytics()
        object CheckAdjustInternalTracking: Analytics()
    }
}
