/*
 * Splits events into a Ui branch and an Internal branch, where the internal loading result either
 * carries an OnboardingUiModel or signals an error.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.model

import com.zendemex.food.menu.api.WeekId

sealed class OnboardingEvent {

    sealed class Ui : OnboardingEvent() {

        data class Init(val weekId: WeekId) : Ui()

        object OnCloseClicked : Ui()

        object OnPositiveClicked : Ui()
    }

    sealed class Internal : OnboardingEvent() {

        /**
         * The internal modifier keeps construction of this result inside its own module.
         */
        internal data class InitialDataLoaded(val onboardingUiModel: OnboardingUiModel) : Internal()

        object LoadInitialDataError : Internal()
    }
}
