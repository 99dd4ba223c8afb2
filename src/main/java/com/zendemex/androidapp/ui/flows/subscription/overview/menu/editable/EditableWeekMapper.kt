/*
 * Maps one domain item to its week UI model, copying the in-box flag and fixing opacity at 1.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.domain.EditableWeekItem

class EditableWeekMapper {

    fun apply(item: EditableWeekItem) = EditableWeekUiModel(isInTheBox = item.recipeItem.isInTheBox, opacity = 1f)
}
