/*
 * Works out which "scrolled to" tracking events apply when the editable week menu reaches a given
 * list position. map runs five independent checks, each returning an event or null, and keeps only
 * the non-null ones. Most checks look up the index of an item type in the list and compare it with
 * the position. No state is kept between calls, so an event is reported again on every call whose
 * position still reaches its item.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.mapper

import com.zendemex.domain.customerwallet.model.WalletPillInfo
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.model.MyMenuTrackingEvent
import com.zendemex.food.editableweek.domain.model.EditableWeekAddonInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo
import com.zendemex.food.menu.api.WeekId

class ScrollTrackingMapper {

    fun map(
        weekId: WeekId,
        scrollPosition: Int,
        editableMenuItemList: List<EditableMenuItem>
    ): List<MyMenuTrackingEvent.ScrolledTo> {
        val scrolledToList = mutableListOf<MyMenuTrackingEvent.ScrolledTo>()

        // The returned list follows the call order: LastCourse, FirstAddon, MenuEnd,
        // ExtraMealPromoCard, CustomerWalletPill.
        getLastCourse(weekId, scrollPosition, editableMenuItemList)?.let(scrolledToList::add)
        getFirstAddon(weekId, scrollPosition, editableMenuItemList)?.let(scrolledToList::add)
        getMenuEnd(weekId, scrollPosition, editableMenuItemList)?.let(scrolledToList::add)
        getExtraMealsPromoCard(weekId, scrollPosition, editableMenuItemList)?.let(scrolledToList::add)
        getCustomerWalletPill(weekId, scrollPosition, editableMenuItemList)?.let(scrolledToList::add)

        return scrolledToList
    }

    private fun getMenuEnd(
        weekId: WeekId,
        position: Int,
        editableMenuItemList: List<EditableMenuItem>
    ): MyMenuTrackingEvent.ScrolledTo.MenuEnd? =
        when (position == editableMenuItemList.lastIndex) {
            // Fires only at the exact final index: with 10 items, lastIndex is 9, so position 9
            // matches but position 8 does not.
            true -> MyMenuTrackingEvent.ScrolledTo.MenuEnd(weekId)
            false -> null
        }

    private fun getFirstAddon(
        weekId: WeekId,
        position: Int,
        editableMenuItemList: List<EditableMenuItem>
    ): MyMenuTrackingEvent.ScrolledTo.FirstAddon? {
        val firstAddonIndex = editableMenuItemList.indexOfFirst { it is EditableWeekAddonInfo }
        // indexOfFirst gives -1 when there is no addon, and the range starts at 0, so that case
        // never matches. For example, an addon first at 4 matches positions 4 and above but not 3.
        return when (firstAddonIndex in 0..position) {
            true -> MyMenuTrackingEvent.ScrolledTo.FirstAddon(weekId)
            false -> null
        }
    }

    private fun getLastCourse(
        weekId: WeekId,
        position: Int,
        editableMenuItemList: List<EditableMenuItem>
    ): MyMenuTrackingEvent.ScrolledTo.LastCourse? {
        // Uses the last course, so with courses at 0 to 7 the event needs position 7 or more.
        val lastCourseIndex = editableMenuItemList.indexOfLast { it is EditableWeekCourseInfo }
        return when (lastCourseIndex in 0..position) {
            true -> MyMenuTrackingEvent.ScrolledTo.LastCourse(weekId)
            false -> null
        }
    }

    private fun getExtraMealsPromoCard(
        weekId: WeekId,
        position: Int,
        editableMenuItemList: List<EditableMenuItem>
    ): MyMenuTrackingEvent.ScrolledTo.ExtraMealPromoCard? {
        val promoCardPosition = editableMenuItemList.indexOfLast { it is ExtraMealsPromoCardInfo }
        // The explicit -1 test does the same job as the 0..position range in the checks above.
        return when (promoCardPosition != -1 && promoCardPosition <= position) {
            true -> MyMenuTrackingEvent.ScrolledTo.ExtraMealPromoCard(weekId)
            false -> null
        }
    }

    private fun getCustomerWalletPill(
        weekId: WeekId,
        position: Int,
        editableMenuItemList: List<EditableMenuItem>
    ): MyMenuTrackingEvent.ScrolledTo.CustomerWalletPill? {
        val pillPosition = editableMenuItemList.indexOfFirst { it is WalletPillInfo }
        return when (pillPosition != -1 && pillPosition <= position) {
            true -> MyMenuTrackingEvent.ScrolledTo.CustomerWalletPill(
                weekId = weekId,
                pillInfo = editableMenuItemList.first { it is WalletPillInfo }
                    .let { it as WalletPillInfo }
                    .pillInfo
            )
            false -> null
        }
    }
}
