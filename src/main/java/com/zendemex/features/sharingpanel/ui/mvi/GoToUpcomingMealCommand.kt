/*
 * Adds one analytics command for navigating to the upcoming meal. The class is a function over
 * OperationsBuilder, so it can be passed wherever a commands block is expected. Invoking it reads
 * the reducer result's state to fill in the command.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

// Commands block that tracks navigation to the upcoming meal.
internal class GoToUpcomingMealCommand(
    private val result: ScreenDslReducer<
            SharingPanelEvent,
        SharingPanelEvent.Ui,
        SharingPanelEvent.Internal,
        SharingPanelState,
        SharingPanelEffect,
        SharingPanelCommand,
        >.Result,
) : (OperationsBuilder<SharingPanelCommand>) -> Unit {

    /**
     * Screen, entry point source and challenge source are read from result.state when invoke runs.
     * The leading + resolves on the builder through with(commands).
     */
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.Analytics.GoToUpcomingMeal(
                screen = result.state.screen,
                entryPointSource = result.state.entryPointSource,
                challenge = result.state.challengeSource,
            )
        }
    }
}
