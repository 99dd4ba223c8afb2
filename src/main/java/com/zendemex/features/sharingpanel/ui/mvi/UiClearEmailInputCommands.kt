/*
 * Turns a clear-email-input UI event into a ClearEmailInput command for the same index. The cast
 * inside invoke means the caller must pass a ClearEmailInput event; any other Ui event throws
 * ClassCastException.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class UiClearEmailInputCommands(
    private val event: SharingPanelEvent.Ui,
) : (OperationsBuilder<SharingPanelCommand>) -> Unit {
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.ClearEmailInput(index = (event as SharingPanelEvent.Ui.ClearEmailInput).index)
        }
    }
}
