/*
 * Single-selection category for cooking time: it overrides only the master-view non-empty message
 * key and inherits the rest of its behaviour from SingleRecipeFilterCategory.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.localisation.StringProvider

class CookingTimeFilterCategory(
    stringProvider: StringProvider
) : SingleRecipeFilterCategory(stringProvider) {

    private val filterCategoryKey = "recipeFilter.category.cookingTime"
    private val nonEmptyMessageKey = "recipeFilter.category.cookingTime.masterView.nonEmpty"

    override fun getNonEmptyMessageKey(): String {
        return nonEmptyMessageKey
    }

    companion object
}
