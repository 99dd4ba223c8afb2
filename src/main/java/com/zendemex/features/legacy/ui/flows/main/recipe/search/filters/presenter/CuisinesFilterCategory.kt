/*
 * Multi-selection category for cuisines; all of its messaging and toggling is inherited from
 * MultipleRecipeFilterCategory.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.localisation.StringProvider

class CuisinesFilterCategory(
    stringProvider: StringProvider
) : MultipleRecipeFilterCategory(stringProvider) {

    private val filterCategoryKey = "recipeFilter.category.cuisines"
}
