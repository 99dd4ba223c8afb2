/*
 * Adds a SubmitFreebieFailed analytics command for a freebie invite that failed to send. The
 * caller supplies the email inputs, which are passed through unchanged, and only the entry point
 * is taken from the reducer result's state. SendInviteFailedHelloShareCommands reports the same
 * failure for the hello-share flow, using a separate command with isSent set to false.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class SendInviteFailedAnalyticsCommands(
    private val emailInputs: List<EmailInputUiModel>,
    private val result: ScreenDslReducer<SharingPanelEvent, SharingPanelEvent.Ui, SharingPanelEvent.Internal, SharingPanelState, SharingPanelEffect, SharingPanelCommand>.Result,
) : (OperationsBuilder<SharingPanelCommand>) -> Unit {
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.Analytics.SubmitFreebieFailed(
                emailInputs = emailInputs,
                entryPointSource = result.state.entryPointSource
            )
        }
    }
}
