/*
 * Builds the collections filter from a fixed list that holds a RecipeIdFilter followed by an
 * AllMealsRecipeFilter.
 */
package com.zendemex.food.collections.di

import com.zendemex.food.collections.domain.CollectionsFilter
import com.zendemex.food.collections.domain.model.filter.AllMealsRecipeFilter
import com.zendemex.food.collections.domain.model.filter.Filter
import com.zendemex.food.collections.domain.model.filter.RecipeIdFilter

abstract class CollectionsFragmentModule {
    companion object {
        fun provideCollectionsFilter(): CollectionsFilter {
            // Each of these becomes active only when its type appears among the selected filter
            // contents passed to CollectionsFilter.
            val filters = listOf<Filter>(RecipeIdFilter(), AllMealsRecipeFilter())
            return CollectionsFilter(filters = filters)
        }
    }
}
