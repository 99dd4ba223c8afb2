/*
 * Emits an Analytics.PageLoaded command tagged with the screen and the entry point source read
 * from result.state.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class SharingPanelReducerInternal4(
    private val result: ScreenDslReducer<SharingPanelEvent, SharingPanelEvent.Ui, SharingPanelEvent.Internal, SharingPanelState, SharingPanelEffect, SharingPanelCommand>.Result
) : (OperationsBuilder<SharingPanelCommand>) -> Unit {
    override fun invoke(operationsBuilder: OperationsBuilder<SharingPanelCommand>) {
        // Both values are read from result.state when the builder is invoked. Nothing is taken
        // from prevState or from an event, so the command depends only on the result passed in at
        // construction.
        with(operationsBuilder) {
            +SharingPanelCommand.Analytics.PageLoaded(
                result.state.screen,
                result.state.entryPointSource
            )
        }
    }
}
