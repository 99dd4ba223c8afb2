/*
 * Turns onboarding screen events into state changes and commands. Init stores the week and starts
 * loading. The two click events only emit analytics commands with the stored week, and the
 * internal load results end the loading state.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.reducer

import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingCommand
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingEvent
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class OnboardingReducer : ScreenDslReducer<
    OnboardingEvent,
    OnboardingEvent.Ui,
    OnboardingEvent.Internal,
    OnboardingState,
    Any,
    OnboardingCommand,
    >(uiEventClass = OnboardingEvent.Ui::class, internalEventClass = OnboardingEvent.Internal::class) {

    override fun Result.ui(event: OnboardingEvent.Ui) {
        when (event) {

            is OnboardingEvent.Ui.Init -> {
                // The weekId is kept in state so the later click handlers can read it. isLoading
                // stays true until an internal load result event arrives.
                state { copy(weekId = event.weekId, isLoading = true) }
                commands { +OnboardingCommand.LoadInitialData(event.weekId) }
            }

            is OnboardingEvent.Ui.OnCloseClicked -> {
                commands { +OnboardingCommand.Analytics.SendOnboardingCloseClicked(state.weekId) }
            }

            is OnboardingEvent.Ui.OnPositiveClicked -> {
                commands { +OnboardingCommand.Analytics.SendOnboardingPositiveClicked(state.weekId) }
            }
        }
    }

    override fun Result.internal(event: OnboardingEvent.Internal) {
        when (event) {
            is OnboardingEvent.Internal.InitialDataLoaded -> {
                // hasError is left as it was.
                state { copy(onboardingUiModel = event.onboardingUiModel, isLoading = false) }
            }

            is OnboardingEvent.Internal.LoadInitialDataError -> {
                // onboardingUiModel keeps its previous value in the error case.
                state { copy(isLoading = false, hasError = true) }
            }
        }
    }
}
