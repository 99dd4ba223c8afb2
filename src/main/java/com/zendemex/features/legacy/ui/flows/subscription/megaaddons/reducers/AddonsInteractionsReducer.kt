/*
 * Switches add-on interactions on or off by copying the intent's flag into isInteractionsEnabled.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.mvi.Reducer

class AddonsInteractionsReducer : Reducer<AddonsState, AddonsIntents.UpdateInteractionState> {

    /**
     * The flag is replaced, not toggled, so repeating an intent changes nothing.
     */
    override fun invoke(old: AddonsState, intent: AddonsIntents.UpdateInteractionState): AddonsState =
        old.copy(isInteractionsEnabled = intent.isEnabled)
}
