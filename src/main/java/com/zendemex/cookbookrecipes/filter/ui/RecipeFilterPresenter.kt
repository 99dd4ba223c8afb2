/*
 * Holds the recipe search's active filters and Thermomix flag in memory, saves them through the
 * repository, and asks the search to reload once each save completes. State is loaded from the use
 * case when the view attaches and again on restart. If that load fails, the state falls back to
 * four empty categories with Thermomix off. Applying the dialog, resetting and removing one filter
 * each update the state, save it, redraw the filters bar, hide the no-results header and reset the
 * view. Toggling Thermomix only saves. setSearchReloadListener must be called before any save
 * completes, because the completion callback reads a lateinit listener.
 */
package com.zendemex.cookbookrecipes.filter.ui

import com.zendemex.cookbookrecipes.recipes.domain.RecipeFilterTrackingHelper
import com.zendemex.cookbookrecipes.recipes.domain.usecase.GetRecipeFiltersUseCase
import com.zendemex.cookbookrecipes.search.ui.RecipeSearchReloadContract
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel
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
     * Starts with one empty model per category until loadCachedFilters or a user action replaces
     * it; getFilters returns this live map, not a copy.
     */
    private var filters: MutableMap<Int, ActiveRecipeFiltersUiModel> = resetFiltersMap()
    private var showThermomix: Boolean = false
    /**
     * Read only in the save completion inside cacheFilters; if it is unset when a save completes,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var userActionListener: RecipeSearchReloadContract.UserActionListener

    override fun onPostAttach() {
        loadCachedFilters()
    }

    fun setSearchReloadListener(listener: RecipeSearchReloadContract.UserActionListener) {
        this.userActionListener = listener
    }

    override fun getFilters(): Map<Int, ActiveRecipeFiltersUiModel> {
        return filters
    }

    fun onFiltersClick() {
        trackingHelper.sendRecipeFilterClickEvent()
        view?.showFiltersDialog(filters, showThermomix)
    }

    fun onApplyFilter(
        newFiltersMap: MutableMap<Int, ActiveRecipeFiltersUiModel>,
        showThermomix: Boolean
    ) {
        // Map == compares entries using the values' equals, so reapplying identical selections
        // with the same flag skips saving, reloading, redrawing and tracking.
        if (filters == newFiltersMap && this.showThermomix == showThermomix) {
            return
        }

        // Stores the caller's map instance, so later removals in onFilterRemoveClick mutate that
        // same object.
        filters = newFiltersMap
        this.showThermomix = showThermomix

        cacheFilters()

        view?.let { view ->
            if (isFiltersMapEmpty(filters)) {
                view.hideFiltersBar()
            } else {
                view.showFiltersBar(filters)
            }
            view.hideNoFilterResultsHeader()

            resetView()
        }

        trackingHelper.sendApplyFiltersEvent(parseFiltersForTracking(newFiltersMap))
    }

    /**
     * Builds segments in fixed order and joins them with "|", leaving out empty categories; for
     * example, cooking time values 20 and 30 plus cuisine slug italian give
     * "cookingTime,20,30|cuisines,italian".
     */
    private fun parseFiltersForTracking(newFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>): String {
        if (isFiltersMapEmpty(newFiltersMap)) return ""

        val parsedFilters = StringBuilder()
        appendParsedFiltersByKey(newFiltersMap, parsedFilters, FILTER_COOKING_TIME_KEY, "cookingTime")
        appendParsedFiltersByKey(newFiltersMap, parsedFilters, FILTER_ENERGY_KEY, "energy")
        appendParsedFiltersByKey(newFiltersMap, parsedFilters, FILTER_INGREDIENTS_KEY, "ingredients")
        appendParsedFiltersByKey(newFiltersMap, parsedFilters, FILTER_CUISINE_KEY, "cuisines")

        return parsedFilters.toString()
    }

    private fun appendParsedFiltersByKey(
        newFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>,
        parsedFilters: StringBuilder,
        filterKey: Int,
        filterName: String
    ) {
        // A missing key or a category with no values adds nothing, and "|" is written only before
        // the second and later segments.
        newFiltersMap[filterKey]?.let { filtersModel ->
            val parsedValues = parseFilterValuesByKey(filtersModel, filterKey)
            if (parsedValues.isNotEmpty()) {
                if (parsedFilters.isNotEmpty()) {
                    parsedFilters.append("|")
                }
                parsedFilters.append("$filterName,$parsedValues")
            }
        }
    }

    private fun parseFilterValuesByKey(filtersList: ActiveRecipeFiltersUiModel, filterKey: Int): String {
        var parsedValues = StringBuilder()
        filtersList.recipeFilterList.forEach { filter ->
            when (filterKey) {
                // Cooking time and energy record each filter's value, while ingredients and
                // cuisine record its slug; any other key appends nothing.
                FILTER_COOKING_TIME_KEY, FILTER_ENERGY_KEY -> parsedValues.append("${filter.value},")
                FILTER_INGREDIENTS_KEY, FILTER_CUISINE_KEY -> parsedValues.append("${filter.slug},")
            }
        }

        // drop the trailing comma
        if (parsedValues.isNotEmpty()) {
            // For example, "20,30," becomes "20,30".
            parsedValues = StringBuilder(parsedValues.substring(0, parsedValues.length - 1))
        }
        return parsedValues.toString()
    }

    /**
     * Saves only when the flag actually changes, and the search still reloads after that save, but
     * the view is not touched here.
     */
    fun onApplyThermomixFilter(active: Boolean) {
        if (showThermomix != active) {
            showThermomix = active
            cacheFilters()
        }
    }

    /**
     * Category selections take priority: if any exist they are cleared and the Thermomix flag is
     * kept. Only when none are selected is the passed flag adopted. If neither case applies,
     * nothing is saved or redrawn.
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

        view?.let { view ->
            view.hideFiltersBar()
            view.hideNoFilterResultsHeader()

            resetView()
        } ?: return
    }

    /**
     * Removes the filter from every category that holds it, which requires each recipeFilterList
     * to be mutable. The state is saved, and the search reloaded, even when no category held the
     * filter.
     */
    fun onFilterRemoveClick(recipeFilter: RecipeFilterUiModel) {
        filters.entries.forEach { (_, filterModel) ->
            if (filterModel.recipeFilterList.contains(recipeFilter)) {
                filterModel.recipeFilterList.remove(recipeFilter)
            }
        }

        cacheFilters()

        view?.let { view ->
            if (isFiltersMapEmpty(filters)) {
                view.hideFiltersBar()
            } else {
                view.showFiltersBar(filters)
            }
            view.hideNoFilterResultsHeader()

            resetView()
        } ?: return
    }

    fun onRestart() {
        loadCachedFilters()
    }

    private fun resetView() {
        view?.reset()
    }

    private fun loadCachedFilters() {
        // Runs asynchronously, so until the use case emits, the previous in-memory state stays in
        // effect.
        subscribeToDisposeLater(
            getRecipeFiltersUseCase.get(Unit).withDefaultSchedulers(),
            { userFilters ->
                filters = userFilters.filtersMap.toMutableMap()
                // Replaces state directly without redrawing the bar or saving again.
                showThermomix = userFilters.thermomixFilter
            },
            {
                Timber.tag(TAG).i("loadCachedFilters default values")
                filters = resetFiltersMap()
                showThermomix = false
            }
        )
    }

    private fun cacheFilters() {

        // Converts a snapshot of the current state into the domain model that the repository
        // stores.
        val allFilters = AllRecipeFilters(
            thermomixFilter = showThermomix,
            filtersMap = convertToDomainModel(filters)
        )

        val cacheFiltersCompletable = recipeRepository.saveRecipesFilter(allFilters)
            .withDefaultSchedulers()
            .doOnComplete {
                // Placed in doOnComplete so the search reloads only after the save has finished.
                userActionListener.reloadSearch()
            }

        subscribeToDisposeLater(cacheFiltersCompletable)
    }

    private fun convertToDomainModel(map: Map<Int, ActiveRecipeFiltersUiModel>):
        MutableMap<Int, ActiveRecipeFilters> {
        // LinkedHashMap keeps the source map's key order in the domain map.
        val uiModelMap = LinkedHashMap<Int, ActiveRecipeFilters>(map.size)
        map.entries.forEach { (key, value) ->
            uiModelMap[key] = value.toDomain()
        }
        return uiModelMap
    }

    private fun resetFiltersMap(): MutableMap<Int, ActiveRecipeFiltersUiModel> {
        // Insertion order is cooking time, energy, ingredients, cuisine, and each category starts
        // empty.
        return LinkedHashMap<Int, ActiveRecipeFiltersUiModel>().apply {
            put(FILTER_COOKING_TIME_KEY, ActiveRecipeFiltersUiModel())
            put(FILTER_ENERGY_KEY, ActiveRecipeFiltersUiModel())
            put(FILTER_INGREDIENTS_KEY, ActiveRecipeFiltersUiModel())
            put(FILTER_CUISINE_KEY, ActiveRecipeFiltersUiModel())
        }
    }

    companion object {

        private const val TAG = "RecipeFilterPresenter"

        private const val FILTER_COOKING_TIME_KEY = 0
        private const val FILTER_ENERGY_KEY = 1
        private const val FILTER_INGREDIENTS_KEY = 2
        private const val FILTER_CUISINE_KEY = 3

        /**
         * Stops at the first non-empty category; a map with no entries counts as empty.
         */
        fun isFiltersMapEmpty(filtersMap: Map<Int, ActiveRecipeFiltersUiModel>): Boolean {
            val iterator = filtersMap.entries.iterator()
            while (iterator.hasNext()) {
                val filtersMapEntry = iterator.next()
                if (!filtersMapEntry.value.isEmpty()) return false
            }
            return true
        }
    }
}
