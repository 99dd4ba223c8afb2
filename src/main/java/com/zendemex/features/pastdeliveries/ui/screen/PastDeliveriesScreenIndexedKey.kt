/*
 * Turns a key function that takes an index and an item into one that takes only the index, by
 * looking the item up in the list.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

internal class PastDeliveriesScreenIndexedKey(
    private val key: (Int, PastMenuListItem) -> Any,
    private val items: List<PastMenuListItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
