/*
 * Maps each PcbdItem to a recipe list row without adding any header rows.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd.model.PcbdItem
import com.zendemex.base.presentation.model.ListItemUiModel

class PcbdMapperWithoutHeaders(
    private val itemMapper: PcbdItemMapper
) {

    fun apply(
        subscriptionPreset: String,
        pcbdItems: List<PcbdItem>,
        quantity: Int
    ): List<ListItemUiModel> {
        // Every item gets the same preset and quantity; order is kept, and an empty input gives an
        // empty list.
        return pcbdItems.map { pcbdItem ->
            itemMapper.apply(pcbdItem, subscriptionPreset, quantity)
        }
    }
}
