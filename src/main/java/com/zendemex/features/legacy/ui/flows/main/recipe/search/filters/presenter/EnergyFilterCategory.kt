/*
 * Single-selection category for energy that differs from its base only by supplying its own
 * master-view non-empty message key.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.localisation.StringProvider

class EnergyFilterCategory(
    stringProvider: StringProvider
) : SingleRecipeFilterCategory(stringProvider) {

    private val filterCategoryKey = "recipeFilter.category.energy"
    private val nonEmptyMessageKey = "recipeFilter.category.energy.masterView.nonEmpty"

    override fun getNonEmptyMessageKey(): String = nonEmptyMessageKey

    companion object
}
