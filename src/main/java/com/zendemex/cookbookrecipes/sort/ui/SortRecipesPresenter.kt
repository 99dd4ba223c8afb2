/*
 * Turns a fixed set of sort query values into selectable rows and maps a tapped row back to its
 * query value. setSorting must be called before attach. On attach, the view closes if no sorting
 * was set; otherwise it gets one row per entry, with the matching value marked selected.
 */
package com.zendemex.cookbookrecipes.sort.ui

import androidx.annotation.VisibleForTesting

import com.zendemex.cookbookrecipes.sort.ui.model.SortUiModel
import com.zendemex.cookbookrecipes.sort.ui.view.SortRecipesAdapter
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider

class SortRecipesPresenter(
    private val stringProvider: StringProvider
) : BasePresenter<SortRecipesContract.View>(), SortRecipesAdapter.OnSortingSelectedListener {

    private var defaultSorting: String? = null

    override fun onPostAttach() {
        super.onPostAttach()
        if (defaultSorting == null) view?.close()
        else
            view?.showList(mapToUiModels())
    }

    fun setSorting(sorting: String) {
        defaultSorting = sorting
    }

    override fun onSortingSelect(position: Int) {
        // Position indexes the same list that mapToUiModels walks, so row order and list order
        // stay matched; position 1 yields "-rating".
        val sortingQueryValue = queryValueToStringResource[position].first
        view?.closeWithSorting(sortingQueryValue)
    }

    private val queryValueToStringResource = listOf(
        "-date" to "allrecipesScreen.search.sort.mostrecent",
        "-rating" to "allrecipesScreen.search.sort.rating.highest",
        "rating" to "allrecipesScreen.search.sort.rating.lowest",
        "-time" to "allrecipesScreen.search.sort.time.longest",
        "time" to "allrecipesScreen.search.sort.time.quickest",
        "-calories" to "allrecipesScreen.search.sort.energy.highest",
        "calories" to "allrecipesScreen.search.sort.energy.lowest"
    )

    /**
     * An empty or unknown default selects no row; "-time" selects only the fourth row.
     */
    @VisibleForTesting
    fun mapToUiModels(): List<SortUiModel> = queryValueToStringResource.map { (sortingQueryValue, stringResourceKey) ->
        SortUiModel(
            sorting = stringProvider.getString(stringResourceKey),
            selected = defaultSorting == sortingQueryValue
        )
    }.toList()
}
