/*
 * Adds the single command that starts loading the freebie panel's initial data; it holds no
 * fields, so one shared object serves every call.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal object FreebieInitCommands : (OperationsBuilder<SharingPanelCommand>) -> Unit {
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.FreebieLoadInitialData
        }
    }
}
