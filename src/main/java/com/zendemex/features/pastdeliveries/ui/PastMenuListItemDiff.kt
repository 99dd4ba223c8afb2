/*
 * Merges a newly loaded page of past menu items into the items shown so far and derives the paging
 * status from the week that was loaded.
 */
package com.zendemex.features.pastdeliveries.ui

import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesStatus
import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

class PastMenuListItemDiff {
    fun apply(
        weekId: String?,
        oldItems: List<PastMenuListItem>,
        newItems: List<PastMenuListItem>
    ): Pair<List<PastMenuListItem>, PastDeliveriesStatus> {
        // A null weekId yields FullyLoaded; any other value yields LoadedPage carrying that week.
        val pagingInformation = pastDeliveriesStatus(weekId)
        val items = update(oldItems, newItems)
        return Pair(items, pagingInformation)
    }

    // Replaces items whose key is already present and appends the others.
    private fun update(
        oldList: List<PastMenuListItem>,
        newList: List<PastMenuListItem>
    ): MutableList<PastMenuListItem> {
        // Indices come from oldList only and are not updated while merging. Example: old [a, b]
        // with new [b2, c] gives [a, b2, c]. Two new items sharing a key missing from oldList are
        // both appended.
        val indexByKey = oldList.withIndex().associateBy({ it.value.key }, { it.index })
        val items = oldList.toMutableList()
        newList.forEach { newItem ->
            when (val index = indexByKey[newItem.key]) {
                null -> items.add(newItem)
                else -> items[index] = newItem
            }
        }
        return items
    }

    private fun pastDeliveriesStatus(weekLoaded: String?) =
        if (weekLoaded == null) PastDeliveriesStatus.FullyLoaded
        else PastDeliveriesStatus.LoadedPage(weekId = weekLoaded)
}
