/*
 * Holds the recipe-search filter state and keeps it persisted. The state is a map of four filter
 * groups plus a Thermomix flag. The presenter loads the saved copy on attach and on restart, and
 * saves again after every user change. The apply, reset and remove handlers change the state, then
 * refresh the filter bar, hide the no-filter-results header and reset the view. Each save that
 * completes calls the reload listener, so the search reruns with the new filters. Apply also sends
 * a tracking event with a flattened text form of the chosen filters.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters

import com.zendemex.features.legacy.ui.flows.main.recipe.search.RecipeSearchReloadContract
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.usecase.GetRecipeFiltersUseCase
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.cookbookrecipes.recipes.domain.RecipeFilterTrackingHelper
import com.zendemex.food.recipe.api.domain.model.ActiveRecipeFilters
import com.zendemex.food.recipe.api.domain.model.AllRecipeFilters
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers

import timber.log.Timber

class RecipeFilterPresenter(
    private val trackingHelper: RecipeFilterTrackingHelper,
    private val recipeRepository: RecipeRepository,
    private val getRecipeFiltersUseCase: GetRecipeFiltersUseCase
) : BasePresenter<RecipeFilterContract.View>(), RecipeFilterContract.Provider {

    /**
     * This flag is saved together with the filter map in AllRecipeFilters.
     */
    private var showThermomix = false
    /**
     * setSearchReloadListener must be called before any change is saved. Every completed save in
     * cacheFilters reads this lateinit property.
     */
    private lateinit var userActionListener: RecipeSearchReloadContract.UserActionListener

    /**
     * This starts as four empty groups and is replaced by the saved copy once loadCachedFilters
     * succeeds.
     */
    override var filters: Map<Int, ActiveRecipeFiltersUiModel> = resetFiltersMap()
        private set

    override fun onPostAttach() { loadCachedFilters() }

    fun setSearchReloadListener(listener: RecipeSearchReloadContract.UserActionListener) {
        this.userActionListener = listener
    }

    fun onFiltersClick() {
        trackingHelper.sendRecipeFilterClickEvent()
        view?.showFiltersDialog(filters, showThermomix)
    }

    fun onApplyFilter(newFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>, showThermomix: Boolean) {
        // If neither the map nor the flag changed, nothing is saved, no view update happens and no
        // tracking event is sent.
        if (filters == newFiltersMap && this.showThermomix == showThermomix) return
        this.filters = newFiltersMap
        this.showThermomix = showThermomix
        cacheFilters()
        view?.apply {
            // The view is updated at once, while the save and the search reload finish later on
            // the default schedulers.
            if (isFiltersMapEmpty(filters)) {
                hideFiltersBar()
            } else {
                showFiltersBar(filters)
            }
            hideNoFilterResultsHeader()

            resetView()
        }
        // Tracking uses the new map; when every group is empty, the label is an empty string.
        trackingHelper.sendApplyFiltersEvent(parseFiltersForTracking(newFiltersMap))
    }

    /**
     * Groups are written in a fixed order: cooking time, energy, ingredients, cuisines. A cooking
     * time of values 15 and 30 plus the cuisine slug italian gives
     * "cookingTime,15,30|cuisines,italian".
     */
    private fun parseFiltersForTracking(filtersMap: Map<Int, ActiveRecipeFiltersUiModel>): String {
        if (isFiltersMapEmpty(filtersMap)) {
            return EMPTY_STRING
        }

        val formattedFilter = StringBuilder()
        appendParsedFiltersByKey(filtersMap, formattedFilter, COOKING_TIME_KEY, COOKING_TIME_LABEL)
        appendParsedFiltersByKey(filtersMap, formattedFilter, ENERGY_KEY, ENERGY_LABEL)
        appendParsedFiltersByKey(filtersMap, formattedFilter, INGREDIENTS_KEY, INGREDIENTS_LABEL)
        appendParsedFiltersByKey(filtersMap, formattedFilter, CUISINES_KEY, CUISINES_LABEL)

        return formattedFilter.toString()
    }

    private fun appendParsedFiltersByKey(
        filtersMap: Map<Int, ActiveRecipeFiltersUiModel>,
        formattedFilter: StringBuilder,
        filterKey: Int,
        filterLabel: String
    ) {
        filtersMap[filterKey]?.let { filter ->
            val filterValuesString = parseFilterValuesByKey(filter, filterKey)
            // A group with no items adds nothing, so the separator goes only between groups that
            // have values.
            if (filterValuesString.isNotEmpty()) {
                if (formattedFilter.isNotEmpty()) {
                    formattedFilter.append(FILTER_SEPARATOR)
                }
                formattedFilter.append("$filterLabel,$filterValuesString")
            }
        }
    }

    /**
     * Cooking time and energy contribute each item's value, while ingredients and cuisines
     * contribute its slug. Any other key adds nothing and so yields an empty string.
     */
    private fun parseFilterValuesByKey(filter: ActiveRecipeFiltersUiModel, filterKey: Int): String {
        val filterValuesStringBuilder = StringBuilder()
        filter.recipeFilterList.forEach { item ->
            when (filterKey) {
                COOKING_TIME_KEY, ENERGY_KEY -> filterValuesStringBuilder.append("${item.value},")
                INGREDIENTS_KEY, CUISINES_KEY -> filterValuesStringBuilder.append("${item.slug},")
            }
        }
        // For values 15 and 30, "15,30," is trimmed to "15,30".
        return if (filterValuesStringBuilder.isNotEmpty()) {
            // removing last ","
            StringBuilder(filterValuesStringBuilder.substring(0, filterValuesStringBuilder.length - 1))
        } else {
            filterValuesStringBuilder
        }.toString()
    }

    /**
     * Only the flag is saved here; no view method is called, though the completed save still
     * triggers a search reload.
     */
    fun onApplyThermomixFilter(showThermomix: Boolean) {
        if (this.showThermomix != showThermomix) {
            this.showThermomix = showThermomix
            cacheFilters()
        }
    }

    /**
     * When any filter is active, only the map is cleared and the flag argument is ignored. The
     * flag changes only when no filter was active. If neither case applies, the method returns
     * without saving.
     */
    fun onResetFilter(showThermomix: Boolean) {
        if (!isFiltersMapEmpty(filters)) {
            filters = resetFiltersMap()
        } else if (this.showThermomix != showThermomix) {
            this.showThermomix = showThermomix
        } else {
            return
        }

        cacheFilters()
        view?.apply {
            hideFiltersBar()
            hideNoFilterResultsHeader()

            resetView()
        }
    }

    fun onFilterRemoveClick(recipeFilter: RecipeFilterUiModel) {
        // The item is removed from the mutable list of every group that contains it, so the lists
        // held in this map change in place.
        filters.forEach {
            if (it.value.recipeFilterList.contains(recipeFilter)) {
                it.value.recipeFilterList.remove(recipeFilter)
            }
        }

        // This save runs even when no group held the item.
        cacheFilters()
        view?.apply {
            if (isFiltersMapEmpty(filters)) {
                hideFiltersBar()
            } else {
                showFiltersBar(filters)
            }
            hideNoFilterResultsHeader()

            resetView()
        }
    }

    /**
     * Reloads the saved filters on restart, the same way as on attach.
     */
    fun onRestart() { loadCachedFilters() }

    private fun resetView() { view?.reset() }

    /**
     * This is asynchronous, so filters keeps its previous value until the result arrives. Any
     * error falls back to four empty groups with the flag off.
     */
    private fun loadCachedFilters() {
        getRecipeFiltersUseCase.get(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ userFilters ->
                filters = userFilters.filtersMap
                showThermomix = userFilters.thermomixFilter
            }, {
                Timber.tag(TAG).i("loadCachedFilters default values")
                filters = resetFiltersMap()
                showThermomix = false
            })
    }

    private fun cacheFilters() {
        // The flag and the map are written together, so a flag-only change also rewrites every
        // group.
        val recipeFilters = AllRecipeFilters(showThermomix, convertToDomainModel(filters))
        recipeRepository.saveRecipesFilter(recipeFilters)
            .withDefaultSchedulers()
            .doOnComplete {
                userActionListener.reloadSearch()
            }
            .subscribeToDisposeLater()
    }

    private fun convertToDomainModel(uiModels: Map<Int, ActiveRecipeFiltersUiModel>): Map<Int, ActiveRecipeFilters> {
        return uiModels.mapValues { it.value.toDomain() }
    }

    /**
     * All four keys are always present after a reset, each with an empty group, so
     * isFiltersMapEmpty returns true for the result.
     */
    private fun resetFiltersMap(): Map<Int, ActiveRecipeFiltersUiModel> = mutableMapOf<Int, ActiveRecipeFiltersUiModel>().apply {
        put(
            COOKING_TIME_KEY,
            ActiveRecipeFiltersUiModel()
        )
        put(
            ENERGY_KEY,
            ActiveRecipeFiltersUiModel()
        )
        put(
            INGREDIENTS_KEY,
            ActiveRecipeFiltersUiModel()
        )
        put(
            CUISINES_KEY,
            ActiveRecipeFiltersUiModel()
        )
    }

    companion object {
        private const val TAG = "RecipeFilterPresenter"

        private const val EMPTY_STRING = ""
        private const val FILTER_SEPARATOR = "|"

        private const val COOKING_TIME_KEY = 0
        private const val ENERGY_KEY = 1
        private const val INGREDIENTS_KEY = 2
        private const val CUISINES_KEY = 3

        private const val COOKING_TIME_LABEL = "cookingTime"
        private const val ENERGY_LABEL = "energy"
        private const val INGREDIENTS_LABEL = "ingredients"
        private const val CUISINES_LABEL = "cuisines"

        /**
         * Returns true for an empty map, and otherwise only when every group reports isEmpty.
         */
        fun isFiltersMapEmpty(filtersMap: Map<Int, ActiveRecipeFiltersUiModel>): Boolean {
            for ((_, value) in filtersMap) {
                if (!value.isEmpty()) {
                    return false
                }
            }
            return true
        }
    }
}
