/*
 * Loads the saved recipe filters from the repository and turns them into UI models for the filter
 * screen. A non-empty filters map is converted entry by entry: each ActiveRecipeFilters becomes an
 * ActiveRecipeFiltersUiModel, and each RecipeFilter becomes a RecipeFilterUiModel with its applied
 * flag copied. A null or empty map is replaced by four empty selections keyed 0 to 3, and an error
 * is logged. The thermomix flag is passed through unchanged.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.usecase

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.model.ActiveRecipeFilters
import com.zendemex.domain.recipe.repository.model.RecipeFilter

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class GetRecipeFiltersUseCase(
    private val recipeRepository: RecipeRepository,
) {

    /**
     * The Unit parameter carries no data. The result is one Single that emits the mapped Filters.
     */
    fun build(params: Unit): Single<Filters> {
        return recipeRepository.getRecipesFilter()
            .toSingle()
            .map { filters ->
                Filters(
                    thermomixFilter = filters.thermomixFilter,
                    filtersMap = filters.filtersMap?.takeIf { it.isNotEmpty() }?.also {
                        Timber.Forest.tag("RecipeFilterPresenter").i("loadCachedFilters cached values")
                    }?.convertToUiModel() ?: resetFiltersMap().also { Timber.Forest.tag("RecipeFilterPresenter").e(IllegalStateException("loadCachedFilters cached values null filtersmap wtf!?")) }
                )
            }
    }

    data class Filters(
        val thermomixFilter: Boolean,
        val filtersMap: Map<Int, ActiveRecipeFiltersUiModel>,
    )

    /**
     * The map keys stay the same and only the values are converted.
     */
    private fun Map<Int, ActiveRecipeFilters>.convertToUiModel() =
        mapValues { it.value.toUiModel() }

    private fun ActiveRecipeFilters.toUiModel() = ActiveRecipeFiltersUiModel(
        recipeFilterList = recipeFilterList.map { it.toUiModel() }.toMutableList()
    )

    /**
     * The applied flag is set after construction because the constructor takes only name, slug and
     * value.
     */
    private fun RecipeFilter.toUiModel() = RecipeFilterUiModel(name, slug, value).also {
        it.applied = isApplied
    }

    // One empty filter selection for each of the four filter categories
    private fun resetFiltersMap() = mutableMapOf(
        0 to ActiveRecipeFiltersUiModel(),
        1 to ActiveRecipeFiltersUiModel(),
        2 to ActiveRecipeFiltersUiModel(),
        3 to ActiveRecipeFiltersUiModel(),
    )

}
