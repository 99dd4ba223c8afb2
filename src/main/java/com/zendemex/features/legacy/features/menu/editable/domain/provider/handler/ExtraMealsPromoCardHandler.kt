/*
 * Inserts an extra-meals promo card into the menu item list in view mode, directly after the last
 * recipe that is selected in the saved menu.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.extension.doWithSafeLast
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.food.editableweek.domain.model.EditableWeekRecipeInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler
import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo

class ExtraMealsPromoCardHandler :
    EditableMenuItemsHandler<EditableMenuItemsProvider.Params>() {

    override fun shouldHandle(params: EditableMenuItemsProvider.Params): Boolean {
        // Both conditions must hold: the promo info must be the Info variant and the mode must be
        // exactly VIEW, so any other mode skips this handler.
        return params.extraMealsPromoCardInfo is ExtraMealsPromoCardInfo.Info &&
            params.editableMenuMode == EditableMenuMode.VIEW
    }

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: EditableMenuItemsProvider.Params
    ): List<EditableMenuItem> {
        // Works on a new mutable copy, so the list passed in is not changed by the insertion.
        val list = editableMenuItemList.toMutableList()

        // Checks the type again here, so the value added to the list is known to be an Info.
        if (params.extraMealsPromoCardInfo is ExtraMealsPromoCardInfo.Info) {
            // Insert the promo card right after the last recipe selected in the saved menu
            list.doWithSafeLast(
                { it.isSelectedInSavedMenu() },
                { index ->
                    list.add(index + 1, params.extraMealsPromoCardInfo)
                }
            )
        }
        return list
    }

    private fun EditableMenuItem.isSelectedInSavedMenu(): Boolean {
        // Looks only at the remote selection, so a recipe matches only when it is selected in the
        // saved menu.
        return this is EditableWeekRecipeInfo && selection.remote.isSelected
    }
}
