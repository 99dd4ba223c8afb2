/*
 * Adds the SendFreebie analytics command from the screen on the triggering event and the entry
 * point in the reducer result's state; unlike the discount command, it reports no challenge. The
 * event must be a SendFreebie, which only the cast inside invoke checks, so any other Ui event
 * throws ClassCastException.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class UiSendFreebieCommands(
    private val event: SharingPanelEvent.Ui,
    private val result: ScreenDslReducer<SharingPanelEvent, SharingPanelEvent.Ui, SharingPanelEvent.Internal, SharingPanelState, SharingPanelEffect, SharingPanelCommand>.Result,
) : (OperationsBuilder<SharingPanelCommand>) -> Unit {
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.Analytics.SendFreebie(
                screen = (event as SharingPanelEvent.Ui.SendFreebie).screen,
                entryPointSource = result.state.entryPointSource
            )
        }
    }
}
