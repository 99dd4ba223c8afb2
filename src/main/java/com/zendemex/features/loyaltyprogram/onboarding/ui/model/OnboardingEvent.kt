/*
 * Events of the onboarding flow: Ui events come from the screen, and Internal events come back
 * from middleware with loaded data or navigation.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.model

internal sealed class OnboardingEvent {

    sealed class Ui : OnboardingEvent() {

        data object Init : Ui()

        data object OnFirstPageDisplayed : Ui()

        data object OnSecondPageDisplayed : Ui()

        data class OnCtaClick(val pageIndex: Int) : Ui()

        data class OnCloseButtonClick(val pageIndex: Int) : Ui()
    }

    sealed class Internal : OnboardingEvent() {

        data class InitialDataLoaded(val uiModel: OnboardingUiModel) : Internal()

        /**
         * The call-to-action middleware emits this even when completing the onboarding task fails.
         */
        data object NavigateToJourney : Internal()
    }
}
