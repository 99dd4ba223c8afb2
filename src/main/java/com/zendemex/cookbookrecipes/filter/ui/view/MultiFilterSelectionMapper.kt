package com.zendemex.cookbookrecipes.filter.ui.view

import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionItemUiModel
import com.zendemex.food.recipe.api.domain.model.RecipeCuisine
import com.zendemex.food.recipe.api.domain.model.RecipeIngredientFamily

/**
 *  Mapper class for all Filter categories except cooking time & Energy
 */
class MultiFilterSelectionMapper {

    /**
     * Convert IngredientFamily to Multi selection model
     *
     * @param recipeIngredientListRaw [List] of [RecipeIngredientFamily]
     * @return List of [MultiFilterSelectionItemUiModel]
     */
    fun ingredientFamilyToMultiSelectionModel(recipeIngredientListRaw: List<RecipeIngredientFamily>): List<MultiFilterSelectionItemUiModel> {
        // Output keeps input order, one model per ingredient family, none selected.
        val recipeIngredientList = ArrayList<MultiFilterSelectionItemUiModel>(recipeIngredientListRaw.size)
        for (ingredient in recipeIngredientListRaw) {
            recipeIngredientList.add(
                MultiFilterSelectionItemUiModel(ingredient.name, ingredient.slug ?: "", false)
            )
        }
        return recipeIngredientList
    }

    /**
     * Convert Recipe cuisine to Multi selection model
     *
     * @param cuisineList [List] of [RecipeCuisine]
     * @return List of [MultiFilterSelectionItemUiModel]
     */
    fun cuisineToMultiSelectionModel(cuisineList: List<RecipeCuisine>): List<MultiFilterSelectionItemUiModel> {
        // Output keeps input order, one model per cuisine, none selected.
        val cuisines = ArrayList<MultiFilterSelectionItemUiModel>(cuisineList.size)
        for (ingredient in cuisineList) {
            cuisines.add(MultiFilterSelectionItemUiModel(ingredient.name, ingredient.slug, false))
        }
        return cuisines
    }
}
