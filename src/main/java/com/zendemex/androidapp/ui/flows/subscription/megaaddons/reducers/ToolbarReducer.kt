/*
 * Copies the toolbar fields of an update intent into a toolbar model and stores it on the state as
 * an update event.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.androidapp.ui.flows.mvibase.Reducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonSingleEvents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.ToolbarUiModel

class ToolbarReducer : Reducer<AddonsState, AddonsIntents.UpdateToolbar> {

    override fun invoke(
        old: AddonsState,
        intent: AddonsIntents.UpdateToolbar
    ): AddonsState {
        return old.copy(updateToolbarEvent = AddonSingleEvents.UpdateToolbarEvent(getToolbarUiModel(intent)))
    }

    /**
     * All six fields pass through unchanged, with no defaults or formatting, so the model holds
     * exactly what the intent carried.
     */
    private fun getToolbarUiModel(intent: AddonsIntents.UpdateToolbar) = ToolbarUiModel(
        actionButtonTitle = intent.actionButtonTitle,
        title = intent.title,
        subtitle = intent.subtitle,
        showCloseButton = intent.showCloseButton,
        isSkippedWeek = intent.isSkippedWeek,
        unSkipButtonText = intent.unSkipButtonText
    )
}
