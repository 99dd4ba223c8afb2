/*
 * Moves the panel to the success screen that matches its current flow and stores the success UI
 * model carried by the event. The target screen is picked from the screen in result.state, not
 * from prevState, so the two must agree for the right screen to be chosen.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * result supplies the state used to pick the next screen, and event must be a ShowSuccess.
 */
internal class SharingPanelReducerInternal18(
    private val result: ScreenDslReducer<SharingPanelEvent, SharingPanelEvent.Ui, SharingPanelEvent.Internal, SharingPanelState, SharingPanelEffect, SharingPanelCommand>.Result,
    private val event: SharingPanelEvent.Internal
) : (SharingPanelState) -> SharingPanelState {
    override fun invoke(prevState: SharingPanelState): SharingPanelState {
        val successUiModel = (event as SharingPanelEvent.Internal.ShowSuccess).successUiModel
        // FREEBIE maps to FREEBIE_SUCCESS and HELLO_SHARE maps to HELLO_SHARE_SUCCESS. Any other
        // screen, including a screen that is already a success screen, throws
        // IllegalStateException with that screen in the message.
        val screen = when (result.state.screen) {
            SharingPanelState.Screen.FREEBIE -> SharingPanelState.Screen.FREEBIE_SUCCESS
            SharingPanelState.Screen.HELLO_SHARE -> SharingPanelState.Screen.HELLO_SHARE_SUCCESS
            else -> throw IllegalStateException(
                "Success cannot be triggered from " +
                        result.state.screen
            )
        }

        // Only successUiModel and screen change; uiModel and all other fields are kept as they
        // were.
        return prevState.copy(
            successUiModel = successUiModel,
            screen = screen
        )
    }
}
