/*
 * Loads the stored recipe filter selection from the repository and turns it into UI models for the
 * filter screen. The repository result is converted with toSingle and then mapped. A null or empty
 * category map is logged as an error and replaced by a fallback map. Otherwise each category's
 * domain filters are copied into new mutable UI lists. The thermomix flag passes through unchanged
 * in the returned Filters.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.usecase

import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.food.recipe.api.domain.model.ActiveRecipeFilters
import com.zendemex.food.recipe.api.domain.model.RecipeFilter
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class GetRecipeFiltersUseCase(private val recipeRepository: RecipeRepository) : UseCase<Unit, GetRecipeFiltersUseCase.Filters> {

    /**
     * Result of the load: the thermomix flag plus the active filters per integer key.
     */
    data class Filters(val thermomixFilter: Boolean, val filtersMap: Map<Int, ActiveRecipeFiltersUiModel>)

    override fun get(params: Unit): Single<Filters> = recipeRepository.getRecipesFilter().toSingle()
        .map { userFilters ->
            val filtersMap = if (userFilters.filtersMap.isNullOrEmpty()) {
                Timber.tag("RecipeFilterPresenter").e(IllegalStateException("loadCachedFilters cached values null filtersmap wtf!?"))
                resetFiltersMap()
            } else {
                Timber.tag("RecipeFilterPresenter").i("loadCachedFilters cached values")
                convertToUiModel(userFilters.filtersMap)
            }
            Filters(
                thermomixFilter = userFilters.thermomixFilter,
                filtersMap = filtersMap
            )
        }

    private fun convertToUiModel(map: Map<Int, ActiveRecipeFilters>) = map
        .map { it.key to it.value.toUiModel() }
        .toMap()

    private fun ActiveRecipeFilters.toUiModel(): ActiveRecipeFiltersUiModel = ActiveRecipeFiltersUiModel(
        recipeFilterList = this.recipeFilterList.map { filter -> filter.toUiModel() }.toMutableList()
    )

    private fun RecipeFilter.toUiModel(): RecipeFilterUiModel {
        return RecipeFilterUiModel(
            name = this.name,
            slug = this.slug,
            value = this.value
        ).apply {
            // isApplied is not a constructor argument, so it is copied onto the new model after
            // construction.
            this.isApplied = this@toUiModel.isApplied
        }
    }

    /**
     * Fallback map with the four fixed keys 0 to 3, each holding a fresh, empty, mutable filter
     * list.
     */
    private fun resetFiltersMap() = mapOf(
        0 to ActiveRecipeFiltersUiModel(),
        1 to ActiveRecipeFiltersUiModel(),
        2 to ActiveRecipeFiltersUiModel(),
        3 to ActiveRecipeFiltersUiModel()
    )
}
