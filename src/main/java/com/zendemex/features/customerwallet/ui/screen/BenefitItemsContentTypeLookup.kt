package com.zendemex.features.customerwallet.ui.screen

/**
 * Maps a list index to the content type of the item at that index, and throws when the index is
 * out of range.
 */
class BenefitItemsContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
