/*
 * Turns domain ingredient families and cuisines into multi-selection rows. Each row takes the
 * source's name and slug, with false as its third argument, and input order is kept.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.MultiFilterSelectionItemUiModel
import com.zendemex.domain.recipe.repository.model.RecipeCuisine
import com.zendemex.domain.recipe.repository.model.RecipeIngredientFamily

class MultiFilterSelectionMapper {

    /**
     * An empty input list gives an empty list, and the input itself is never changed.
     */
    fun ingredientFamilyToMultiSelectionModel(recipeIngredientListRaw: List<RecipeIngredientFamily>): List<MultiFilterSelectionItemUiModel> =
            recipeIngredientListRaw.map { MultiFilterSelectionItemUiModel(it.name, it.slug, false) }

    fun cuisineToMultiSelectionModel(cuisineList: List<RecipeCuisine>): List<MultiFilterSelectionItemUiModel> =
            cuisineList.map { MultiFilterSelectionItemUiModel(it.name, it.slug, false) }

}
