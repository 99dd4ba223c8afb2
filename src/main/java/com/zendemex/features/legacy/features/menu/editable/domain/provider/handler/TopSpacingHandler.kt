/*
 * Prepends a single TopSpacingInfo spacer to the editable menu list, unless the menu is in a state
 * where no top spacing is wanted.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.domain.menu.extension.isPausedOrDonatedWeek
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.model.TopSpacingInfo
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.features.menuviewinterface.domain.handler.MenuViewInterfaceHandler
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

class TopSpacingHandler(
    private val menuViewInterfaceHandler: MenuViewInterfaceHandler
) : EditableMenuItemsHandler<EditableMenuItemsProvider.Params>() {

    private fun isCollectionsWithSelectedMealsEnabled(params: EditableMenuItemsProvider.Params) =
        menuViewInterfaceHandler.isCollectionsWithSelectedMeals(params.editableMenuMode)

    private fun isFirstItemWithoutSpacing(params: EditableMenuItemsProvider.Params) =
        params.deliveryDate.status.isPausedOrDonatedWeek &&
            params.isCollectionsAndFilteringEnabled

    /**
     * Skips the spacer when the delivery week is paused or donated while collections and filtering
     * are enabled, or when the view interface reports collections with selected meals for the
     * current editableMenuMode.
     */
    override fun shouldHandle(params: EditableMenuItemsProvider.Params): Boolean = !isFirstItemWithoutSpacing(params) && !isCollectionsWithSelectedMealsEnabled(params)

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: EditableMenuItemsProvider.Params
    ): List<EditableMenuItem> {
        // Works on a mutable copy, so the caller's list is not modified; the spacer lands at index
        // 0, ahead of every existing item.
        return editableMenuItemList.toMutableList().apply {
            add(0, TopSpacingInfo)
        }
    }
}
