/*
 * Drives the browse reducer by hand, with no store around it, through the full cross-selling
 * page's load. Each test starts from the empty state, reduces a Load event for one week, and then
 * applies an error for one of the two loads followed by success for the other. Only the state is
 * kept between steps; the commands each step returns are dropped. The assertions check that the
 * page reaches Ready and holds the model from the load that succeeded.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage

import com.zendemex.core.browsebycategories.widgets.recipeCard.model.ScrollPosition
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.BrowseGraph
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CategoriesRecipesUiModel
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageInternal
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageUiEvent
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The full cross-selling page's two loads (initial data and categories) as the app's browse reducer takes their
 * results, in either order, when one of them fails ([BrowseGraph]).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrossSellingFullPageTest {

    /**
     * Observable.never() gives the graph an event source that never emits, so nothing reaches the
     * reducer except the calls these tests make.
     */
    private val reducer = BrowseGraph(Observable.never()).reducer()
    /**
     * The tests compare by equality, so the empty recipe list is enough to show that this exact
     * model reached the state.
     */
    private val recipes = CategoriesRecipesUiModel(emptyList(), ScrollPosition.KeepCurrent)
    private val tabs = CategoryTabIndicatorUiModel("family", "Extras", "extras", false, emptyList())

    /**
     * Folds the events left to right over the state after Load, so afterLoad(A, B) is reduce(B,
     * reduce(A, reduce(Load, EMPTY))). The order of the arguments is the order in which the
     * results arrive.
     */
    private fun afterLoad(vararg events: BrowseEvent): BrowseState =
        events.fold(reducer.reduce(CrossSellingFullPageUiEvent.Load(WeekId("2026-W51", "sub-7")), BrowseState.EMPTY).state) { state, event ->
            reducer.reduce(event, state).state
        }

    @Test
    fun `a failed initial load followed by the categories shows the categories instead of loading for good`() {
        val state = afterLoad(
            CrossSellingFullPageInternal.InitialDataLoadedError,
            CrossSellingFullPageInternal.CategoriesContentLoaded(BrowseState.EMPTY.toolbarUiModel, recipes, BrowseState.EMPTY.crossSellingUiModel),
        )
        // Ready rather than a loading status shows that the earlier error did not block the later
        // success.
        assertEquals(BrowseState.Status.Ready, state.status)
        assertEquals(recipes, state.categoriesRecipesUiModel)
    }

    @Test
    fun `a failed categories load followed by the initial data shows the page instead of loading for good`() {
        val state = afterLoad(
            CrossSellingFullPageInternal.CategoriesContentLoadedError,
            CrossSellingFullPageInternal.InitialDataLoaded(BrowseState.EMPTY.toolbarUiModel, tabs, null),
        )
        // This is the mirror case: the categories error comes first, and the initial data alone is
        // enough to reach Ready.
        assertEquals(BrowseState.Status.Ready, state.status)
        assertEquals(tabs, state.categoryTabIndicatorUiModel)
    }
}
