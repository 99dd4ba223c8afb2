/*
 * Builds a fresh UI model when the freebie initial data arrives, taking the header and body from
 * the event, and moves the screen to FREEBIE.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.model.SharingPanelDataUiModel
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState

internal class SharingPanelReducerInternal1(private val event: SharingPanelEvent.Internal) :
    (SharingPanelState) -> SharingPanelState {
    override fun invoke(prevState: SharingPanelState): SharingPanelState {
        // Starting from EMPTY instead of prevState.uiModel discards the previous header, body and
        // footer, so any field not set here falls back to EMPTY's value. Both casts throw
        // ClassCastException if any other Internal event is passed in.
        return prevState.copy(
            uiModel = SharingPanelDataUiModel.EMPTY.copy(
                headerUiModel = (event as SharingPanelEvent.Internal.FreebieInitialDataLoaded).header,
                bodyUiModel = (event as SharingPanelEvent.Internal.FreebieInitialDataLoaded).body
            ), screen = SharingPanelState.Screen.FREEBIE
        )
    }
}
