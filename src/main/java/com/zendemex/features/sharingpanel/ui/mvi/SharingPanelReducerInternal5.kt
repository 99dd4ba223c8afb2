/*
 * Appends the email input carried by an AnotherEmailInputAdded event and sets whether the
 * add-email button stays visible.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState

internal class SharingPanelReducerInternal5(private val event: SharingPanelEvent.Internal) :
    (SharingPanelState) -> SharingPanelState {
    override fun invoke(prevState: SharingPanelState): SharingPanelState {
        // The new input is added to the end of the existing list, so two inputs become three.
        // Duplicates are not checked, and the button's visibility comes from the event rather than
        // being derived here from the list size.
        return prevState.copy(
            uiModel = prevState.uiModel.copy(
                bodyUiModel = prevState.uiModel.bodyUiModel.copy(
                    emailInputModels = prevState.uiModel.bodyUiModel.emailInputModels + (event as SharingPanelEvent.Internal.AnotherEmailInputAdded).emailInput,
                    isAddEmailButtonVisible = (event as SharingPanelEvent.Internal.AnotherEmailInputAdded).isAddEmailButtonVisible
                )
            )
        )
    }
}
