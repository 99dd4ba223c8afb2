/*
 * Works out which menu scroll tracking events to emit for a scroll position. get checks three
 * milestones in a fixed order: last course reached, first addon reached and last non-Other item
 * reached. A milestone is skipped if its flag in MenuScrollTrackingState is already set. Otherwise
 * MenuScrollHelper decides whether that item's index is at or before the position. The matches
 * come back together in one Single, and the state is not changed here, so the caller must set the
 * flags to stop events repeating.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetMenuScrollTrackEventsUseCase(
    private val helper: MenuScrollHelper
) : UseCase<GetMenuScrollTrackEventsUseCase.Params, List<MenuScrollTrackEvent>> {

    override fun get(params: Params): Single<List<MenuScrollTrackEvent>> {
        // Several events can fire in one call, and the list is filled right away, before anyone
        // subscribes.
        val events = mutableListOf<MenuScrollTrackEvent>()

        if (shouldTrackAllMealsShown(params.menuScrollList, params.menuScrollTrackingState, params.position)) {
            events += MenuScrollTrackEvent.ALL_MEALS_SHOWN
        }

        if (shouldTrackFirstAddonShown(params.menuScrollList, params.menuScrollTrackingState, params.position)) {
            events += MenuScrollTrackEvent.FIRST_ADDON_SHOWN
        }

        if (shouldTrackFullMenuShown(params.menuScrollList, params.menuScrollTrackingState, params.position)) {
            events += MenuScrollTrackEvent.FULL_MENU_SHOWN
        }

        return Single.just(events)
    }

    private fun shouldTrackAllMealsShown(
        menuScrollList: List<MenuScrollItem>,
        menuScrollTrackingState: MenuScrollTrackingState,
        position: Int
    ): Boolean =
        menuScrollTrackingState.isAllMealsShownEventTracked.not() &&
            helper.wasLastCourseShown(menuScrollList, position)

    private fun shouldTrackFirstAddonShown(
        menuScrollList: List<MenuScrollItem>,
        menuScrollTrackingState: MenuScrollTrackingState,
        position: Int
    ): Boolean =
        menuScrollTrackingState.isFirstAddonShownEventTracked.not() &&
            helper.wasFirstAddonShown(menuScrollList, position)

    private fun shouldTrackFullMenuShown(
        menuScrollList: List<MenuScrollItem>,
        menuScrollTrackingState: MenuScrollTrackingState,
        position: Int
    ): Boolean =
        menuScrollTrackingState.isFullMenuShownEventTracked.not() &&
            helper.wasFullMenuShown(menuScrollList, position)

    class MenuScrollHelper {

        // Finds the last Course, then takes the index of the first item sharing its recipeId; it
        // counts as shown once that index is at or below position. For [Other, Course a, Course b,
        // Addon c] at position 2, b sits at index 2, so the result is true. An empty list or one
        // with no Course gives false.
        fun wasLastCourseShown(menuScrollList: List<MenuScrollItem>, position: Int): Boolean =
            menuScrollList.lastOrNull { it is MenuScrollItem.Course }?.let { lastCourse ->
                val lastCourseIndex = menuScrollList.firstOrNull { it.recipeId == lastCourse.recipeId }?.let {
                    menuScrollList.indexOf(it)
                }

                lastCourseIndex != null && lastCourseIndex <= position
            } ?: false

        // Same rule for the first Addon: in the example above it sits at index 3, so position 2
        // gives false and position 3 gives true.
        fun wasFirstAddonShown(menuScrollList: List<MenuScrollItem>, position: Int): Boolean =
            menuScrollList.firstOrNull { it is MenuScrollItem.Addon }?.let { firstAddon ->
                val firstAddonIndex = menuScrollList.firstOrNull { it.recipeId == firstAddon.recipeId }?.let {
                    menuScrollList.indexOf(it)
                }

                firstAddonIndex != null && firstAddonIndex <= position
            } ?: false

        // Uses the last item that is not Other, so trailing Other rows never have to be reached; a
        // list of only Other items gives false.
        fun wasFullMenuShown(menuScrollList: List<MenuScrollItem>, position: Int): Boolean =
            menuScrollList.lastOrNull { it !is MenuScrollItem.Other }?.let { lastVisibleItem ->
                val lastVisibleIndex = menuScrollList.firstOrNull { it.recipeId == lastVisibleItem.recipeId }.let {
                    menuScrollList.indexOf(it)
                }

                lastVisibleIndex <= position
            } ?: false
    }

    /**
     * position is compared inclusively against indices of menuScrollList.
     */
    data class Params(
        val menuScrollList: List<MenuScrollItem>,
        val menuScrollTrackingState: MenuScrollTrackingState,
        val position: Int
    )
}
