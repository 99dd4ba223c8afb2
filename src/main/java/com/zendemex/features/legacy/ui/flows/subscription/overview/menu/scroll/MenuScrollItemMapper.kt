/*
 * Turns UI models into MenuScrollItems one to one and keeps their order, so indices match list
 * positions; models that aren't MenuScrollItemModel become Other.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll

import com.zendemex.base.presentation.model.ListItemUiModel

class MenuScrollItemMapper {

    fun apply(uiModels: List<ListItemUiModel>) =
        uiModels.map {
            when (it) {
                is MenuScrollItemModel -> if (it.isAddon) MenuScrollItem.Addon(it.id) else MenuScrollItem.Course(it.id)
                else -> MenuScrollItem.Other
            }
        }
}
