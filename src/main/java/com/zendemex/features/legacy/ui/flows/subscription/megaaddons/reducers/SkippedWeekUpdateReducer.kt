/*
 * Stores the unskip floating button model carried by DeliveryWeekSkipped in the state, replacing
 * any earlier one and leaving every other field as it was.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.mvi.Reducer

class SkippedWeekUpdateReducer : Reducer<AddonsState, AddonsIntents.DeliveryWeekSkipped> {

    override fun invoke(old: AddonsState, intent: AddonsIntents.DeliveryWeekSkipped): AddonsState =
        old.copy(unskipFloatingButtonUiModel = intent.unskipFloatingButtonUiModel)
}
