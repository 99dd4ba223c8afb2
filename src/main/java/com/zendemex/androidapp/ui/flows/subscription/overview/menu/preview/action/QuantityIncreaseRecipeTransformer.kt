/*
 * Adds one portion to a meal and takes one from the meals still available, keeping the action
 * state.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

object QuantityIncreaseRecipeTransformer {
    fun transform(model: PreviewActionButtonInfo.EditableMeals) = model.copy(
        quantity = model.quantity + 1,
        numberOfMealsAvailable = model.numberOfMealsAvailable - 1
    )
}
