/*
 * Filter category for cooking time whose only override supplies the localisation key for the
 * non-empty master-view message; the rest of the behaviour comes from SingleRecipeFilterCategory.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import com.zendemex.localisation.StringProvider

/**
 * Subclass of [SingleRecipeFilterCategory] that implements all necessary methods
 *
 * @param stringProvider StringProvider instance
 */
internal class CookingTimeFilterCategory(stringProvider: StringProvider) :
    SingleRecipeFilterCategory(stringProvider) {
    /**
     * Returns a key, not display text, so the caller must still resolve it through the string
     * provider.
     */
    override fun getNonEmptyMessageKey(): String {
        return NON_EMPTY_MESSAGE_KEY
    }

    companion object {
        private const val FILTER_CATEGORY_KEY = "recipeFilter.category.cookingTime"

        private const val NON_EMPTY_MESSAGE_KEY = "recipeFilter.category.cookingTime.masterView.nonEmpty"
    }
}
