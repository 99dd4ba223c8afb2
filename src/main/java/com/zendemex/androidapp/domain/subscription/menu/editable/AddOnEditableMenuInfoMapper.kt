/*
 * Maps one add-on, paired with the index of the section it sits in, into an AddOnEditableMenuInfo
 * by copying its fields.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable

import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.subscription.menu.editable.model.AddOnEditableMenuInfo

class AddOnEditableMenuInfoMapper {

    /**
     * The pair's first value becomes sectionIndex. The Addon's index becomes rank, its type
     * becomes category, and recipe.id becomes recipeId.
     */
    fun apply(item: Pair<Int, Addon>): AddOnEditableMenuInfo {
        return AddOnEditableMenuInfo(
            defaultQuantity = item.second.defaultQuantity,
            recipe = item.second.recipe,
            quantityChosen = item.second.quantityChosen,
            quantityOptions = item.second.quantityOptions,
            isSelected = item.second.isSelected,
            isSoldOut = item.second.isSoldOut,
            rank = item.second.index,
            recipeId = item.second.recipe.id,
            category = item.second.type,
            sku = item.second.sku,
            sectionIndex = item.first,
            selectionLimitPerType = item.second.selectionLimitPerType
        )
    }
}
