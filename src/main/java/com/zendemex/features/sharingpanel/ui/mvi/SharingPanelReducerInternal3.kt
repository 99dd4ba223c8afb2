/*
 * Handles the hello-share initial load by building a fresh UI model from EMPTY with the event's
 * header, body and footer. It also switches the screen to HELLO_SHARE and records the event's
 * share details.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.model.SharingPanelDataUiModel
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState

internal class SharingPanelReducerInternal3(private val event: SharingPanelEvent.Internal) :
    (SharingPanelState) -> SharingPanelState {
    override fun invoke(prevState: SharingPanelState): SharingPanelState {
        // Unlike the freebie load, this step also sets footerUiModel and shareDetails. Any uiModel
        // field not listed takes EMPTY's value. Each access casts the event to
        // HelloShareInitialDataLoaded, so a different event throws.
        return prevState.copy(
            uiModel = SharingPanelDataUiModel.EMPTY.copy(
                headerUiModel = (event as SharingPanelEvent.Internal.HelloShareInitialDataLoaded).header,
                bodyUiModel = (event as SharingPanelEvent.Internal.HelloShareInitialDataLoaded).body,
                footerUiModel = (event as SharingPanelEvent.Internal.HelloShareInitialDataLoaded).footer
            ), screen = SharingPanelState.Screen.HELLO_SHARE,
            shareDetails = (event as SharingPanelEvent.Internal.HelloShareInitialDataLoaded).shareDetails
        )
    }
}
