/*
 * Adds the command that loads the hello-share panel's initial data when its init event arrives.
 * The entry point is read from the reducer result's state rather than from the event, so it is
 * whatever that state holds when the commands are built. The share details and the other-options
 * text come straight from the init event.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class HelloShareInitCommands(
    private val result: ScreenDslReducer<SharingPanelEvent, SharingPanelEvent.Ui, SharingPanelEvent.Internal, SharingPanelState, SharingPanelEffect, SharingPanelCommand>.Result,
    private val init: SharingPanelEvent.Ui.HelloShareInit,
) : (OperationsBuilder<SharingPanelCommand>) -> Unit {
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.HelloShareLoadInitialData(
                entryPointSource = result.state.entryPointSource,
                shareDetails = init.shareDetails,
                otherOptionsTranslation = init.translation.otherOptions
            )
        }
    }
}
