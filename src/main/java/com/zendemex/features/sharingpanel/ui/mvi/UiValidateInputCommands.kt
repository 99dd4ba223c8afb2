/*
 * Forwards the email inputs of a ValidateInput event unchanged in a ValidateEmailInputs command
 * and does no validation itself. Any other Ui event makes the cast in invoke throw
 * ClassCastException.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class UiValidateInputCommands(
    private val event: SharingPanelEvent.Ui,
) : (OperationsBuilder<SharingPanelCommand>) -> Unit {
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.ValidateEmailInputs(emailInputs = (event as SharingPanelEvent.Ui.ValidateInput).emailInputs)
        }
    }
}
