/*
 * Holds the recipe search's current sort order, which is loaded from the recipe repository and
 * written back when the user applies a new one. Attaching or restarting reloads the stored value
 * asynchronously, with "-date" as the fallback on error. Applying a sort updates the field, saves
 * it and sends a tracking event. The search reload fires only once the save completes, so
 * setSearchReloadListener must have been called by then.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters

import com.zendemex.features.legacy.ui.flows.main.recipe.search.RecipeSearchReloadContract
import com.zendemex.cookbookrecipes.recipes.domain.SearchRecipesTrackingHelper
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers

class RecipeSortPresenter(
    private val trackingHelper: SearchRecipesTrackingHelper,
    private val recipeRepository: RecipeRepository
) : BasePresenter<RecipeSortContract.View>(), RecipeSortContract.Provider {

    /**
     * Stays unset until the first load either emits or fails, and onSortClick depends on that
     * having happened.
     */
    lateinit var currentSorting: String
        private set

    private lateinit var userActionListener: RecipeSearchReloadContract.UserActionListener

    override fun onPostAttach() {
        loadCachedSorting()
    }

    fun setSearchReloadListener(listener: RecipeSearchReloadContract.UserActionListener) {
        userActionListener = listener
    }

    fun onSortClick() {
        view?.showSortDialog(currentSorting)
    }

    fun onApplySort(newSorting: String) {
        currentSorting = newSorting
        cacheFilters()
        trackingHelper.sendSortRecipesEvent(currentSorting)
    }

    fun onRestart() {
        loadCachedSorting()
    }

    private fun loadCachedSorting() {
        subscribeToDisposeLater(
            recipeRepository.getSorting()
                .withDefaultSchedulers(),
            { sorting ->
                currentSorting = sorting
            },
            {
                currentSorting = "-date"
            })
    }

    private fun cacheFilters() {
        val completable = recipeRepository.saveSorting(currentSorting)
            .withDefaultSchedulers()
            .doOnComplete { userActionListener.reloadSearch() }
        subscribeToDisposeLater(completable)
    }
}
