/*
 * Chooses which preview factory builds the action button for a recipe. When no action is shown it
 * returns PreviewModelFactory.Empty, an add-on with an action gets AddonPreviewModelFactory, and
 * any other recipe with an action gets EditablePreviewModelFactory. Params carries the counts and
 * flags the chosen factory needs besides the recipe.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import kotlin.math.min

class PreviewModelFactoryProvider {

    fun createFactory(params: Params): PreviewModelFactory {
        val hasActionShown = params.menuRecipeUiModel.isActionShown
        val isEditableAddon = params.menuRecipeUiModel.isAddon && hasActionShown
        // Both flags are false when isActionShown is false, so isAddon alone never picks a
        // factory.
        val isEditableMeal = !isEditableAddon && hasActionShown

        return when {
            isEditableMeal -> EditablePreviewModelFactory(
                model = params.menuRecipeUiModel,
                canSwapMeals = params.canSwapMeals,
                mealServingSize = params.mealServingSize,
                numberOfMealsAvailableForSelection = params.numberOfItemsAvailableForSelection.first
            )
            // Example: with a pair of (3, 1), an add-on gets 1 available for selection, 3 for the
            // box and 1 for the group.
            isEditableAddon -> AddonPreviewModelFactory(
                model = params.menuRecipeUiModel,
                numberOfAddonsAvailableForSelection = min(
                    params.numberOfItemsAvailableForSelection.first,
                    params.numberOfItemsAvailableForSelection.second
                ),
                numberOfAddonsAvailableForBox = params.numberOfItemsAvailableForSelection.first,
                numberOfAddonsAvailableByGroup = params.numberOfItemsAvailableForSelection.second
            )
            else -> PreviewModelFactory.Empty
        }
    }

    /**
     * The pair's first value is the only count that meal previews read; add-ons also read the
     * second value as their group limit.
     */
    data class Params(
        val numberOfItemsAvailableForSelection: Pair<Int, Int>,
        val canSwapMeals: Boolean,
        val mealServingSize: Int,
        val menuRecipeUiModel: MenuRecipeUiModel
    )
}
