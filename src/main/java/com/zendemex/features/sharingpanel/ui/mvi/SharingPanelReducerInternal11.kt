/*
 * Applies a sent freebie invite by replacing the header and the body's email inputs with those
 * carried by the event, keeping the rest of the state.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState

internal class SharingPanelReducerInternal11(private val event: SharingPanelEvent.Internal) :
    (SharingPanelState) -> SharingPanelState {
    override fun invoke(prevState: SharingPanelState): SharingPanelState {
        // Copying prevState.uiModel keeps the footer, inviteEnabled and the other body fields. The
        // event must be a FreebieInviteSent, or the cast throws.
        return prevState.copy(
            uiModel = prevState.uiModel.copy(
                headerUiModel = (event as SharingPanelEvent.Internal.FreebieInviteSent).headerUiModel,
                bodyUiModel = prevState.uiModel.bodyUiModel.copy(
                    emailInputModels = (event as SharingPanelEvent.Internal.FreebieInviteSent).emailInputs
                )
            )
        )
    }
}
