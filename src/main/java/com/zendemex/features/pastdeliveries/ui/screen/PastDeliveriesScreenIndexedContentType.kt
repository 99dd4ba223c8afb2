/*
 * Maps a lazy-list index to a content type, returning null for every index that lies within the
 * item list.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

internal class PastDeliveriesScreenIndexedContentType(
    private val items: List<PastMenuListItem>
) : (Int) -> Any? {
    // Items carry no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
