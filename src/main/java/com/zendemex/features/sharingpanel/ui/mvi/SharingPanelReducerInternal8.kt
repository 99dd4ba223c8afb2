/*
 * Applies validated emails by storing the validated inputs and turning inviting on.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState

internal class SharingPanelReducerInternal8(private val event: SharingPanelEvent.Internal) :
    (SharingPanelState) -> SharingPanelState {
    override fun invoke(prevState: SharingPanelState): SharingPanelState {
        // inviteEnabled is set to true here without any condition. Among the steps shown, only the
        // InviteFailed step and the disabling step set it back to false. The cast requires an
        // EmailValidated event.
        return prevState.copy(
            uiModel = prevState.uiModel.copy(
                bodyUiModel = prevState.uiModel.bodyUiModel.copy(
                    emailInputModels = (event as SharingPanelEvent.Internal.EmailValidated).emailInputs
                ),
                inviteEnabled = true
            )
        )
    }
}
