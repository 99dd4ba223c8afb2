/*
 * Emits OpenSocialShare with the share details carried by a ShowSocialShare event.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class SharingPanelReducerInternal20(private val event: SharingPanelEvent.Internal) :
    (OperationsBuilder<SharingPanelEffect>) -> Unit {
    override fun invoke(operationsBuilder: OperationsBuilder<SharingPanelEffect>) {
        // The details come from the event, not from shareDetails stored in state. Passing any
        // other Internal event throws ClassCastException.
        with(operationsBuilder) { +SharingPanelEffect.OpenSocialShare((event as SharingPanelEvent.Internal.ShowSocialShare).shareDetails) }
    }
}
