/*
 * Keeps the recipe search's current sort key: it is loaded from the repository when the view
 * attaches or restarts, and saved again whenever a new sort is applied. Applying a sort updates
 * the field, persists it, asks the reload listener to rerun the search, and then sends a tracking
 * event.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.recipe.search.RecipeSearchReloadContract
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.all.RecipeArchiveTrackingHelper
import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.legacy.presentation.BasePresenter

class RecipeSortPresenter(private val trackingHelper: RecipeArchiveTrackingHelper,
                          private val recipeRepository: RecipeRepository) : BasePresenter<RecipeSortContract.View>(), RecipeSortContract.Provider {

    /**
     * Must be set through setSearchReloadListener before onApplySort runs, because it is a
     * lateinit that onApplySort dereferences.
     */
    private lateinit var userActionListener: RecipeSearchReloadContract.UserActionListener

    lateinit var currentSorting: String
        private set

    override fun onPostAttach() {
        loadCachedSorting()
    }

    fun setSearchReloadListener(listener: RecipeSearchReloadContract.UserActionListener) {
        this.userActionListener = listener
    }

    fun onSortClick() {
        view?.showSortDialog(currentSorting)
    }

    fun onApplySort(newSorting: String) {
        // The field is assigned first because cacheFilters and the tracking call both read
        // currentSorting, not the parameter.
        this.currentSorting = newSorting
        cacheFilters()
        userActionListener.reloadSearch()
        trackingHelper.sendSortRecipesEvent(currentSorting)
    }

    fun onRestart() {
        loadCachedSorting()
    }

    private fun loadCachedSorting() {
        // Loading is asynchronous, so currentSorting is assigned only once the repository call
        // finishes.
        subscribeToDisposeLater(recipeRepository.getSorting()
                .withDefaultSchedulers(),
                onSuccess = { sorting -> this.currentSorting = sorting },
                // Fall back to newest first when no sorting is cached
                onError = { this.currentSorting = "-date" }
        )
    }

    private fun cacheFilters() {
        subscribeToDisposeLater(recipeRepository.saveSorting(currentSorting)
                .withDefaultSchedulers()
        )
    }

}
