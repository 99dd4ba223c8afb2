package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.model.PcbdItem
import com.zendemex.base.presentation.model.ListItemUiModel

class PcbdMapperWithoutHeaders(
    private val itemMapper: PostCutoffBeforeDeliveryItemMapper
) {

    fun apply(
        subscriptionPreset: String,
        pcbdItems: List<PcbdItem>,
        mealServingSize: Int
    ): List<ListItemUiModel> {
        // One model per item in the same order, with no header rows inserted.
        return pcbdItems.map { pcbdItem ->
            itemMapper.apply(pcbdItem, subscriptionPreset, mealServingSize)
        }
    }
}
