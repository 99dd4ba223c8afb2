/*
 * Cuts the editable menu item list down to add-on items and add-on category headers when the menu
 * is in add-on editing mode.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.model.NormalAddOnCategoryHeaderInfo
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.food.editableweek.domain.model.EditableWeekAddonInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

class EditAddonsModeHandler : EditableMenuItemsHandler<EditableMenuItemsProvider.Params>() {

    override fun shouldHandle(params: EditableMenuItemsProvider.Params) = params.editableMenuMode.isEditAddons()

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: EditableMenuItemsProvider.Params
    ): List<EditableMenuItem> {
        // mapNotNull keeps the original order and drops every item that is neither an add-on nor
        // an add-on category header, so a list without either becomes empty.
        return editableMenuItemList.mapNotNull {
            when (it) {
                is EditableWeekAddonInfo -> it
                is NormalAddOnCategoryHeaderInfo -> it
                else -> null
            }
        }
    }
}
