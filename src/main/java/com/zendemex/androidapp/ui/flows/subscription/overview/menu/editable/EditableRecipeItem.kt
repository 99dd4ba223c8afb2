/*
 * Holds one menu entry, a meal or an addon, with its chosen quantity and the flags and pricing
 * data needed to render it and limit further selection.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel
import com.zendemex.domain.menu.model.AddonMetadata
import com.zendemex.domain.menu.model.RecipeInfo

data class EditableRecipeItem(
    val id: String,
    val quantity: Int,
    val isSoldOut: Boolean,
    val recipeInfo: RecipeInfo,
    val addonMetadata: AddonMetadata?,
    val selectionData: SelectionData,
) {
    data class SelectionData(
        val servingSize: Int,
        val surchargeModel: SurchargeModel,
        val isExtraMealAllowed: Boolean,
        val isIncrementLimitReached: Boolean,
    )

    /**
     * A quantity of zero or below means not selected.
     */
    fun isSelected(): Boolean {
        return quantity > 0
    }
}
