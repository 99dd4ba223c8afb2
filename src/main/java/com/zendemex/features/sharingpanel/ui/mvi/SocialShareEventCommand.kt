/*
 * Adds one analytics command recording which social share target was chosen. It combines the
 * reducer result's state with the Ui event that triggered it. Like the other command blocks, it is
 * a function over OperationsBuilder that the reducer invokes.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

// Commands block that tracks the social share target picked by the user.
internal class SocialShareEventCommand(
    private val result: ScreenDslReducer<
            SharingPanelEvent,
        SharingPanelEvent.Ui,
        SharingPanelEvent.Internal,
        SharingPanelState,
        SharingPanelEffect,
        SharingPanelCommand,
        >.Result,
    private val event: SharingPanelEvent.Ui,
) : (OperationsBuilder<SharingPanelCommand>) -> Unit {

    /**
     * The event must be a SharingPanelEvent.Ui.SocialSheetTarget, because any other Ui event makes
     * the cast throw ClassCastException here. Share details and entry point source come from the
     * state, and the target comes from the event.
     */
    override fun invoke(commands: OperationsBuilder<SharingPanelCommand>) {
        with(commands) {
            +SharingPanelCommand.Analytics.SocialShareEvent(
                shareDetails = result.state.shareDetails,
                target = (event as SharingPanelEvent.Ui.SocialSheetTarget).target,
                entryPointSource = result.state.entryPointSource,
            )
        }
    }
}
