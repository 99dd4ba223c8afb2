/*
 * Adds one PopupExit analytics command to the builder when the sharing panel is closed. The
 * screen, entry point, challenge and remaining shares are read from the reducer result's state.
 * Only the new-share count comes from the close event, so the command reports whatever the state
 * held when the commands were built.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class CloseSharingPanelCommands(
    private val result: ScreenDslReducer<SharingPanelEvent, SharingPanelEvent.Ui, SharingPanelEvent.Internal, SharingPanelState, SharingPanelEffect, SharingPanelCommand>.Result,
    private val event: SharingPanelEvent.Ui.CloseSharingPanel,
) : (OperationsBuilder<SharingPanelCommand>) -> Unit {
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.Analytics.PopupExit(
                screen = result.state.screen,
                entryPointSource = result.state.entryPointSource,
                newShares = event.newShares,
                challenge = result.state.challengeSource,
                sharesLeft = result.state.sharesLeft,
            )
        }
    }
}
