/*
 * Applies a sent hello-share invite by replacing only the body's email inputs with the list
 * carried by the event.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState

internal class SharingPanelReducerInternal14(private val event: SharingPanelEvent.Internal) :
    (SharingPanelState) -> SharingPanelState {
    override fun invoke(prevState: SharingPanelState): SharingPanelState {
        // The header, footer, inviteEnabled and screen are copied unchanged, unlike the freebie
        // invite step, which also swaps the header. The cast requires a HelloShareInviteSent
        // event.
        return prevState.copy(
            uiModel = prevState.uiModel.copy(
                bodyUiModel = prevState.uiModel.bodyUiModel.copy(
                    emailInputModels = (event as SharingPanelEvent.Internal.HelloShareInviteSent).emailInputs
                )
            )
        )
    }
}
