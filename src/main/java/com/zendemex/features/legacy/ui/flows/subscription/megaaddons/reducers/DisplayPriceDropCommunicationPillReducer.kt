/*
 * Shows the price-drop communication pill as the first item of the add-on list, with a localized
 * message and a close icon.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.Reducer

class DisplayPriceDropCommunicationPillReducer(
    private val stringProvider: StringProvider,
) : Reducer<AddonsState, AddonsIntents.DisplayPriceDropCommunicationPill> {

    /**
     * Old pills are filtered out before the new one is prepended, so repeats leave exactly one,
     * always first: [Pill, A, B] becomes [newPill, A, B].
     */
    override fun invoke(old: AddonsState, intent: AddonsIntents.DisplayPriceDropCommunicationPill): AddonsState =
        old.copy(
            items = listOf(
                AddonUiModel.PriceDropCommunicationPillUiModel(
                    message = stringProvider.getString("megaAddOns.priceDropCommunication.message"),
                    icon = R.drawable.ic_close,
                )
            ) + old.items.filterNot { it is AddonUiModel.PriceDropCommunicationPillUiModel }
        )
}
