/*
 * Applies a failed invite by storing the email inputs returned with the failure and turning
 * inviting off.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState

internal class SharingPanelReducerInternal17(private val event: SharingPanelEvent.Internal) :
    (SharingPanelState) -> SharingPanelState {
    override fun invoke(prevState: SharingPanelState): SharingPanelState {
        // inviteEnabled is forced to false here. Among the steps shown, only the EmailValidated
        // step sets it back to true. The cast requires an InviteFailed event.
        return prevState.copy(
            uiModel = prevState.uiModel.copy(
                bodyUiModel = prevState.uiModel.bodyUiModel.copy(
                    emailInputModels = (event as SharingPanelEvent.Internal.InviteFailed).emailInputs
                ),
                inviteEnabled = false
            )
        )
    }
}
