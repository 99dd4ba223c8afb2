/*
 * Builds the post-cut-off menu page of a locked week and records everything it sends out. The
 * presenter is wired from `graph` with real use cases and mappers. A fake view turns each
 * `setList` call into one line in `seen`, and the analytics fake adds each sent event name to
 * `tracked`. The tests click the undelivered-meals header to unfold and fold the recipes that were
 * not chosen, open a recipe preview, and check that a slow unfold load cannot overwrite a fold
 * that came after it.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.domain.menu.AreAllMenuItemsSelectedUseCase
import com.zendemex.domain.menu.model.Menu
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.MenuWeekGraph
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.MenuWeekGraph.Companion.course
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.UndeliveredHeaderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.analytics.UndeliveredMealsTrackingHelper
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * A locked week past its cut-off, before delivery: the page's presenter as the Hilt component builds it, with the
 * page-info, recipe-items and selection use cases, the state mapper and the undelivered-meals tracking; the
 * subscription, menu, delivery-date and customer repositories, the analytics sink and the view are faked
 * ([MenuWeekGraph]).
 */
class LockedWeekTest {

    /**
     * Every assertion reads `seen` straight after a presenter call. The presenter's streams are
     * therefore expected to deliver within that call under this rule.
     */
    @get:Rule val rx = RxTrampolineRule()

    /**
     * The course whose last argument is 0 (Curry) appears only after the header is unfolded; those
     * with 1 are listed from the start. Salad's recipe id, r3, is the one the preview test opens.
     */
    private val graph = MenuWeekGraph(
        MenuWeekGraph.week("2026-W50", "RUNNING", "2020-12-09T23:59:00+0000"),
        listOf(course(0, "r1", "Stew", 1), course(1, "r3", "Salad", 1), course(2, "r2", "Curry", 0)),
    )
    /**
     * Holds the event name of each `send` made through the undelivered-meals tracking helper.
     */
    private val tracked = mutableListOf<String>()
    /**
     * Holds one line per view call; a `setList` becomes its items joined by ", ", as in "Stew,
     * Salad, header".
     */
    private val seen = mutableListOf<String>()

    /**
     * `with(graph)` supplies `deliveryDate`, `strings` and the factory calls, so each call of
     * `open` gets a fresh presenter over the same graph.
     */
    private fun open(): PcbdPresenter = with(graph) {
        // This one item mapper feeds both the state mapper and the headerless mapper, so folded
        // and unfolded lists render recipes the same way.
        val itemMapper = PostCutoffBeforeDeliveryItemMapper(
            recipeCardMapper(),
            infoTagsMapper(),
            PostCutOffBeforeDeliveryQuantityFooterMapper(strings),
            customizationNudgeMapper(),
            pairingNudgeMapper(),
        )
        val presenter = PcbdPresenter(
            GetPcbdInfoUseCase(
                deliveryDate,
                pageInfo(),
                recipeItems(),
                AreAllMenuItemsSelectedUseCase(),
                ConvertRecipeItemToPcbdItemUseCase(recipeTagInfoMapper()),
            ),
            PcbdStateMapper(
                itemMapper,
                UndeliveredHeaderMapper(strings),
                PostCutoffMapperWithHeaders(extrasHeaderTitles()),
                PcbdMapperWithoutHeaders(itemMapper),
            ),
            UndeliveredMealsTrackingHelper(fake<HFAnalytics> { name, args -> if (name == "send") tracked += (args[0] as AnalyticsEvent).eventName; null }),
            ErrorPlaceholderMapper(strings),
        )
        // The parameters are set before the view is attached. When `open` returns, `seen` already
        // holds exactly one list, as the first test asserts.
        presenter.initWith(PcbdPresenter.InputParams("sub-7", "2026-W50"))
        // A recipe item is named by its card title and an undelivered header by "header"; any
        // other item falls back to its class name, so an unexpected item type shows up in the
        // assertion.
        presenter.attachView(fake<PcbdContract.View> { name, args ->
            when (name) {
                "setList" -> seen += (args[0] as List<*>).joinToString { (it as? PcbdRecipeUiModel)?.recipeCardUiModel?.title ?: if (it is UndeliveredHeaderUiModel) "header" else it!!::class.simpleName!! }
                "openRecipePreview" -> seen += "preview ${args.toList()}"
                "bindErrorPlaceholderView" -> seen += "error"
            }
            // Every view call answers null, which fits view methods that return nothing.
            null
        })
        presenter
    }

    @Test
    fun `a locked week lists the chosen recipes, and the header unfolds the ones not chosen`() {
        val presenter = open()
        // At first only the chosen recipes, Stew and Salad, are listed, followed by the folded
        // header.
        assertEquals("Stew, Salad, header", seen.single())

        presenter.onUndeliveredHeaderClick()
        // Unfolding re-emits the whole list, with Curry listed below the header and a second
        // header at the end. The click also sends exactly one tracked event.
        assertEquals("Stew, Salad, header, Curry, header", seen.last())
        assertEquals(1, tracked.size)

        // Only the id of the empty model is set, so the preview is routed by recipe id alone.
        presenter.onRecipeClick(PcbdRecipeUiModel.EMPTY.copy(id = "r3"))
        // The preview receives the week, the recipe id, the subscription from `InputParams` and no
        // footer.
        assertEquals("preview [2026-W50, r3, sub-7, ${RecipePreviewFragmentRoute.FooterType.None}]", seen.last())
    }

    @Test
    fun `folding the header back while the unfolded list still loads keeps the folded list`() {
        val presenter = open()
        // Keeps the menu the graph answers now, so both the slow and the immediate answers emit
        // the same data.
        val menu = graph.menuAnswer.blockingFirst()
        val slowMenu = PublishSubject.create<Menu>()

        // The unfold started by the next click waits on `slowMenu` until it emits.
        graph.menuAnswer = slowMenu
        presenter.onUndeliveredHeaderClick()
        graph.menuAnswer = Observable.just(menu)
        // The second click folds the header back while the first load is still pending.
        presenter.onUndeliveredHeaderClick()
        // The late menu arrives only after the fold. The assertion below expects the folded list
        // to remain the last one shown.
        slowMenu.onNext(menu)

        assertEquals("Stew, Salad, header", seen.last())
    }
}
