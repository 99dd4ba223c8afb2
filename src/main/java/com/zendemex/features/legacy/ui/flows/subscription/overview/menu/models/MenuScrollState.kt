/*
 * Describes the menu list's scroll state as one of three cases, each with the vertical offset.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models

sealed class MenuScrollState(open val verticalOffset: Int) {

    data class Settling(override val verticalOffset: Int) : MenuScrollState(verticalOffset)

    /**
     * While scrolling, only the first visible position is tracked.
     */
    data class Scrolling(override val verticalOffset: Int, val firstVisiblePosition: Int) :
        MenuScrollState(verticalOffset)

    /**
     * Once stopped, each visible item records its position and offset.
     */
    data class Stopped(override val verticalOffset: Int, val visibleItems: List<VisibleItem>) :
        MenuScrollState(verticalOffset) {
        data class VisibleItem(val position: Int, val offset: Int)
    }
}
