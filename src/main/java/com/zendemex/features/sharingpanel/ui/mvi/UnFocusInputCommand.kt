/*
 * Adds one analytics command recording that the input lost focus. As a function over
 * OperationsBuilder, it is invoked with the builder and reads only the reducer result's state.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

// Commands block that tracks the input losing focus for the current screen.
internal class UnFocusInputCommand(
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
     * Only the screen and the entry point source are taken from result.state. Unlike the upcoming
     * meal command, no challenge source is attached.
     */
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.Analytics.UnFocusInput(
                screen = result.state.screen,
                entryPointSource = result.state.entryPointSource
            )
        }
    }
}
