/*
 * Converts domain ingredient families and cuisines into rows for a multi-selection filter list,
 * keeping the input order and carrying over name and slug. Every row starts unselected, so any
 * existing selection must be applied to the result afterwards.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.MultiFilterSelectionItemUiModel
import com.zendemex.food.recipe.api.domain.model.RecipeCuisine
import com.zendemex.food.recipe.api.domain.model.RecipeIngredientFamily

class MultiFilterSelectionMapper {

    fun ingredientFamilyToMultiSelectionModel(
        recipeIngredientListRaw: List<RecipeIngredientFamily>
    ): List<MultiFilterSelectionItemUiModel> {
        // The list is presized to the input length because exactly one row is added per element;
        // an empty input gives an empty list.
        return ArrayList<MultiFilterSelectionItemUiModel>(recipeIngredientListRaw.size).apply {
            for (ingredient in recipeIngredientListRaw.iterator()) {
                // A missing ingredient slug becomes an empty string, whereas cuisine slugs are
                // passed through as they are.
                add(
                    MultiFilterSelectionItemUiModel(
                        name = ingredient.name,
                        slug = ingredient.slug ?: "",
                        isSelected = false
                    )
                )
            }
        }
    }

    fun cuisineToMultiSelectionModel(
        cuisineList: List<RecipeCuisine>
    ): List<MultiFilterSelectionItemUiModel> {
        return ArrayList<MultiFilterSelectionItemUiModel>(cuisineList.size).apply {
            for (ingredient in cuisineList.iterator()) {
                add(
                    MultiFilterSelectionItemUiModel(
                        name = ingredient.name,
                        slug = ingredient.slug,
                        isSelected = false
                    )
                )
            }
        }
    }
}
