/*
 * Builds the sort option rows from a fixed list of query values and string keys, and marks the row
 * whose value equals the sorting given to setSorting. Call setSorting before attach, because with
 * no sorting set, attaching closes the view instead. A tapped row's position indexes the same list
 * to find the query value handed back.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.sort

import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider

class SortRecipesPresenter(private val stringProvider: StringProvider) :
    BasePresenter<SortRecipesContract.View>(), SortRecipesAdapter.OnSortingSelectedListener {

    /**
     * The order here is the row order, and adapter positions index this list directly.
     */
    private val queryValueToStringResource = listOf(
        "-date" to "allrecipesScreen.search.sort.mostrecent",
        "-rating" to "allrecipesScreen.search.sort.rating.highest",
        "rating" to "allrecipesScreen.search.sort.rating.lowest",
        "-time" to "allrecipesScreen.search.sort.time.longest",
        "time" to "allrecipesScreen.search.sort.time.quickest",
        "-calories" to "allrecipesScreen.search.sort.energy.highest",
        "calories" to "allrecipesScreen.search.sort.energy.lowest"
    )

    private var defaultSorting: String? = null

    override fun onPostAttach() {
        super.onPostAttach()
        // An empty string still counts as set, so the list shows with nothing selected.
        if (defaultSorting == null) view?.close() else view?.showList(mapToUiModels())
    }

    fun setSorting(sorting: String) {
        this.defaultSorting = sorting
    }

    override fun onSortingSelect(position: Int) {
        val sortingValue = queryValueToStringResource[position].first
        view?.closeWithSorting(sortingValue)
    }

    fun mapToUiModels(): List<SortUiModel> {
        return queryValueToStringResource.map { (sortingValue, stringResourceId) ->
            SortUiModel(
                sorting = stringProvider.getString(stringResourceId),
                selected = defaultSorting == sortingValue
            )
        }.toList()
    }

    companion object
}
