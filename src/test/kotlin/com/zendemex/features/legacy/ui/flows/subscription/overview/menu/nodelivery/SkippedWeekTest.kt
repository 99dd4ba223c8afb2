/*
 * Runs the no-delivery view model for a paused week through three paths: loading, the load error,
 * and the see-upcoming-week action with its analytics event. The graph supplies the paused week
 * among three weeks. open wires one GetNoDeliveryInfoUseCase into the load and toggle middlewares.
 * It builds the first-editable-week lookup from the graph's subscription and delivery dates. Each
 * test sends LoadInitialData and waits on the state stream; effects are read from a replay
 * connected before the first intent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryItemMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryReducer
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.menu.noDelivery.NoDeliveryStatusMapper
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MenuScrollNavigationTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.MenuWeekGraph
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.MenuWeekGraph.Companion.week
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.RecipeListWithExtrasHeadersMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.UndeliveredHeaderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.analytics.UndeliveredMealsTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.mapper.NoDeliveryMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.ConvertRecipeItemToNoDeliveryItemUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.GetNoDeliveryInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.GetNoDeliveryRecipeItemsUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.GetMenuScrollTrackEventsUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollItemMapper
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * A skipped week: the no-delivery page's view model as the Hilt component builds it, with its reducers, the
 * load, toggle, recipe, analytics, scroll and see-upcoming-week middlewares over the app's page-info, delivery
 * date and first-editable-week use cases; the subscription, menu, delivery-date and customer repositories, the
 * analytics sink and the experimentation providers are faked ([MenuWeekGraph]).
 */
class SkippedWeekTest {

    @get:Rule val rx = RxTrampolineRule()

    private val skipped = week("2026-W50", "PAUSED", "2020-12-09T23:59:00+0000")
    /**
     * Besides the paused week, the graph holds an earlier DELIVERED week and a later RUNNING one.
     * The see-upcoming-week event is expected to name the RUNNING one, 2026-W51.
     */
    private val graph = MenuWeekGraph(
        skipped,
        allWeeks = listOf(week("2026-W49", "DELIVERED", "2020-12-01T23:59:00+0000"), week("2026-W51", "RUNNING", "2099-12-16T23:59:00+0000"), skipped),
    )
    /**
     * This is the same provider the graph's mappers use, so models the test builds for comparison
     * match the rendered ones.
     */
    private val strings = graph.strings
    /**
     * A blocking queue lets poll wait up to five seconds for an event sent after the click call
     * returns.
     */
    private val tracked = LinkedBlockingQueue<AnalyticsEvent>()

