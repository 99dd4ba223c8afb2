/*
 * Builds the add button. It uses a localized label, accessibility text that joins the label with
 * the recipe name, and an action state chosen from three flags.
 */
package com.zendemex.food.recipeselector.ui.mapper

import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.localisation.StringProvider

class AddCtaMapper(
    private val stringProvider: StringProvider
) {

    fun map(
        recipeName: String,
        isSoldOut: Boolean,
        canIncrease: Boolean,
        isInteractionEnabled: Boolean
    ): EditableRecipeFooterUiModel.Add.Cta {
        val text = stringProvider.getString("multipleUp.add")
        return EditableRecipeFooterUiModel.Add.Cta(
            addButtonText = text,
            accessibility = "$text, $recipeName",
            actionState = getActionState(isSoldOut, canIncrease, isInteractionEnabled)
        )
    }

    private fun getActionState(
        isSoldOut: Boolean,
        canIncrease: Boolean,
        isInteractionEnabled: Boolean
    ): EditableRecipeFooterUiModel.ActionState {
        // Order matters here: disabled wins over sold out, which wins over canIncrease. A sold-out
        // recipe with interaction off shows DISABLED, and an enabled, in-stock recipe that cannot
        // increase shows LIMIT_REACHED.
        return when {
            !isInteractionEnabled -> EditableRecipeFooterUiModel.ActionState.DISABLED
            isSoldOut -> EditableRecipeFooterUiModel.ActionState.SOLD_OUT
            canIncrease -> EditableRecipeFooterUiModel.ActionState.ACTIVE
            else -> EditableRecipeFooterUiModel.ActionState.LIMIT_REACHED
        }
    }
}
