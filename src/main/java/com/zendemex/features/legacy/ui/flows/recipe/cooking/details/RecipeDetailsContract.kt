/*
 * Declares the view side of the recipe details screen for the MVP setup. A presenter pushes the
 * title, serving sizes, description, info, utensils, ingredients, labels, properties and nutrition
 * into a View implementation. The interface holds only signatures, so it sets no call order.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.details

import com.zendemex.features.legacy.ui.flows.recipe.cooking.details.mapper.servingsize.ServingSizeUiModel
import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertiesUiModel
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel
import com.zendemex.legacy.mvp.MvpView

interface RecipeDetailsContract {
    interface View : MvpView {
        fun setRecipeTitle(recipeTitle: String)
        fun showServingSizes(sizeUiModels: List<ServingSizeUiModel>)
        /**
         * Both the original and the translated text arrive in one call.
         */
        fun setDescription(description: String, translatedDescription: String)
        fun showTranslateDescriptionButton(descriptionText: String, allergensText: String)
        fun setInfo(recipeInfoUiModel: RecipeInfoUiModel)
        fun setUtensils(utensilsUiModel: UtensilsUiModel)
        /**
         * Shipped and non-shipped ingredients come as separate lists, so each can be refreshed on
         * its own through the two index-based update methods below.
         */
        fun showIngredients(
            shipped: List<IngredientUiModel>,
            nonShipped: List<IngredientUiModel>
        )

        /**
         * Only a position is passed, so the implementation must resolve it against ingredient data
         * it already holds.
         */
        fun updateShippedIngredient(index: Int)
        fun updateNonShippedIngredient(index: Int)
        fun showStartCookingSection(text: String)

        fun showLabel(label: String, labelColor: String, labelText: String)
        fun showTranslationDialog(title: String, translation: String)
        fun addFooterSpace()
        fun setHeadline(headline: String)
        fun bindRecipePropertiesView(recipePropertiesUiModel: RecipePropertiesUiModel)
        fun bindNutritionFactsView(nutritionUiModel: NutritionUiModel)
        fun expandIngredientsSection()
        fun hideTranslateButton()
        fun hideDescription()
    }
}
