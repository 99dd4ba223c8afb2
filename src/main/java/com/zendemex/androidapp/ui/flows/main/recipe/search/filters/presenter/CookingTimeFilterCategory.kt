/*
 * Cooking-time filter category that supplies only the string key for its non-empty master-view
 * message; all other behaviour is inherited from SingleRecipeFilterCategory.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.i18n.StringProvider

class CookingTimeFilterCategory(stringProvider: StringProvider) : SingleRecipeFilterCategory(stringProvider) {

    override fun getNonEmptyMessageKey() = NON_EMPTY_MESSAGE_KEY

    companion object {
        private const val NON_EMPTY_MESSAGE_KEY = "recipeFilter.category.cookingTime.masterView.nonEmpty"
    }

}
