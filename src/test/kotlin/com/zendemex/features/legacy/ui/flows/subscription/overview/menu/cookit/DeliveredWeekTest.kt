/*
 * Runs the cook-it view model of a delivered week from the load intent through to its click
 * effects and analytics. The test graph supplies the week, its courses, strings, configuration and
 * faked sources. open builds the reducer, effect handler and middlewares around one
 * GetCookItInfoUseCase. Each test sends LoadInitialData first and waits for a state with items,
 * since later click effects carry a subscription id that only that intent gave. Analytics calls
 * are kept as strings of event name and subscription id.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit.CookItMapperWithoutHeaders
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit.CookItReducer
import com.zendemex.domain.menu.AreAllMenuItemsSelectedUseCase
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MenuScrollNavigationTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.MenuWeekGraph
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.MenuWeekGraph.Companion.course
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.analytics.CookItTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.analytics.NutritionTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.CookItAnalyticsMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.HideUndeliveredSectionMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.LoadCookItRecipesMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.MenuScrollTrackingMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.OpenCookingStepsMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.OpenNutritionalCardMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.OpenRecipeMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.ToggleUndeliveredSectionMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.UndeliveredHeaderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.analytics.UndeliveredMealsTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PostCutoffMapperWithHeaders
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.GetMenuScrollTrackEventsUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollItemMapper
import com.zendemex.features.pastdeliveries.ui.analytics.tracker.PastDeliveriesTracker
import com.zendemex.features.pastdeliveries.ui.cookitweek.DefaultPastDeliveriesCookItListItemUiModelProvider
import com.zendemex.features.pastdeliveries.ui.cookitweek.model.PastDeliveriesCookItListItemUiModel
import com.zendemex.menu.cookit.ui.mapper.CookItAndNutritionMapper
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * A delivered week to cook from: the cook-it page's view model as the Hilt component builds it, with its reducer,
 * effect handler and the load, toggle, recipe, cooking-steps, nutrition, scroll and analytics middlewares over the
 * app's page-info and recipe-items use cases; the repositories, the analytics sink and the past-deliveries tracker
 * are faked ([MenuWeekGraph]).
 */
class DeliveredWeekTest {

    /**
     * Applied to every test. The five-second timeouts below still end any wait on a stream that
     * never produces.
     */
    @get:Rule val rx = RxTrampolineRule()

    /**
     * Shared by both tests; only the course list changes in the second one.
     */
    private val week = MenuWeekGraph.week("2026-W50", "DELIVERED", "2020-12-09T23:59:00+0000", state = "DELIVERED")
    /**
     * Three courses, in this order. Curry, built with 0 as its last argument, is expected not to
     * appear among the recipe cards, while Stew and Salad keep their order.
     */
    private val graph = MenuWeekGraph(
        week,
        listOf(course(0, "r1", "Stew", 1), course(1, "r3", "Salad", 1), course(2, "r2", "Curry", 0)),
    )
    /**
     * Each entry is the event name and its subscription_id parameter joined by a space, for
     * example cooking mode sub-7.
     */
    private val tracked = mutableListOf<String>()

