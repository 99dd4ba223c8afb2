/*
 * Turns a scroll position in the menu list into analytics "scrolled to" events for one week. map
 * runs three checks in a fixed order (last course, first add-on, menu end) and keeps each non-null
 * result, so one position can yield zero to three events. Each check compares the position with an
 * index found in the same list of UI models, so the position has to index into that list.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.delivery.model.WeekId

class ScrollTrackingMapper {
    fun map(weekId: WeekId, position: Int, uiModels: List<UiModel>): List<MyMenuTrackingEvent.ScrolledTo> =
        buildList {
            getLastCourse(weekId, position, uiModels)?.let { add(it) }
            getFirstAddon(weekId, position, uiModels)?.let { add(it) }
            getMenuEnd(weekId, position, uiModels)?.let { add(it) }
        }

    private fun getLastCourse(
        weekId: WeekId,
        position: Int,
        uiModels: List<UiModel>
    ): MyMenuTrackingEvent.ScrolledTo.LastCourse? =
        uiModels.indexOfLast { it is MenuRecipeUiModel && !it.isAddon }
            .takeIf { lastMealIndex -> lastMealIndex in 0..position }
            ?.let { MyMenuTrackingEvent.ScrolledTo.LastCourse(weekId) }

    private fun getFirstAddon(
        weekId: WeekId,
        position: Int,
        uiModels: List<UiModel>
    ): MyMenuTrackingEvent.ScrolledTo.FirstAddon? =
        uiModels.indexOfFirst { it is MenuRecipeUiModel && it.isAddon }
            .takeIf { firstAddonIndex -> firstAddonIndex in 0..position }
            ?.let { MyMenuTrackingEvent.ScrolledTo.FirstAddon(weekId) }

    private fun getMenuEnd(weekId: WeekId, position: Int, uiModels: List<UiModel>): MyMenuTrackingEvent.ScrolledTo.MenuEnd? =
        position.takeIf { it == uiModels.lastIndex }?.let { MyMenuTrackingEvent.ScrolledTo.MenuEnd(weekId) }
}
