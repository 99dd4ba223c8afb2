package com.zendemex.cookbookrecipes.filter.ui.view

import com.zendemex.localisation.StringProvider

/**
 * Subclass of [MultipleRecipeFilterCategory] for Ingredients filter
 *
 * @param stringProvider StringProvider instance
 */
internal class IngredientsFilterCategory(stringProvider: StringProvider) :
    MultipleRecipeFilterCategory(stringProvider) {
    companion object {
        /**
         * Declared but not read by any code in this class; behaviour comes from
         * MultipleRecipeFilterCategory.
         */
        private const val FILTER_CATEGORY_KEY = "recipeFilter.category.ingredients"
    }
}
