/*
 * Holds one flag per event; a set flag stops that event from being emitted again.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll

data class MenuScrollTrackingState(
    val lastCompletelyVisibleItem: Int,
    val isAllMealsShownEventTracked: Boolean,
    val isFirstAddonShownEventTracked: Boolean,
    val isFullMenuShownEventTracked: Boolean
) {
    companion object {
        /**
         * Fresh state: no event tracked yet, and lastCompletelyVisibleItem is -1, below any list
         * index.
         */
        val INITIAL_STATE = MenuScrollTrackingState(
            lastCompletelyVisibleItem = -1,
            isAllMealsShownEventTracked = false,
            isFirstAddonShownEventTracked = false,
            isFullMenuShownEventTracked = false
        )
    }
}
