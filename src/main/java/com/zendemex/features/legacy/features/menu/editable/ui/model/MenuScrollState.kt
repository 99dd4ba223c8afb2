/*
 * Models the phases of a menu scroll, each with a vertical offset. Only Scrolling carries the
 * first visible position, and only Stopped lists the visible items.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.model

sealed class MenuScrollState(open val verticalOffset: Int) {
    data class Scrolling(override val verticalOffset: Int, val firstVisiblePosition: Int) :
        MenuScrollState(verticalOffset)

    data class Settling(
        override val verticalOffset: Int,
    ) : MenuScrollState(verticalOffset)

    data class Stopped(
        override val verticalOffset: Int,
        val visibleItems: List<VisibleItem>
    ) : MenuScrollState(verticalOffset) {
        /**
         * Pairs an item's list position with its own offset.
         */
        data class VisibleItem(val position: Int, val offset: Int)
    }
}
