/*
 * Drives the curated cross-selling page store built like the app's, over a menu whose categories
 * list no parents. openPage starts the store and sends one Load for the week. Each test then waits
 * up to five seconds for the first Ready state. On success the title, subtitle, button and toast
 * carry the dotted identifier strings compared as they stand. On a failed menu the page still
 * reaches Ready but keeps the empty cross-selling model.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated

import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.domain.menu.model.Menu
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.BrowseGraph
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.middleware.CrossSellingLoadInitialDataMiddleware
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.middleware.CrossSellingMiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiEvent
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The curated cross-selling page after a meal choice: its store with the app's browse reducer and the page's
 * middleware delegate as the Hilt component builds them; the load middleware joins the browse-by-category info
 * with the confirm-button status from the selection changes ([BrowseGraph], repositories faked).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrossSellingTest {

    @get:Rule val rx = RxTrampolineRule()

    private val week = WeekId("2026-W51", "sub-7")
    /**
     * This menu's JSON already names featured as the main category with no parents, so it is used
     * without copy.
     */
    private val weekMenu: Observable<Menu> = Observable.just(
        json<Menu>("""{"id":"menu","week":"2026-W51","meals":{"courses":[]},"extras":{"addons":[],"modularityAddons":[]},"collections":[],"categoriesToBrowse":{"mainCategoryId":"featured","parents":[]}}"""),
    )
    /**
     * A fresh graph is built for each test instance, so setting menuAnswer in one test does not
     * affect another.
     */
    private val graph = BrowseGraph(weekMenu)

    private fun openPage(): BaseStore<BrowseEvent, BrowseState, Unit, *> {
        val store = BaseStore(
            BrowseState.EMPTY,
            graph.reducer(),
            with(graph) {
                // The load middleware combines recipe info with the browse and toast mappers and
                // the confirm-button status. The page has no sticky pill, add-on pairing, add-on
                // subscription or navigation middleware.
                CrossSellingMiddlewareDelegate(
                    CrossSellingLoadInitialDataMiddleware(recipeInfo, browseMapper(), confirmationToastMapper(), confirmButtonStatus),
                    mealSelectorMiddleware(), mealSelectorAddonMiddleware(), mealSelectorObserverMiddleware(),
                    mealSelectorConfirmActionsMiddleware(), saveMealSelectionMiddleware(), analyticsMiddleware(),
                )
            },
        )
        // The store is started before the single Load is accepted.
        store.start()
        store.accept(CrossSellingUiEvent.Load(week))
        return store
    }

    @Test
    fun `loading the week shows the cross-selling title, the saved toast and, with the selection unchanged, the skip button`() {
        val shown = openPage().states.filter { it.status == BrowseState.Status.Ready }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals("browseByCategories.crossSellingView.title", shown.toolbarUiModel.title)
        assertEquals(
            CrossSellingUiModel(
                "browseByCategories.crossSellingView.subtitle",
                CrossSellingUiModel.ButtonUiModel.Skip("browseByCategories.crossSelling.nextTimeCTA"),
            ),
            shown.crossSellingUiModel,
        )
        // The toast model is nullable, so a missing toast gives null here and fails the
        // comparison.
        assertEquals("autosave.confirmationtoast.success", shown.confirmationToastUiModel?.message)
    }

    @Test
    fun `when the week's menu cannot be loaded the page leaves loading and shows no cross-selling content`() {
        // The error is set before openPage, so the only Load sees a failing menu.
        graph.menuAnswer = Observable.error(IllegalStateException("menu unavailable"))
        // Unlike the category page, a failed load still reaches Ready, so waiting for Ready does
        // not time out.
        val state = openPage().states.filter { it.status == BrowseState.Status.Ready }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        // The cross-selling model stays equal to the empty state's, so no title, subtitle or
        // button content is produced.
        assertEquals(BrowseState.EMPTY.crossSellingUiModel, state.crossSellingUiModel)
    }
}
