/*
 * Emits UpdateOnInvite with the number of email inputs captured at construction, so a list of
 * three inputs yields UpdateOnInvite(3).
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class SharingPanelReducerInternal12(private val emailInputs: List<EmailInputUiModel>) :
    (OperationsBuilder<SharingPanelEffect>) -> Unit {
    override fun invoke(operationsBuilder: OperationsBuilder<SharingPanelEffect>) {
        // An empty list still emits the effect, with a count of zero.
        with(operationsBuilder) { +SharingPanelEffect.UpdateOnInvite(emailInputs.size) }
    }
}
