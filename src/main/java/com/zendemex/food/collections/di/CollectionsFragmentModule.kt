package com.zendemex.food.collections.di

import com.zendemex.food.collections.domain.CollectionsFilter
import com.zendemex.food.collections.domain.model.filter.AllMealsRecipeFilter
import com.zendemex.food.collections.domain.model.filter.Filter
import com.zendemex.food.collections.domain.model.filter.RecipeIdFilter
import com.zendemex.food.collections.domain.usecase.DefaultFilterMenuByCollectionsFiltersUseCase
import com.zendemex.food.collections.domain.usecase.FilterMenuByCollectionsFiltersUseCase

abstract class CollectionsFragmentModule {
    fun provideFilterMenuByCollectionsFiltersUseCase(
        collectionsFilter: CollectionsFilter,
    ): FilterMenuByCollectionsFiltersUseCase = DefaultFilterMenuByCollectionsFiltersUseCase(collectionsFilter)

    companion object {
        fun provideCollectionsFilter(): CollectionsFilter {
            // Only filters whose type appears in the selected filter content take part, so adding
            // a type here has no effect until it is selected.
            val filters = listOf<Filter>(RecipeIdFilter(), AllMealsRecipeFilter())
            return CollectionsFilter(filters = filters)
        }
    }
}
