/*
 * Defines the closed set of intents the onboarding flow sends under the MVI Intent contract, so a
 * `when` over them can be exhaustive. Public cases can be built from other modules, while internal
 * ones stay inside this module. Logging events are grouped under one nested sealed subtype.
 */
package com.zendemex.features.onboarding.presentation.flow

import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.features.onboarding.presentation.landing.model.CountrySelectionInfo
import com.zendemex.features.onboarding.presentation.promo.model.OnboardingPromoUiModel
import com.zendemex.base.presentation.mvi.Intent

sealed class OnboardingFlowIntent : Intent {
    object LoadInitialData : OnboardingFlowIntent()
    /**
     * A plain class rather than a data class, so two instances with the same position compare
     * unequal.
     */
    internal class PagePositionChanged(val position: Int) : OnboardingFlowIntent()

    internal object OpenEndpointSelector : OnboardingFlowIntent()
    internal object SelectYourPlan : OnboardingFlowIntent()
    internal data class SelectPreference(val selectedPreferenceName: String) : OnboardingFlowIntent()
    internal object ShowNotificationOptIn : OnboardingFlowIntent()
    data class OnCountrySelected(
        val selectedCountry: CountryAdapterUiModel,
        val position: Int
    ) : OnboardingFlowIntent()

    /**
     * The selection info is private, so only the generated equals, hashCode and toString can read
     * it.
     */
    data class OnCountryChanged(private val countrySelectionInfo: CountrySelectionInfo) : OnboardingFlowIntent()

    data class UserLoggedIn(val showGuestHomeRevamp: Boolean) : OnboardingFlowIntent()

    internal object Ignored : OnboardingFlowIntent()

    internal data class DiscountAccepted(val deepLink: String) : OnboardingFlowIntent()

    /**
     * The throwable is private as well and cannot be read from outside.
     */
    internal data class Error(private val throwable: Throwable) : OnboardingFlowIntent()
    internal data class SetUiModels(
        val rootUiModel: OnboardingFlowRootUiModel,
        val itemUiModels: List<OnboardingFlowItemUiModel>
    ) : OnboardingFlowIntent()

    object PageSeen : OnboardingFlowIntent()

    data class ShowOnboardingPromo(
        val onboardingPromo: OnboardingPromoUiModel
    ) : OnboardingFlowIntent()

    /**
     * Handlers can match every logging intent with one `is Analytics` branch.
     */
    internal sealed class Analytics : OnboardingFlowIntent() {

        data class LogSelectPlanClick(val position: Int) : Analytics()

        object LogLoginClick : Analytics()
        object LogCountrySelectorClick : Analytics()

        data class LogShowScreen(val position: Int) : Analytics()

        data class LogOnboardDiscountSelectionResult(val discountAccepted: Boolean) : Analytics()
    }

    data class AcceptDiscountClicked(val isAccepted: Boolean) : OnboardingFlowIntent()

    data class OpenWebPlansPage(val query: String = "") : OnboardingFlowIntent()
}
