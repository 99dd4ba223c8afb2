/*
 * Copies only the entry point from a freebie init event into the panel state; copy leaves every
 * other state field unchanged.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState

internal class FreebieInitState(
    private val init: SharingPanelEvent.Ui.FreebieInit,
) : (SharingPanelState) -> SharingPanelState {
    override fun invoke(state: SharingPanelState): SharingPanelState =
        state.copy(
            entryPointSource = init.entryPointSource,
        )
}
