/*
 * Pairs a fixed, ordered list of sort query values with localized labels and marks the pair equal
 * to the current sorting as selected. It then turns a tapped row position back into that row's
 * query value. The shown rows and the lookup use the same list, so the list's order is the row
 * order.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.sort

import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter

class SortRecipesPresenter(
    private val stringProvider: StringProvider
) : BasePresenter<SortRecipesContract.View>(), SortRecipesAdapter.OnSortingSelectedListener {

    /**
     * Each signed value is labeled as the opposite of its unsigned form, for example "-rating" is
     * highest and "rating" is lowest. Reordering this list changes which query value each row
     * position returns.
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
        // The value is null only when setSorting was never called, and in that case the sheet
        // closes instead of showing a list.
        defaultSorting.let {
            if (it == null) {
                view?.close()
            } else {
                view?.showList(mapToUiModels())
            }
        }

    }

    fun setSorting(sorting: String) {
        defaultSorting = sorting
    }

    fun mapToUiModels(): List<SortUiModel> {

        return queryValueToStringResource
            .map {
                SortUiModel(
                    sorting = stringProvider.getString(it.second),
                    selected = (defaultSorting == it.first)
                )
            }.toList()
    }

    override fun onSortingSelect(position: Int) {
        // Positions come from rows built from this same list, so they stay within range.
        val sortingQueryValue = queryValueToStringResource[position].first
        view?.closeWithSorting(sortingQueryValue)
    }
}
