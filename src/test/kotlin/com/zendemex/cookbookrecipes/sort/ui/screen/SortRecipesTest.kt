package com.zendemex.cookbookrecipes.sort.ui.screen

import com.zendemex.cookbookrecipes.sort.ui.SortRecipesContract
import com.zendemex.cookbookrecipes.sort.ui.SortRecipesPresenter
import com.zendemex.cookbookrecipes.sort.ui.model.SortUiModel
import com.zendemex.localisation.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The recipe sort sheet: its presenter as the Hilt component builds it, as the sheet drives it (the sorting from
 * the arguments, then attach; the sheet's rows report their position): the options with the current one
 * selected, and a chosen row's API sort value handed back.
 */
class SortRecipesTest {

    private val presenter = SortRecipesPresenter(StringProvider)
    private val lists = mutableListOf<List<SortUiModel>>()
    private val chosen = mutableListOf<String>()
    private var closed = 0
    private val view = object : SortRecipesContract.View {
        override fun close() { closed++ }
        override fun showList(sortingList: List<SortUiModel>) { lists += sortingList }
        override fun closeWithSorting(sortingQueryValue: String) { chosen += sortingQueryValue }
    }

    @Test
    fun `the current sorting is the one selected row and a chosen row returns its sort value`() {
        presenter.setSorting("-rating")
        presenter.attachView(view)

        val rows = lists.single()
        assertEquals(
            listOf("mostrecent", "rating.highest", "rating.lowest", "time.longest", "time.quickest", "energy.highest", "energy.lowest")
                .map { "allrecipesScreen.search.sort.$it" },
            rows.map { it.sorting },
        )
        assertEquals(listOf(1), rows.indices.filter { rows[it].selected })

        presenter.onSortingSelect(4)
        presenter.onSortingSelect(5)
        presenter.onSortingSelect(0)
        assertEquals(listOf("time", "-calories", "-date"), chosen)
        assertEquals(0, closed)
    }

    @Test
    fun `without a sorting the sheet closes, and an unknown one selects no row`() {
        presenter.attachView(view)
        assertEquals(1, closed)
        assertEquals(emptyList<Any>(), lists)

        presenter.detachView()
        presenter.setSorting("")
        presenter.attachView(view)
        assertEquals(1, closed)
        assertEquals(7, lists.single().size)
        assertEquals(emptyList<SortUiModel>(), lists.single().filter { it.selected })
    }
}
