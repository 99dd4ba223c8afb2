/*
 * Converts the last visible position in the editable menu list into scroll-tracking events for a
 * week. map checks five independent conditions against lastVisibleIndex, and each one that holds
 * adds one event, always in the order last course, first add-on, menu end, extra-meals promo card,
 * wallet pill. The result can hold any subset of these events, including none. The class keeps no
 * state, so repeated calls at the same position return the same events again.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.model.WalletPillInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.food.editableweek.domain.model.EditableWeekAddonInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo

class ScrollTrackingMapper {
    fun map(
        weekId: WeekId,
        lastVisibleIndex: Int,
        editableMenuItemList: List<EditableMenuItem>
    ): List<MyMenuTrackingEvent.ScrolledTo> =
        mutableListOf<MyMenuTrackingEvent.ScrolledTo>().also {
            getLastCourse(weekId, lastVisibleIndex, editableMenuItemList)?.let(it::add)
            getFirstAddon(weekId, lastVisibleIndex, editableMenuItemList)?.let(it::add)
            getMenuEnd(weekId, lastVisibleIndex, editableMenuItemList)?.let(it::add)
            getExtraMealsPromoCard(weekId, lastVisibleIndex, editableMenuItemList)?.let(it::add)
            getCustomerWalletPill(weekId, lastVisibleIndex, editableMenuItemList)?.let(it::add)
        }

    private fun getMenuEnd(
        weekId: WeekId,
        lastVisibleIndex: Int,
        editableMenuItem: List<EditableMenuItem>
    ): MyMenuTrackingEvent.ScrolledTo.MenuEnd? = when {
        // Example: with 10 items, lastIndex is 9, so a lastVisibleIndex of 9 yields MenuEnd. For
        // an empty list lastIndex is -1, so only a lastVisibleIndex of -1 would match.
        lastVisibleIndex == editableMenuItem.lastIndex -> MyMenuTrackingEvent.ScrolledTo.MenuEnd(weekId)
        else -> null
    }

    private fun getFirstAddon(
        weekId: WeekId,
        lastVisibleIndex: Int,
        editableMenuItem: List<EditableMenuItem>
    ): MyMenuTrackingEvent.ScrolledTo.FirstAddon? = when {
        // indexOfFirst returns -1 when the list has no add-on, and the range 0..lastVisibleIndex
        // excludes -1. Example: first add-on at index 4 with lastVisibleIndex 6 gives the event;
        // with lastVisibleIndex 3 it gives none.
        editableMenuItem.indexOfFirst { it is EditableWeekAddonInfo } in 0..lastVisibleIndex -> MyMenuTrackingEvent.ScrolledTo.FirstAddon(weekId)
        else -> null
    }

    private fun getLastCourse(
        weekId: WeekId,
        lastVisibleIndex: Int,
        editableMenuItem: List<EditableMenuItem>
    ): MyMenuTrackingEvent.ScrolledTo.LastCourse? = when {
        // The check uses the last course, so the event is added only once every course up to the
        // final one is within the visible range.
        editableMenuItem.indexOfLast { it is EditableWeekCourseInfo } in 0..lastVisibleIndex ->
            MyMenuTrackingEvent.ScrolledTo.LastCourse(weekId)
        else -> null
    }

    private fun getExtraMealsPromoCard(
        weekId: WeekId,
        lastVisibleIndex: Int,
        editableMenuItem: List<EditableMenuItem>
    ): MyMenuTrackingEvent.ScrolledTo.ExtraMealPromoCard? =
        editableMenuItem.indexOfLast { it is ExtraMealsPromoCardInfo }.let {
            when {
                // The same check as the range form above, written out: the card must exist (index
                // not -1) and be at or before the last visible index.
                it != -1 && it <= lastVisibleIndex -> MyMenuTrackingEvent.ScrolledTo.ExtraMealPromoCard(weekId)
                else -> null
            }
        }

    private fun getCustomerWalletPill(
        weekId: WeekId,
        lastVisibleIndex: Int,
        editableMenuItems: List<EditableMenuItem>
    ): MyMenuTrackingEvent.ScrolledTo.CustomerWalletPill? =
        editableMenuItems.indexOfFirst { it is WalletPillInfo }.let {
            when {
                // first re-finds the same wallet pill that indexOfFirst located, so it cannot
                // throw here. The explicit cast is needed because the predicate does not narrow
                // the item's type.
                it != -1 && it <= lastVisibleIndex -> editableMenuItems.first { item -> item is WalletPillInfo }.let { pillInfo ->
                    MyMenuTrackingEvent.ScrolledTo.CustomerWalletPill(
                        weekId,
                        (pillInfo as WalletPillInfo).pillInfo
                    )
                }
                else -> null
            }
        }
}
