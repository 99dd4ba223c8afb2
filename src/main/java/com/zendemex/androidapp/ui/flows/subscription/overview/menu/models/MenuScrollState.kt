/*
 * Describes the scroll phase of the menu list, and each phase carries its vertical offset; only
 * Stopped also records the last visible position, which may be null.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

sealed class MenuScrollState(open val verticalOffset: Int) {

    data class Scrolling(override val verticalOffset: Int) : MenuScrollState(verticalOffset)

    data class Stopped(override val verticalOffset: Int, val lastVisiblePosition: Int?) :
            MenuScrollState(verticalOffset)

    data class Settling(override val verticalOffset: Int) : MenuScrollState(verticalOffset)
}
