/*
 * Drives the parent category page store as the app assembles it, sending load, add-on subscription
 * and sticky pill events and reading the first matching state from its stream. openPage builds a
 * store over the shared graph, starts it and sends one Load. The graph's menuAnswer can be swapped
 * between Loads, so a test can make the menu fail first and succeed on retry. Every wait has a
 * five-second timeout, so a state that never arrives fails the test instead of blocking it.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.browsebycategories.CategoriesToBrowse
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.domain.menu.model.browsebycategories.Subcategory
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillInternalEvent
import com.zendemex.features.browsebycategories.ui.screen.BrowseGraph
import com.zendemex.features.browsebycategories.ui.screen.categorypage.middleware.ParentCategoryLoadDataMiddleware
import com.zendemex.features.browsebycategories.ui.screen.categorypage.middleware.ParentCategoryMiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryUi
import com.zendemex.core.browsebycategories.widgets.recipeCard.mapper.BrowseEditableRecipeUiModelMapper
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.mapper.CategoryTabIndicatorUiModelMapper
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillMessage
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opening a parent category page for a week: the page's store with the app's browse reducer and the page's
 * middleware delegate as the Hilt component builds them; its load middleware runs the browse-by-category use case
 * graph and the toolbar, tab, floating button and recipe list mappers ([BrowseGraph], repositories faked).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParentCategoryTest {

    /**
     * A JUnit rule applied around each test in this class.
     */
    @get:Rule val rx = RxTrampolineRule()

    /**
     * The add-on test reuses this id and subscription, so the add-on belongs to the page's week.
     */
    private val week = WeekId("2026-W51", "sub-7")
    /**
     * The main category is featured. Dessert has two sub-categories in the order cake then pie,
     * and the tab test asserts that order.
     */
    private val categories = CategoriesToBrowse(
        "featured",
        listOf(
            ParentCategory("featured", "Featured", emptyList(), emptyList(), listOf(Subcategory("new", "New", emptyList(), false, emptyList()))),
            ParentCategory("dessert", "Dessert", emptyList(), emptyList(), listOf(Subcategory("cake", "Cakes", emptyList(), false, emptyList()), Subcategory("pie", "Pies", emptyList(), false, emptyList()))),
        ),
    )
    /**
     * The JSON gives an empty categoriesToBrowse object, so copy replaces it with the structure
     * above before the menu is emitted.
     */
    private val weekMenu: Observable<Menu> = Observable.just(
        json<Menu>("""{"id":"menu","week":"2026-W51","meals":{"courses":[]},"extras":{"addons":[],"modularityAddons":[]},"collections":[],"categoriesToBrowse":{}}""")
            .copy(categoriesToBrowse = categories),
    )
    /**
     * JUnit creates a new instance of this class for each test, so each test gets a fresh graph
     * and menuAnswer.
     */
    private val graph = BrowseGraph(weekMenu)

    /**
     * The store starts from BrowseState.EMPTY and uses the graph's reducer. It returns with Load
     * already sent, so callers only filter its states.
     */
    private fun openPage(parentId: String, subcategoryId: String): BaseStore<BrowseEvent, BrowseState, Unit, *> {
        val store = BaseStore(
            BrowseState.EMPTY,
            graph.reducer(),
            with(graph) {
                // The load middleware gets recipe info and the toolbar, tab, floating button,
                // recipe and tiled mappers. The remaining middlewares are passed in this
                // constructor order.
                ParentCategoryMiddlewareDelegate(
                    ParentCategoryLoadDataMiddleware(recipeInfo, toolbarMapper(), CategoryTabIndicatorUiModelMapper(strings), floatingButtonMapper(), BrowseEditableRecipeUiModelMapper(weekListMapper()), tiledMapper()),
                    mealSelectorMiddleware(), mealSelectorAddonMiddleware(), mealSelectorObserverMiddleware(), mealSelectorConfirmActionsMiddleware(),
                    stickyPillObserverMiddleware(), saveMealSelectionMiddleware(), addonsPairingMiddleware(), addonSubscriptionConsumerMiddleware(),
                    crossSellingNavigationMiddleware(), analyticsMiddleware(),
                )
            },
        )
        // The store is started before Load is accepted, so the first event reaches a running
        // store.
        store.start()
        // Load carries the week, the parent id and the chosen sub-category id, with null as the
        // last argument.
        store.accept(ParentCategoryUi.Load(week, parentId, subcategoryId, null))
        return store
    }

    @Test
    fun `loading a category for the week shows its name in the toolbar and its sub-category tabs with the chosen one selected`() {
        // Intermediate states are skipped, and the first Ready state is the one checked.
        val shown = openPage("dessert", "pie").states.filter { it.status == BrowseState.Status.Ready }
            .timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals("Dessert", shown.toolbarUiModel.title)
        assertEquals("dessert", shown.categoryTabIndicatorUiModel.categoryHandle)
        assertEquals("pie", shown.categoryTabIndicatorUiModel.selectedSubCategoryId)
        assertEquals(listOf("Cakes", "Pies"), shown.categoryTabIndicatorUiModel.subCategories.map { it.name })
        // This class's data sets no preset, so "family" reaches the state through the graph.
        assertEquals("family", shown.categoryTabIndicatorUiModel.subscriptionPreset)
    }

    @Test
    fun `when the week's menu cannot be loaded the page stays loading, and the retry loads the category`() {
        // The error is set before openPage, so the very first Load fails.
        graph.menuAnswer = Observable.error(IllegalStateException("menu unavailable"))
        val store = openPage("featured", "new")
        // The first emitted state is still Loading, so a failed menu does not move the page to
        // Ready.
        assertEquals(BrowseState.Status.Loading, store.states.timeout(5, TimeUnit.SECONDS).blockingFirst().status)

        // The same store is kept and Load is sent again, which is the retry. The graph now answers
        // with the good menu.
        graph.menuAnswer = weekMenu
        store.accept(ParentCategoryUi.Load(week, "featured", "new", null))
        val shown = store.states.filter { it.status == BrowseState.Status.Ready }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals("Featured", shown.toolbarUiModel.title)
        // Featured has a single sub-category, so exactly one tab appears.
        assertEquals(listOf("New"), shown.categoryTabIndicatorUiModel.subCategories.map { it.name })
    }

    @Test
    fun `a quantity change of a subscribed add-on on the page asks for its subscription drawer`() {
        val store = openPage("dessert", "pie")
        // The add-on r-3 belongs to the page's week and subscription. It is decreasing with a
        // subscribed status, which is the case that asks for the drawer.
        val addon = AddonSubscriptionQuantityChangeFeature.Addon(
            "r-3", week.id, week.subscriptionId,
            AddonSubscriptionQuantityChangeFeature.SelectionInfo(AddonSubscriptionQuantityChangeFeature.Action.DECREASE_QUANTITY, 1, 1),
            AddonSubscriptionStatus.SUBSCRIBED,
        )
        // The event is sent straight to the store as a recipe card's selection result, without any
        // card interaction.
        store.accept(RecipeCardInternalEvent.SelectionResult.AddonSubscription(addon))
        val shown = store.states.filter { it.addonSubscription != null }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(addon, shown.addonSubscription)
        // Besides carrying the add-on, the state's subscription flag is set.
        assertTrue(shown.subscription)
    }

    @Test
    fun `a sticky pill loaded for the page's week is shown on the page`() {
        val store = openPage("dessert", "pie")
        // The filter below waits for any pill other than Hidden, so this Visible model with an
        // HTML message is what should appear.
        val pill = MenuStickyPillUiModel.Visible(0, null, Color.White, Color.Black, MenuStickyPillMessage.HtmlMessage("Add 2 more meals"), Dp(8f), Color.Black)
        store.accept(StickyPillInternalEvent.LoadStickyPillInfo(pill))
        val shown = store.states.filter { it.menuStickyPillUiModel != MenuStickyPillUiModel.Hidden }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(pill, shown.menuStickyPillUiModel)
    }
}
