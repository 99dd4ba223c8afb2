/*
 * Maps UI list items one to one into MenuScrollItem, keeping size and order so that each index
 * here matches the same item's index in the input.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll

import com.zendemex.base.presentation.model.ListItemUiModel

class MenuScrollItemMapper {

    fun apply(listOfItemModel: List<ListItemUiModel>): List<MenuScrollItem> {
        return listOfItemModel.map { listItemUiModel ->
            if (listItemUiModel is MenuScrollItemModel) {
                // MenuScrollItemModel rows become Addon or Course according to isAddon, and any
                // other row type becomes Other.
                if (listItemUiModel.isAddon()) MenuScrollItem.Addon(listItemUiModel.id)
                else MenuScrollItem.Course(listItemUiModel.id)
            } else {
                MenuScrollItem.Other
            }
        }
    }
}
