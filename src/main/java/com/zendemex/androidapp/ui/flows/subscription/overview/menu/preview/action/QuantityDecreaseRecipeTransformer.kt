/*
 * Produces the state of a meal's preview action after one fewer portion is chosen, as a copy,
 * returning one slot to the meals still available.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddMealAndModularityFooterUiModel

object QuantityDecreaseRecipeTransformer {
    fun transform(model: PreviewActionButtonInfo.EditableMeals) = model.copy(
        quantity = model.quantity - 1,
        actionState = getActionState(model.isSoldOut),
        numberOfMealsAvailable = model.numberOfMealsAvailable + 1
    )

    /**
     * A decrease always resets the state to ACTIVE unless the meal is sold out.
     */
    private fun getActionState(isSoldOut: Boolean) =
        if (isSoldOut) AddMealAndModularityFooterUiModel.ActionState.SOLD_OUT
        else AddMealAndModularityFooterUiModel.ActionState.ACTIVE
}
