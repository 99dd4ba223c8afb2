/*
 * Holds the current recipe sort value for a search screen and loads it from the repository on
 * attach and on restart. Applying a sort stores the new value and sends a tracking event with it.
 * It also saves the value, and only after the save completes does it ask the search reload
 * listener to reload.
 */
package com.zendemex.cookbookrecipes.sort.ui

import com.zendemex.cookbookrecipes.recipes.domain.SearchRecipesTrackingHelper
import com.zendemex.cookbookrecipes.search.ui.RecipeSearchReloadContract
import com.zendemex.cookbookrecipesearch.ui.RecipeSortContract
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers

class RecipeSortPresenter(
    private val trackingHelper: SearchRecipesTrackingHelper,
    private val recipeRepository: RecipeRepository
) : BasePresenter<RecipeSortContract.View>(), RecipeSortContract.Provider {

    /**
     * Set only by a load result or by onApplySort, so reading it before either has happened
     * throws.
     */
    lateinit var currentSorting: String
        private set

    /**
     * Must be set through setSearchReloadListener before a sort is applied, because the save
     * completion calls it.
     */
    private lateinit var userActionListener: RecipeSearchReloadContract.UserActionListener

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
        currentSorting = newSorting
        cacheFilters()

        trackingHelper.sendSortRecipesEvent(selectedSorting = currentSorting)
    }

    fun onRestart() {
        loadCachedSorting()
    }

    /**
     * If the load fails, the value falls back to "-date".
     */
    private fun loadCachedSorting() {
        recipeRepository.getSorting()
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ currentSorting = it }, { currentSorting = "-date" })
    }

    private fun cacheFilters() {
        recipeRepository.saveSorting(currentSorting)
            .withDefaultSchedulers()
            .doOnComplete { userActionListener.reloadSearch() }
            .subscribeToDisposeLater()
    }
}
