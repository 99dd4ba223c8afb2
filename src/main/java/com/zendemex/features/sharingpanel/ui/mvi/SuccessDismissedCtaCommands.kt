/*
 * Adds the ChallengeCompletedGotIt analytics command for the success-dismissed flow. Both of its
 * values, entry point and challenge, come from the reducer result's state, so the command reflects
 * whatever the init reducers stored there; nothing is read from a triggering event.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class SuccessDismissedCtaCommands(
    private val result: ScreenDslReducer<SharingPanelEvent, SharingPanelEvent.Ui, SharingPanelEvent.Internal, SharingPanelState, SharingPanelEffect, SharingPanelCommand>.Result,
) : (OperationsBuilder<SharingPanelCommand>) -> Unit {
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.Analytics.ChallengeCompletedGotIt(
                entryPointSource = result.state.entryPointSource,
                challenge = result.state.challengeSource
            )
        }
    }
}
