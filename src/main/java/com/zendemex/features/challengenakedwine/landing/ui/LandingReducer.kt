/*
 * Reduces landing-screen events into state changes and commands. Ui events from the screen either
 * reset navigation state or emit load and analytics commands. Internal events carry loaded data
 * back or raise navigation flags. Ui.Init must come first, because every later command reads
 * entryPointSource and challenge from state. Navigation flags and launch data are set only by
 * Internal events and cleared only by the matching Ui completion event.
 */
package com.zendemex.features.challengenakedwine.landing.ui

import com.zendemex.features.challengenakedwine.landing.ui.model.LandingCommand
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingCommand.Analytics.Close
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingCommand.Analytics.Display
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingCommand.Analytics.OptOutCta
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingCommand.Analytics.SendInviteCta
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingCommand.LoadInitialData
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingCommand.LoadLaunchData
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingEvent
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingEvent.Internal
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingEvent.Ui
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class LandingReducer : ScreenDslReducer<LandingEvent, LandingEvent.Ui, LandingEvent.Internal, LandingState, Unit, LandingCommand>(
    Ui::class,
    Internal::class,
) {
    override fun Result.ui(event: Ui) {
        when (event) {
            is Ui.Init -> {
                // These two fields are read by every command emitted later, so Init must precede
                // the other Ui events.
                state { copy(entryPointSource = event.entryPointSource, challenge = event.challenge) }
                // shareDetails is only forwarded here; state receives it when InitialDataLoaded
                // returns it.
                commands { +LoadInitialData(event.shareDetails, event.challenge.daysLeft) }
            }
            // Completion events clear one-shot navigation state so later states stop requesting
            // the same navigation.
            Ui.OnHomeNavigationCompleted ->
                state { copy(shouldNavigateToHome = false) }
            Ui.OnOptOutNavigationCompleted ->
                state { copy(shouldNavigateToOptOut = false) }
            Ui.OnHelloFriendsNavigationCompleted ->
                state { copy(helloFriendsLaunchData = null) }
            Ui.OnSharingPanelNavigationCompleted ->
                state { copy(sharingPanelLaunchData = null) }
            // This does not navigate; shouldNavigateToOptOut turns true only when
            // Internal.OnOptOutNavigationTracked arrives.
            Ui.OnOptOutNavigationRequested ->
                commands { +OptOutCta(state.entryPointSource, state.challenge) }
            // Both commands come from one event, with the sharing-panel load queued ahead of the
            // analytics command.
            Ui.SendInvite ->
                commands {
                    +LoadLaunchData.SharingPanel(state.entryPointSource, state.shareDetails, state.challenge)
                    +SendInviteCta(state.entryPointSource, state.challenge)
                }
            // Home navigation likewise waits for Internal.OnCloseTracked.
            Ui.Exit ->
                commands { +Close(state.entryPointSource, state.challenge) }
            Ui.LoadHelloFriendsLaunchData ->
                commands { +LoadLaunchData.HelloFriends(state.entryPointSource) }
        }
    }

    override fun Result.internal(event: Internal) {
        when (event) {
            is Internal.InitialDataLoaded -> {
                // This shareDetails replaces the value that SendInvite later passes to the sharing
                // panel.
                state { copy(screenModel = event.screenModel, shareDetails = event.shareDetails) }
                commands { +Display(state.entryPointSource, state.challenge) }
            }
            is Internal.LaunchDataLoaded.HelloFriendsLaunchDataLoaded ->
                state { copy(helloFriendsLaunchData = event.launchData) }
            is Internal.LaunchDataLoaded.SharingPanelLaunchDataLoaded ->
                state { copy(sharingPanelLaunchData = event.launchData) }
            // Stays true until Ui.OnOptOutNavigationCompleted resets it.
            Internal.OnOptOutNavigationTracked ->
                state { copy(shouldNavigateToOptOut = true) }
            Internal.OnCloseTracked ->
                state { copy(shouldNavigateToHome = true) }
        }
    }
}
