/*
 * A stateless effect builder, declared as an object, that emits the CloseKeyboard effect each time
 * it is invoked, using no input from state or from an event.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal object SharingPanelReducerInternal9 : (OperationsBuilder<SharingPanelEffect>) -> Unit {
    override fun invoke(operationsBuilder: OperationsBuilder<SharingPanelEffect>) {
        with(operationsBuilder) { +SharingPanelEffect.CloseKeyboard }
    }
}
