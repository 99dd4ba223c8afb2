/*
 * Removes the price-drop communication pill from the add-on list once it is closed.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.mvi.Reducer

class RemovePriceDropCommunicationPillReducer :
    Reducer<AddonsState, AddonsIntents.ClosedPriceDropCommunicationPill> {

    /**
     * Every pill item is dropped and the rest keep their order; with no pill present the list
     * content is unchanged.
     */
    override fun invoke(old: AddonsState, intent: AddonsIntents.ClosedPriceDropCommunicationPill): AddonsState =
        old.copy(items = old.items.filterNot { it is AddonUiModel.PriceDropCommunicationPillUiModel })
}
