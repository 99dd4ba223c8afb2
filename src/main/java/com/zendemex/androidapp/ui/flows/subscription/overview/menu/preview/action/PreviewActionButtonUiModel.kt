/*
 * Sealed set of states a recipe preview's action button can take. Each case carries only the data
 * its view needs, and Empty means no action is shown. PreviewActionCookItMapper and
 * PreviewActionButtonEditableMealMapper produce some of these cases.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard.NutritionCardData
import com.zendemex.androidapp.view.CookItViewUiModel
import com.zendemex.base.presentation.model.UiModel

sealed class PreviewActionButtonUiModel : UiModel {

    data class Delivered(
        val recipeId: String,
        val cookItModel: CookItViewUiModel,
        val nutritionCardData: NutritionCardData
    ) : PreviewActionButtonUiModel()

    /**
     * Built when the recipe's chosen quantity is above zero, and holds the Selected footer state.
     */
    data class Editable(
        val quantitySelector: EditableRecipeFooterUiModel.Selected
    ) : PreviewActionButtonUiModel()

    /**
     * Built when the recipe is found in the menu with quantity zero or less.
     */
    data class AddMeal(
        val addMeal: EditableRecipeFooterUiModel.Add
    ) : PreviewActionButtonUiModel()

    data class Rating(
        val rateRecipeData: RateRecipeScreenData,
        val ratingModel: RecipeRatingUiModel
    ) : PreviewActionButtonUiModel()

    /**
     * Returned for None and EditableMeal info, and for recipes not found in the menu.
     */
    object Empty : PreviewActionButtonUiModel()

}
