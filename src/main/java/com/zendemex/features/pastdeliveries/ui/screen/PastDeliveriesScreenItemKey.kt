/*
 * Key function for lazy-list rows that ignores the index and uses each item's own key.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

internal object PastDeliveriesScreenItemKey : (Int, PastMenuListItem) -> Any {
    override fun invoke(index: Int, item: PastMenuListItem): Any = item.key
}
