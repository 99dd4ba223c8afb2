/*
 * Maps PcbdItems one by one into list rows, in input order, with no header rows inserted; an empty
 * input gives an empty list.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.domain.subscription.menu.pcbd.model.PcbdItem
import com.zendemex.base.presentation.model.ListItemUiModel

class PcbdMapperWithoutHeaders(private val itemMapper: PcbdItemMapper) {
    fun apply(
        subscriptionPreset: String,
        pcbdItems: List<PcbdItem>,
        positionWithinDelivery: Int
    ): List<ListItemUiModel> {
        val mappedList = mutableListOf<ListItemUiModel>()

        // Every item gets the same positionWithinDelivery, not its own index.
        val listItems = pcbdItems.map { item ->
            itemMapper.apply(
                item,
                subscriptionPreset,
                positionWithinDelivery = positionWithinDelivery
            )
        }
        mappedList.addAll(listItems)

        // The cast cannot fail, because addAll already required each mapped model to be a
        // ListItemUiModel; map returns a new list.
        return mappedList.map { item -> item as ListItemUiModel }
    }
}
