/*
 * Holds the last fully visible row index and which of the three scroll events are already tracked.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll

data class MenuScrollTrackingState(
    val lastCompletelyVisibleItem: Int,
    val isAllMealsShownEventTracked: Boolean,
    val isFirstAddonShownEventTracked: Boolean,
    val isFullMenuShownEventTracked: Boolean,
) {
    companion object {
        /**
         * Starts with no visible row and no event tracked.
         */
        val INITIAL_STATE = MenuScrollTrackingState(-1, false, false, false)
    }
}
