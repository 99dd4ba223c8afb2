/*
 * Pairs the onboarding UI model with a journey-navigation flag; EMPTY has blank content and the
 * flag off.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.model

data class OnboardingState(val uiModel: OnboardingUiModel, val navigateToJourney: Boolean) {
    companion object {
        val EMPTY: OnboardingState = OnboardingState(
            uiModel = OnboardingUiModel.EMPTY,
            navigateToJourney = false
        )
    }
}
