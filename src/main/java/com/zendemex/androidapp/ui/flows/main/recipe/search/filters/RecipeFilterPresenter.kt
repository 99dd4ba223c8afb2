/*
 * Keeps the recipe search's active filters, a map from section keys 0 to 3 to the chosen filters
 * plus a Thermomix flag, and reacts to the filter dialog and the filter bar. Cached filters load
 * asynchronously on attach and on restart. Each accepted change writes the whole state to the
 * repository, asks the search reload listener to reload, then refreshes and resets the view.
 * setSearchReloadListener must run before any apply, reset or remove call, because those calls use
 * the lateinit listener. Applied filters are also sent to tracking as a flattened string.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.recipe.search.RecipeSearchReloadContract
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.usecase.GetRecipeFiltersUseCase
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.all.RecipeArchiveTrackingHelper
import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.model.ActiveRecipeFilters
import com.zendemex.domain.recipe.repository.model.AllRecipeFilters
import com.zendemex.legacy.presentation.BasePresenter

import timber.log.Timber

class RecipeFilterPresenter(
    private val trackingHelper: RecipeArchiveTrackingHelper,
    private val recipeRepository: RecipeRepository,
    private val getRecipeFiltersUseCase: GetRecipeFiltersUseCase
) : BasePresenter<RecipeFilterContract.View>(),
    RecipeFilterContract.Provider {

    private lateinit var userActionListener: RecipeSearchReloadContract.UserActionListener
    private var showThermomix: Boolean = false

    /**
     * Starts as four empty sections and is later overwritten by the cached value. The map handed
     * out by getFilters is this same instance.
     */
    private var filters: Map<Int, ActiveRecipeFiltersUiModel> = resetFiltersMap()

    override fun getFilters() = filters

    override fun onPostAttach() {
        loadCachedFilters()
    }

    fun setSearchReloadListener(listener: RecipeSearchReloadContract.UserActionListener) {
        this.userActionListener = listener
    }

    fun onFiltersClick() {
        trackingHelper.sendRecipeFilterClickEvent()
        view?.showFiltersDialog(this.getFilters(), showThermomix)
    }

    fun onApplyFilter(newFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>, showThermomix: Boolean) {
        // Map equality makes a repeat apply with the same sections and flag a no-op: there is no
        // save, reload, view update or tracking event.
        if (this.filters != newFiltersMap || this.showThermomix != showThermomix) {
            this.filters = newFiltersMap
            this.showThermomix = showThermomix
            cacheFilters()
            userActionListener.reloadSearch()
            view?.let { view ->
                if (isFiltersMapEmpty(this.filters)) {
                    view.hideFiltersBar()
                } else {
                    view.showFiltersBar(this.filters)
                }
                view.hideNoFilterResultsHeader()
                resetView()
            }
            trackingHelper.sendApplyFiltersEvent(parseFiltersForTracking(newFiltersMap))
        }
    }

    /**
     * Builds the sections in the fixed order cooking time, energy, ingredients, cuisines, and
     * skips empty ones. For example, section 0 with values 30 and 45 plus section 2 with slug
     * chicken gives cookingTime,30,45|ingredients,chicken.
     */
    private fun parseFiltersForTracking(filtersMap: Map<Int, ActiveRecipeFiltersUiModel>): String {
        if (isFiltersMapEmpty(filtersMap)) return ""

        val output = StringBuilder()
        // Cooking times entry
        appendParsedFiltersByKey(filtersMap, output, 0, "cookingTime")
        // Energy ratings entry
        appendParsedFiltersByKey(filtersMap, output, 1, "energy")
        // Ingredients entry
        appendParsedFiltersByKey(filtersMap, output, 2, "ingredients")
        // Cuisines entry
        appendParsedFiltersByKey(filtersMap, output, 3, "cuisines")

        return output.toString()
    }

    private fun appendParsedFiltersByKey(
        filtersMap: Map<Int, ActiveRecipeFiltersUiModel>,
        output: StringBuilder,
        key: Int,
        resultKey: String
    ) {
        val entry = filtersMap[key]
        entry?.let {
            // Parse filters for each entry
            val parsedEntryFilter = parseFilterValuesByKey(it, key)
            if (parsedEntryFilter.isNotEmpty()) {
                // The pipe goes only between sections, so the first section written gets none.
                if (output.toString().isNotEmpty()) {
                    output.append("|")
                }
                output.append("$resultKey,$parsedEntryFilter")
            }
        }
    }

    private fun parseFilterValuesByKey(
        entry: ActiveRecipeFiltersUiModel,
        key: Int
    ): String {
        val outputValues = StringBuilder()
        entry.recipeFilterList.forEach { filter ->
            when (key) {
                // Sections 0 and 1 are reported by value and sections 2 and 3 by slug; any other
                // key adds nothing.
                0, 1 -> {
                    outputValues.append("${filter.value},")
                }
                2, 3 -> {
                    outputValues.append("${filter.slug},")
                }
            }
        }
        // Drops the trailing comma left by the loop, so two filters give a,b rather than a,b, and
        // an empty section yields an empty string.
        return if (outputValues.isNotEmpty()) {
            outputValues.substring(0, outputValues.length - 1)
        } else {
            outputValues.toString()
        }
    }

    /**
     * Unlike onApplyFilter, this leaves the filter bar and the view untouched and sends no
     * tracking event.
     */
    fun onApplyThermomixFilter(showThermomix: Boolean) {
        if (this.showThermomix != showThermomix) {
            this.showThermomix = showThermomix
            cacheFilters()
            userActionListener.reloadSearch()
        }
    }

    fun onResetFilter(showThermomix: Boolean) {
        // When any section has filters, all four are cleared and the flag keeps its current value.
        // Only when no section has filters does the argument decide, and the call returns early if
        // it matches the stored flag.
        if (!isFiltersMapEmpty(filters)) {
            // case when we have section filters applied
            filters = resetFiltersMap()
        } else {
            // case when we have only Thermomix filter, but it is the same as applied before
            if (this.showThermomix == showThermomix) return
            this.showThermomix = showThermomix
        }
        cacheFilters()
        userActionListener.reloadSearch()
        view?.let { view ->
            view.hideFiltersBar()
            view.hideNoFilterResultsHeader()
            resetView()
        }
    }

    fun onFilterRemoveClick(recipeFilter: RecipeFilterUiModel) {
        // Removes the filter in place from each section list that holds it, so the change shows
        // through every reference to this map. Save and reload still run even if no section
        // contained it.
        filters.forEach { (_, activeRecipeFilters) ->
            if (activeRecipeFilters.recipeFilterList.contains(recipeFilter)) {
                activeRecipeFilters.recipeFilterList.remove(recipeFilter)
            }
        }
        cacheFilters()
        userActionListener.reloadSearch()
        view?.let { view ->
            if (isFiltersMapEmpty(filters)) {
                view.hideFiltersBar()
            } else {
                view.showFiltersBar(filters)
            }
            view.hideNoFilterResultsHeader()
            resetView()
        }
    }

    fun onRestart() {
        loadCachedFilters()
    }

    private fun resetView() {
        view?.reset()
    }

    private fun loadCachedFilters() {
        // Runs asynchronously, so filters and showThermomix keep their earlier values until it
        // completes. On error, both fall back to four empty sections and false.
        getRecipeFiltersUseCase.build(Unit)
                .withDefaultSchedulers()
                .subscribeToDisposeLater({ userFilters ->
                    this.filters = userFilters.filtersMap
                    showThermomix = userFilters.thermomixFilter
                }, {
                    Timber.tag("RecipeFilterPresenter").i("loadCachedFilters default values")
                    this.filters = resetFiltersMap()
                    showThermomix = false
                })
    }

    /**
     * Saves a snapshot of the flag and all four sections, converted to domain models, without
     * waiting for the result.
     */
    private fun cacheFilters() {
        val allSavedRecipeFilters =
            AllRecipeFilters(showThermomix, convertToDomainModel(this.getFilters()))
        recipeRepository.saveRecipesFilter(allSavedRecipeFilters).withDefaultSchedulers()
            .subscribeToDisposeLater()
    }

    private fun convertToDomainModel(
        activeRecipeFiltersUiModelMap: Map<Int, ActiveRecipeFiltersUiModel>
    ): Map<Int, ActiveRecipeFilters> {
        val domainFiltersMap = mutableMapOf<Int, ActiveRecipeFilters>()
        activeRecipeFiltersUiModelMap.forEach { entry ->
            domainFiltersMap[entry.key] = entry.value.toDomain()
        }
        return domainFiltersMap
    }

    /**
     * Keys 0 to 3 are the same section keys that parseFiltersForTracking reads.
     */
    private fun resetFiltersMap(): Map<Int, ActiveRecipeFiltersUiModel> {
        val filterMap = mutableMapOf<Int, ActiveRecipeFiltersUiModel>()
        // single level key is a key of filter's section, e.g. cooking times, energy ratings etc.
        filterMap[0] = ActiveRecipeFiltersUiModel()
        filterMap[1] = ActiveRecipeFiltersUiModel()
        filterMap[2] = ActiveRecipeFiltersUiModel()
        filterMap[3] = ActiveRecipeFiltersUiModel()
        return filterMap
    }

    companion object {

        /**
         * Returns true when every section is empty, and also for an empty map; it returns false as
         * soon as one section has a filter.
         */
        fun isFiltersMapEmpty(filtersMap: Map<Int, ActiveRecipeFiltersUiModel>): Boolean {
            filtersMap.forEach {
                if (!it.value.isEmpty()) return false
            }
            return true
        }
    }
}
