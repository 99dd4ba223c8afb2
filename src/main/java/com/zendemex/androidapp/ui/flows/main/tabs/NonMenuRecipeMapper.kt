/*
 * Builds NonMenuRecipeUiModels from domain recipes. The base mapper fills the shared fields, then
 * the calorie and time text, the non-menu label and the favorite and share flags are added. The
 * list variant maps one to one in input order and applies the same flags to every recipe.
 */
package com.zendemex.androidapp.ui.flows.main.tabs

import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper
import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider

class NonMenuRecipeMapper(
    private val recipeLabelMapper: RecipeLabelMapper,
    private val stringProvider: StringProvider
) : BaseRecipeMapper() {

    fun toNonMenuRecipeUiModels(
        recipes: List<Recipe>,
        showFavorite: Boolean,
        showShare: Boolean
    ): List<UiModel> =
        recipes.map { recipe -> toNonMenuRecipeUiModel(recipe, showFavorite, showShare) }

    fun toNonMenuRecipeUiModel(
        recipe: Recipe,
        showFavorite: Boolean,
        showShare: Boolean
    ): NonMenuRecipeUiModel {
        val recipeUiModel = NonMenuRecipeUiModel()
        toBaseRecipeUiModel(recipe, recipeUiModel)

        recipeUiModel.caloriesAndPreparationTime =
            RecipeUtils.getCaloriesAndPreparationTime(recipe, stringProvider)
        recipeUiModel.recipeLabelUiModel = recipeLabelMapper.toModelForNonMenu(recipe.label)
        // Rating fields are not set here, so showRating stays false and the card shows its footer
        // instead of a rating.
        recipeUiModel.showFavorite = showFavorite
        recipeUiModel.showShare = showShare
        return recipeUiModel
    }
}
