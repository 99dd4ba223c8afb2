/*
 * Loads the stored recipe filters from the repository and turns them into UI models, returning
 * them together with the thermomix flag. The repository result is converted to a Single and then
 * mapped. If its filter map is null or empty, an error is logged and four empty groups under keys
 * 0 to 3 are used instead. Otherwise each group, and each filter in it, is copied into UI models
 * that keep the same keys and applied state.
 */
package com.zendemex.cookbookrecipes.recipes.domain.usecase

import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel
import com.zendemex.food.recipe.api.domain.model.ActiveRecipeFilters
import com.zendemex.food.recipe.api.domain.model.AllRecipeFilters
import com.zendemex.food.recipe.api.domain.model.RecipeFilter
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

private typealias UserSelectedFilters = Map<Int, ActiveRecipeFiltersUiModel>

class GetRecipeFiltersUseCase(
    private val recipeRepository: RecipeRepository
) : UseCase<Unit, GetRecipeFiltersUseCase.Filters> {

    override fun get(params: Unit): Single<Filters> {
        return recipeRepository.getRecipesFilter()
            .toSingle()
            .map { userFilters: AllRecipeFilters ->
                val filtersMap: UserSelectedFilters = when {
                    // A null map and an empty map both take this path, so the caller gets four
                    // empty groups rather than no groups.
                    userFilters.filtersMap.isNullOrEmpty() -> {
                        Timber.tag("RecipeFilterPresenter")
                            .e(IllegalStateException("loadCachedFilters cached values null filtersmap wtf!?"))
                        resetFiltersMap()
                    }
                    else -> {
                        Timber.tag("RecipeFilterPresenter").i("loadCachedFilters cached values")
                        // The !! cannot throw here, because the branch above already handles null.
                        userFilters.filtersMap!!.convertToUiModel()
                    }
                }
                // The thermomix flag is passed through unchanged, even when the map was reset.
                Filters(userFilters.thermomixFilter, filtersMap)
            }
    }

    private fun Map<Int, ActiveRecipeFilters>.convertToUiModel(): UserSelectedFilters =
        mapValues { (_, activeFilter) ->
            activeFilter.toUiModel()
        }

    // toMutableList gives the UI model a new list of its own.
    private fun ActiveRecipeFilters.toUiModel(): ActiveRecipeFiltersUiModel =
        ActiveRecipeFiltersUiModel(recipeFilterList.map { it.toUiModel() }.toMutableList())

    private fun RecipeFilter.toUiModel(): RecipeFilterUiModel {
        return RecipeFilterUiModel(name, slug, value).apply {
            // The constructor takes only name, slug and value, so isApplied is set afterwards;
            // this@toUiModel is the domain filter, not the new UI model.
            isApplied = this@toUiModel.isApplied
        }
    }

    // One empty filter group for each of the four filter types.
    private fun resetFiltersMap(): UserSelectedFilters {
        return mutableMapOf<Int, ActiveRecipeFiltersUiModel>().apply {
            this[0] = ActiveRecipeFiltersUiModel()
            this[1] = ActiveRecipeFiltersUiModel()
            this[2] = ActiveRecipeFiltersUiModel()
            this[3] = ActiveRecipeFiltersUiModel()
        }
    }

    data class Filters(
        val thermomixFilter: Boolean, val filtersMap: UserSelectedFilters
    )
}
