/*
 * A stateless step, declared as an object, that turns inviteEnabled off and leaves every other
 * part of the state unchanged.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState

internal object SharingPanelReducerInternal19 : (SharingPanelState) -> SharingPanelState {
    override fun invoke(prevState: SharingPanelState): SharingPanelState {
        return prevState.copy(
            uiModel = prevState.uiModel.copy(
                inviteEnabled = false
            )
        )
    }
}
