/*
 * Turns a meal MenuRecipeUiModel into the EditableMeals action-button info for the preview screen.
 * Button text and action state come from the model's footer model, while surcharge, quantity,
 * title, sold-out state and selection limit come from the recipe model itself. Swap permission,
 * serving size and the remaining meal count are not in the model, so the caller supplies them;
 * PreviewModelFactoryProvider passes the first value of its count pair.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo

class EditablePreviewModelFactory(
    private val model: MenuRecipeUiModel,
    private val canSwapMeals: Boolean,
    private val mealServingSize: Int,
    private val numberOfMealsAvailableForSelection: Int
) : PreviewModelFactory {

    override fun createActionButtonPreviewInfo(): PreviewActionButtonInfo =
        PreviewActionButtonInfo.EditableMeals(
            recipeId = model.recipeId,
            purchaseButtonTextRes = model.addMealAndModularityFooterUiModel.addButtonText,
            purchaseButtonTextAccessibilityRes = model.addMealAndModularityFooterUiModel.addButtonTextAccessibility,
            purchaseButtonActionState = model.addMealAndModularityFooterUiModel.actionState,
            surchargeModel = model.surchargeModel,
            quantity = model.quantity,
            subtitleText = model.title,
            canSwapMeals = canSwapMeals,
            soldOutState = model.shouldShowAsSoldOut,
            mealServingSize = mealServingSize,
            selectionLimit = model.selectionLimit,
            numberOfItemsAvailableForSelection = numberOfMealsAvailableForSelection
        )
}
