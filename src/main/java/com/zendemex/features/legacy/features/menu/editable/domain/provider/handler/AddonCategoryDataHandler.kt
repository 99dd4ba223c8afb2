/*
 * Runs on every pass of the chain. It uses the menu's add-ons and the add-on sections flag to have
 * AddonCategoryDataHelper build category data, then returns the item list untouched.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

internal class AddonCategoryDataHandler(
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) : EditableMenuItemsHandler<EditableMenuItemsProvider.Params>() {

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: EditableMenuItemsProvider.Params
    ): List<EditableMenuItem> {
        // Called only for its side effect on the helper; any return value is discarded. Item order
        // and content are not affected.
        addonCategoryDataHelper.buildCategoriesData(
            params.menu.extras.addons,
            params.isAddonSectionsEnabled
        )
        return editableMenuItemList
    }

    override fun shouldHandle(params: EditableMenuItemsProvider.Params): Boolean = true
}
