/*
 * Adds the SendDiscount analytics command, combining the screen carried by the triggering event
 * with the entry point and challenge held in the reducer result's state. The constructor accepts
 * any Ui event, and only the cast to SendDiscount inside invoke enforces the event type, so a
 * mismatched event throws ClassCastException when the commands are built.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class UiSendDiscountCommands(
    private val event: SharingPanelEvent.Ui,
    private val result: ScreenDslReducer<SharingPanelEvent, SharingPanelEvent.Ui, SharingPanelEvent.Internal, SharingPanelState, SharingPanelEffect, SharingPanelCommand>.Result,
) : (OperationsBuilder<SharingPanelCommand>) -> Unit {
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.Analytics.SendDiscount(
                screen = (event as SharingPanelEvent.Ui.SendDiscount).screen,
                entryPointSource = result.state.entryPointSource,
                challenge = result.state.challengeSource
            )
        }
    }
}