    private fun open(): NoDeliveryViewModel = with(graph) {
        // Built from the graph's configuration and used only by the first-editable-week lookup.
        val dateTimeUtils = CalendarModule().provideDateTimeUtils(configuration)
        // One instance feeds both the load middleware and the undelivered-section toggle.
        val noDeliveryInfo = GetNoDeliveryInfoUseCase(
            pageInfo(),
            ConvertRecipeItemToNoDeliveryItemUseCase(recipeTagInfoMapper()),
            GetNoDeliveryRecipeItemsUseCase(convertToRecipeItem()),
            deliveryDate,
            NoDeliveryStatusMapper(),
        )
        // Whole events are queued so both the name and the hf_week parameter can be checked.
        val analytics = fake<HFAnalytics> { name, args -> if (name == "send") tracked += args[0] as AnalyticsEvent; null }
        val screen = fake<com.zendemex.tracking.provider.ScreenNameProvider> { _, _ -> "My Deliveries" }
        // The customer subscription fake below answers every call with a list holding only the
        // graph's subscription. That subscription is therefore the one the first-editable-week
        // lookup starts from.
        NoDeliveryViewModel(
            NoDeliveryReducer(
                ShowRecipesReducer(
                    NoDeliveryItemMapper(recipeCardMapper(), infoTagsMapper()),
                    RecipeListWithExtrasHeadersMapper(extrasHeaderTitles()),
                    NoDeliveryMapper(strings),
                    UndeliveredHeaderMapper(strings),
                ),
                ErrorPlaceholderMapper(strings),
            ),
            NoDeliveryEffectHandler(),
            LoadNoDeliveryRecipesMiddleware(noDeliveryInfo, errorHandler()),
            ToggleUndeliveredSectionMiddleware(noDeliveryInfo),
            OpenRecipeMiddleware(),
            NoDeliveryAnalyticsMiddleware(
                UndeliveredMealsTrackingHelper(analytics),
                MenuScrollNavigationTrackingHelper(screen, analytics),
                NoDeliveryTrackingHelper(screen, analytics),
            ),
            MenuScrollTrackingMiddleware(GetMenuScrollTrackEventsUseCase(GetMenuScrollTrackEventsUseCase.MenuScrollHelper()), MenuScrollItemMapper()),
            HideUndeliveredSectionMiddleware(),
            SeeUpcomingWeekMiddleware(
                GetFirstEditableDeliveryDateUseCase(
                    GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(fake<CustomerSubscriptionRepository> { _, _ -> Observable.just(listOf(subscription)) })),
                    deliveryDates,
                    dateTimeUtils,
                ),
            ),
        )
    }

    @Test
    fun `a skipped week shows the skipped notice with its meals folded, and see-coming-week opens the first editable week`() {
        val viewModel = open()
        // Connected before any intent so the click's effect is kept even if it arrives before the
        // test reads it.
        val effects = viewModel.effects.replay().apply { connect() }
        viewModel.userIntent(NoDeliveryIntents.LoadInitialData("sub-7", "2026-W50"))

        // The first state with items is the loaded one; five seconds without one fail the test.
        val shown = viewModel.state.filter { it.uiModels.isNotEmpty() }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        // Loading must already be over in that same state.
        assertEquals(false, shown.isLoading)
        val notice = shown.uiModels.first() as NoDeliveryUiModel
        assertEquals(NoDeliveryUiModel.Icon.CALENDAR_HAND, notice.icon)
        // The title is expected to equal the translation key itself, as the graph's strings return
        // it.
        assertEquals("myDeliveries.undelivered.placeholder.skipped.title", notice.title)
        // The whole list must be the notice plus the show-undelivered header, with no recipe
        // cards, which is how the folded meals appear.
        assertEquals(listOf(notice, UndeliveredHeaderMapper(strings).getShowUndeliveredHeaderModel()), shown.uiModels)

        viewModel.userIntent(NoDeliveryIntents.OnSeeUpcomingDeliveryClick)
        // The effect names no week; which week counts as the next editable one is checked only
        // through the analytics event.
        assertEquals(NoDeliveryEffect.ShowNextEditableWeek, effects.timeout(5, TimeUnit.SECONDS).blockingFirst())
        // poll returns null after five seconds without an event, and the !! then fails the test.
        val event = tracked.poll(5, TimeUnit.SECONDS)!!
        assertEquals("ManageWeek_MenuSeeComingWeek", event.eventName)
        // The week after the paused one, not the earlier DELIVERED week, must be chosen as the
        // first editable one.
        assertEquals("2026-W51", event.getParameter("hf_week"))
    }

    @Test
    fun `a week that fails to load shows the back-end error placeholder and stops loading`() {
        // Set before open and before the load intent, so loading meets this error. JUnit creates a
        // fresh test instance per test, so the other test keeps the graph's normal answer.
        graph.menuAnswer = Observable.error(IllegalStateException("menu unavailable"))
        val viewModel = open()
        viewModel.userIntent(NoDeliveryIntents.LoadInitialData("sub-7", "2026-W50"))
        // Waits for a state whose error placeholder is something other than EMPTY.
        val shown = viewModel.state.filter { it.errorPlaceholderUiModel != ErrorPlaceholderUiModel.EMPTY }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        // The IllegalStateException must come out as the BACKEND placeholder type through the
        // graph's error handler.
        assertEquals(ErrorPlaceholderMapper(strings).apply(ErrorHandler.ErrorPlaceholderType.BACKEND), shown.errorPlaceholderUiModel)
        // The error state must also end loading.
        assertEquals(false, shown.isLoading)
    }
}
