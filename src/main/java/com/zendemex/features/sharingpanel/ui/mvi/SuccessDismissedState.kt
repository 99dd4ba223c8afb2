/*
 * Sets isLoading to false and keeps all other state fields; it holds no data, so one object
 * serves.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState

internal object SuccessDismissedState : (SharingPanelState) -> SharingPanelState {
    override fun invoke(state: SharingPanelState): SharingPanelState =
        state.copy(
            isLoading = false,
        )
}