    /**
     * Takes a graph so a test can swap in other courses. with(graph) brings the graph's strings,
     * toggle, configuration and mapper factories into scope for the whole construction.
     */
    private fun open(graph: MenuWeekGraph = this.graph): CookItViewModel = with(graph) {
        val itemMapper = CookItItemMapper(
            recipeCardMapper(), infoTagsMapper(), CookItAndNutritionMapper(strings), customizationNudgeMapper(), pairingNudgeMapper(),
        )
        // Built once and given to both the load and the toggle middlewares.
        val cookItInfo = GetCookItInfoUseCase(
            pageInfo(),
            recipeItems(),
            AreAllMenuItemsSelectedUseCase(),
            ConvertRecipeItemToCookItItemUseCase(CookItDomainItemMapper(recipeTagInfoMapper()), toggle, configuration),
            configuration,
        )
        // Only send calls are recorded; every other call on the analytics fake returns null.
        val analytics = fake<HFAnalytics> { name, args -> if (name == "send") tracked += (args[0] as AnalyticsEvent).let { "${it.eventName} ${it.getParameter("subscription_id")}" }; null }
        // Every call on the screen-name provider returns the same name.
        val screen = fake<com.zendemex.tracking.provider.ScreenNameProvider> { _, _ -> "My Deliveries" }
        // The middlewares follow the reducer and the effect handler in this order. The
        // past-deliveries tracker fake does nothing on any call.
        CookItViewModel(
            CookItReducer(
                ErrorPlaceholderMapper(strings),
                ShowRecipesReducer(
                    itemMapper,
                    UndeliveredHeaderMapper(strings),
                    PostCutoffMapperWithHeaders(extrasHeaderTitles()),
                    CookItMapperWithoutHeaders(itemMapper),
                    DefaultPastDeliveriesCookItListItemUiModelProvider(strings),
                ),
            ),
            CookItEffectHandler(strings),
            LoadCookItRecipesMiddleware(cookItInfo, errorHandler()),
            ToggleUndeliveredSectionMiddleware(cookItInfo),
            OpenRecipeMiddleware(),
            OpenCookingStepsMiddleware(),
            OpenNutritionalCardMiddleware(),
            MenuScrollTrackingMiddleware(GetMenuScrollTrackEventsUseCase(GetMenuScrollTrackEventsUseCase.MenuScrollHelper()), MenuScrollItemMapper()),
            CookItAnalyticsMiddleware(
                CookItTrackingHelper(analytics),
                UndeliveredMealsTrackingHelper(analytics),
                NutritionTrackingHelper(analytics),
                MenuScrollNavigationTrackingHelper(screen, analytics),
                fake<PastDeliveriesTracker> { _, _ -> null },
            ),
            HideUndeliveredSectionMiddleware(),
        )
    }

    @Test
    fun `a delivered week lists the cooked box, and cook-it opens the cooking steps and nutrition opens the card`() {
        val viewModel = open()
        // replay() plus connect() starts collecting effects before any intent is sent, so an
        // effect emitted before the test reads it is kept. The nutrition check reads the second
        // effect from the same buffer with skip(1).
        val effects = viewModel.effects.replay().apply { connect() }
        viewModel.userIntent(CookItIntents.LoadInitialData("sub-7", "2026-W50"))
        // Waits for the first state whose list is not empty. The timeout turns a stall into a
        // failure after five seconds instead of a hang.
        val shown = viewModel.state.filter { it.uiModels.isNotEmpty() }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        // Only recipe cards are compared, so headers or footers in the list do not affect this
        // check.
        assertEquals(listOf("Stew", "Salad"), shown.uiModels.filterIsInstance<CookItRecipeUiModel>().map { it.recipeCardUiModel.title })

        // The intent gives no subscription id, yet the effect must carry sub-7, which only the
        // earlier LoadInitialData supplied.
        viewModel.userIntent(CookItIntents.OnCookItClick("r3", "Salad", "2026-W50"))
        assertEquals(CookItEffect.ShowCookingSteps(recipeId = "r3", weekId = "2026-W50", subscriptionId = "sub-7"), effects.timeout(5, TimeUnit.SECONDS).blockingFirst())
        // The nutrition click must yield the second effect, holding the recipe id and title from
        // this intent.
        viewModel.userIntent(CookItIntents.OnNutritionButtonClick("r1", "Stew"))
        assertEquals(
            CookItEffect.ShowNutritionalCard(CookItNutritionalCardData("Subscription", "r1", "Stew")),
            effects.skip(1).timeout(5, TimeUnit.SECONDS).blockingFirst(),
        )
        // The first recorded event must be cooking mode for sub-7. Any event sent earlier, such as
        // during the load, would break this check.
        assertEquals("cooking mode sub-7", tracked.first())
    }

    @Test
    fun `a delivered week with one cooked recipe still ends its list with the cook-it footer`() {
        // Only one course is built with 1; Curry is again built with 0.
        val viewModel = open(MenuWeekGraph(week, listOf(course(0, "r1", "Stew", 1), course(1, "r2", "Curry", 0))))
        viewModel.userIntent(CookItIntents.LoadInitialData("sub-7", "2026-W50"))
        val shown = viewModel.state.filter { it.uiModels.isNotEmpty() }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        // Exactly two items are expected: the single recipe card and the footer, with nothing for
        // Curry.
        assertEquals(2, shown.uiModels.size)
        assertEquals("Stew", (shown.uiModels[0] as CookItRecipeUiModel).recipeCardUiModel.title)
        // The footer is the past-deliveries list item, and it comes last.
        assertTrue(shown.uiModels[1] is PastDeliveriesCookItListItemUiModel)
    }
}
