/*
 * Multi-selection category for ingredients, taking all message and toggle behaviour from
 * MultipleRecipeFilterCategory unchanged.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.localisation.StringProvider

class IngredientsFilterCategory(
    stringProvider: StringProvider
) : MultipleRecipeFilterCategory(stringProvider) {

    private val filterCategoryKey = "recipeFilter.category.ingredients"

}
