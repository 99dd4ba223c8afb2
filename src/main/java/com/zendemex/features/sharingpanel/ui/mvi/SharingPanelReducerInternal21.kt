/*
 * A stateless step that sets the error flag to true and leaves the rest of the state unchanged.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState

internal object SharingPanelReducerInternal21 : (SharingPanelState) -> SharingPanelState {
    override fun invoke(prevState: SharingPanelState): SharingPanelState {
        return prevState.copy(error = true)
    }
}
