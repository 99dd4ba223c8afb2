/*
 * Emits UpdateOnInvite carrying emailInputs.size, which is the same behaviour as the freebie
 * invite effect builder.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class SharingPanelReducerInternal15(private val emailInputs: List<EmailInputUiModel>) :
    (OperationsBuilder<SharingPanelEffect>) -> Unit {
    override fun invoke(operationsBuilder: OperationsBuilder<SharingPanelEffect>) {
        // The count comes from the list captured at construction, so two inputs give
        // UpdateOnInvite(2).
        with(operationsBuilder) { +SharingPanelEffect.UpdateOnInvite(emailInputs.size) }
    }
}
