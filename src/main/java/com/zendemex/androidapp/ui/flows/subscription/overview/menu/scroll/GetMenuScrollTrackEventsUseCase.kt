/*
 * Works out which of three one-off menu scroll events to report when the list reaches a given
 * position. build checks each event in turn. An event is added only if its flag in
 * MenuScrollTrackingState is still false and MenuScrollHelper finds its item's index at or before
 * the position. The state is only read here, so the caller must set the flags after tracking, or
 * the same events come back on every call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll

import io.reactivex.rxjava3.core.Single

class GetMenuScrollTrackEventsUseCase(private val helper: MenuScrollHelper) {

    fun build(params: Params): Single<List<MenuScrollTrackEvent>> {
        val eventsToTrack = mutableListOf<MenuScrollTrackEvent>()

        if (shouldTrackAllMealsShown(params.menuScrollList, params.menuScrollTrackingState, params.position)) {
            eventsToTrack.add(MenuScrollTrackEvent.ALL_MEALS_SHOWN)
        }

        if (shouldTrackFirstAddonShown(
                params.menuScrollList,
                params.menuScrollTrackingState,
                params.position
            )
        ) {
            eventsToTrack.add(MenuScrollTrackEvent.FIRST_ADDON_SHOWN)
        }

        if (shouldTrackFullMenuShown(params.menuScrollList, params.menuScrollTrackingState, params.position)) {
            eventsToTrack.add(MenuScrollTrackEvent.FULL_MENU_SHOWN)
        }

        return Single.just(eventsToTrack)
    }

    private fun shouldTrackAllMealsShown(
        menuScrollList: List<MenuScrollItem>,
        menuScrollTrackingState: MenuScrollTrackingState,
        lastCompletelyVisibleItem: Int
    ): Boolean = !menuScrollTrackingState.isAllMealsShownEventTracked && helper.wasLastCourseShown(
        menuScrollList,
        lastCompletelyVisibleItem
    )

    private fun shouldTrackFirstAddonShown(
        menuScrollList: List<MenuScrollItem>,
        menuScrollTrackingState: MenuScrollTrackingState,
        lastCompletelyVisibleItem: Int
    ): Boolean = !menuScrollTrackingState.isFirstAddonShownEventTracked && helper.wasFirstAddonShown(
        menuScrollList,
        lastCompletelyVisibleItem
    )

    private fun shouldTrackFullMenuShown(
        menuScrollList: List<MenuScrollItem>,
        menuScrollTrackingState: MenuScrollTrackingState,
        lastCompletelyVisibleItem: Int
    ): Boolean = !menuScrollTrackingState.isFullMenuShownEventTracked && helper.wasFullMenuShown(
        menuScrollList,
        lastCompletelyVisibleItem
    )

    /**
     * position is compared with list indices, so -1, as in the initial state, is below every index
     * and reports nothing.
     */
    data class Params(
        val menuScrollList: List<MenuScrollItem>,
        val menuScrollTrackingState: MenuScrollTrackingState,
        val position: Int
    )

    class MenuScrollHelper {
        fun wasLastCourseShown(menuScrollList: List<MenuScrollItem>, position: Int): Boolean {
            // The first occurrence of the last Course's recipeId decides the index. For example,
            // in [Course a, Course b, Addon c] at position 1, b is at index 1, and 1 <= 1 gives
            // true.
            val lastCourse = menuScrollList.lastOrNull { it is MenuScrollItem.Course } ?: return false
            val lastCourseWrapped = menuScrollList.firstOrNull { it.recipeId == lastCourse.recipeId } ?: return false

            return menuScrollList.indexOf(lastCourseWrapped) <= position
        }

        fun wasFirstAddonShown(menuScrollList: List<MenuScrollItem>, position: Int): Boolean {
            val firstAddon = menuScrollList.firstOrNull { it is MenuScrollItem.Addon } ?: return false
            // Any earlier item with the same recipeId, even a Course, sets the index instead of
            // the Addon itself.
            val firstAddonWrapped = menuScrollList.firstOrNull { it.recipeId == firstAddon.recipeId } ?: return false

            return menuScrollList.indexOf(firstAddonWrapped) <= position
        }

        fun wasFullMenuShown(menuScrollList: List<MenuScrollItem>, position: Int): Boolean {
            // Trailing Other rows are skipped, so the last Course or Addon only has to be visible.
            // An empty or all-Other list gives false.
            val lastItem = menuScrollList.lastOrNull { it !is MenuScrollItem.Other } ?: return false
            val lastItemWrapped = menuScrollList.firstOrNull { it.recipeId == lastItem.recipeId }

            return menuScrollList.indexOf(lastItemWrapped) <= position
        }
    }
}
