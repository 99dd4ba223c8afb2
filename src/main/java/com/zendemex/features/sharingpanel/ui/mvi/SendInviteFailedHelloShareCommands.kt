/*
 * Reports a failed hello-share invite as a SubmitHelloShare analytics command with isSent fixed to
 * false. The same command type has an isSent flag, and this class only ever produces the false
 * case. The caller supplies the email inputs as they stood, and the entry point is read from the
 * reducer result's state.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class SendInviteFailedHelloShareCommands(
    private val emailInputs: List<EmailInputUiModel>,
    private val result: ScreenDslReducer<SharingPanelEvent, SharingPanelEvent.Ui, SharingPanelEvent.Internal, SharingPanelState, SharingPanelEffect, SharingPanelCommand>.Result,
) : (OperationsBuilder<SharingPanelCommand>) -> Unit {
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.Analytics.SubmitHelloShare(
                emailInputs = emailInputs,
                entryPointSource = result.state.entryPointSource,
                isSent = false
            )
        }
    }
}
