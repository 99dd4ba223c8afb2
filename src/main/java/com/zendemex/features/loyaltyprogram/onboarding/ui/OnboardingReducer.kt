/*
 * Turns onboarding screen events into commands and state changes. The base reducer sends each
 * event to ui or internal according to the two classes passed to its constructor. ui only emits
 * commands for loading, the CTA action and analytics. internal only updates state. Init emits
 * LoadInitialData, and the InitialDataLoaded event fills uiModel.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui

import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingCommand
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingEvent as Event
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class OnboardingReducer :
    ScreenDslReducer<Event, Event.Ui, Event.Internal, OnboardingState, Unit, OnboardingCommand>(
        Event.Ui::class,
        Event.Internal::class
    ) {

    override fun ScreenDslReducer<Event, Event.Ui, Event.Internal, OnboardingState, Unit, OnboardingCommand>.Result.ui(
        event: Event.Ui
    ) = commands {
        when (event) {
            Event.Ui.Init -> +OnboardingCommand.LoadInitialData

            is Event.Ui.OnCtaClick -> {
                // Only index 0 counts as the first page, and its CTA is just logged. Any other
                // index, for example 3, emits HandleCtaClick and then LogSecondPageCtaClicked.
                if (event.pageIndex == 0) {
                    +OnboardingCommand.Analytics.LogFirstPageCtaClicked
                } else {
                    +OnboardingCommand.HandleCtaClick
                    +OnboardingCommand.Analytics.LogSecondPageCtaClicked
                }
            }

            is Event.Ui.OnCloseButtonClick -> +OnboardingCommand.Analytics.LogCloseButtonClicked(
                event.pageIndex
            )

            Event.Ui.OnFirstPageDisplayed -> +OnboardingCommand.Analytics.LogFirstPageDisplayed
            Event.Ui.OnSecondPageDisplayed -> +OnboardingCommand.Analytics.LogSecondPageDisplayed
        }
    }

    override fun ScreenDslReducer<Event, Event.Ui, Event.Internal, OnboardingState, Unit, OnboardingCommand>.Result.internal(
        event: Event.Internal,
    ) = when (event) {
        is Event.Internal.InitialDataLoaded -> state {
            // Replaces uiModel and keeps the other fields, such as navigateToJourney.
            copy(uiModel = event.uiModel)
        }

        // This only sets a flag in the state and emits no command. The screen has to react to
        // navigateToJourney, and nothing shown here resets it to false.
        Event.Internal.NavigateToJourney -> state {
            copy(navigateToJourney = true)
        }
    }
}
