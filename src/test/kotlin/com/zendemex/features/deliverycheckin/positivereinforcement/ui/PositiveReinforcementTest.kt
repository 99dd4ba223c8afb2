/*
 * Runs the positive-reinforcement store, started at construction, with its real reducer, mapper
 * and middlewares. Events are pushed in with accept. The tests then block on the store's states
 * until the expected screen model appears, and on a queue until the analytics call arrives. Each
 * wait times out after five seconds, so a missing screen or event fails the test instead of
 * hanging it. The screen texts come out as string keys, as the assertions show.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui

import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.features.deliverycheckin.domain.DeliveryCheckInTrackingHelper
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.mapper.PositiveReinforcementUiModelMapper
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.middleware.PositiveReinforcementAnalyticsMiddleware
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.middleware.PositiveReinforcementLoadUiDataMiddleware
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.middleware.PositiveReinforcementMiddlewareDelegate
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementEvent
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementState
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackCompleteScreenUiModel
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackScreenUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * Positive feedback after a good delivery check-in: the sheet's store with its reducer, load and analytics
 * middlewares as the Hilt component builds them; only the strings and the analytics sink are faked.
 */
class PositiveReinforcementTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * A blocking queue, so the test thread can wait for events that the analytics middleware sends
     * off the test's own call path.
     */
    private val sent = LinkedBlockingQueue<AnalyticsEvent>()
    private val store = BaseStore(
        PositiveReinforcementState.EMPTY,
        PositiveReinforcementReducer(),
        PositiveReinforcementMiddlewareDelegate(
            PositiveReinforcementLoadUiDataMiddleware(PositiveReinforcementUiModelMapper(StringProvider)),
            PositiveReinforcementAnalyticsMiddleware(
                DeliveryCheckInTrackingHelper(fake<HFAnalytics> { name, args -> if (name == "send") sent += args[0] as AnalyticsEvent; null }),
            ),
        ),
    ).apply { start() }

    /**
     * Takes the first state whose screen model is of the requested type and is not the empty
     * feedback model. Without that second check, the empty model in the store's initial state
     * would satisfy a wait for the feedback screen before anything had loaded.
     */
    private fun <T> shown(type: Class<T>): T =
        type.cast(store.states.map { it.screenModel }.filter { type.isInstance(it) && it != FeedbackScreenUiModel.EMPTY }
            .timeout(5, TimeUnit.SECONDS).blockingFirst())

    /**
     * poll returns null after five seconds, and !! turns that into a failure.
     */
    private fun nextEvent() = sent.poll(5, TimeUnit.SECONDS)!!

    @Test
    fun `the sheet offers four options, and sending two of them logs them for the week and shows the thank-you step`() {
        store.accept(PositiveReinforcementEvent.Ui.Init("2026-W50", "MY_MENU"))
        // Waiting for the loaded sheet before sending feedback makes sure the options used below
        // are the ones actually shown.
        val feedback = shown(FeedbackScreenUiModel::class.java)
        assertEquals(
            listOf("one", "two", "three", "four").map { "positive.reinforcement.feedback.pill.$it" },
            feedback.feedbackOptions.map { it.text },
        )

        // The first two pills are sent, along with a free-text comment.
        store.accept(PositiveReinforcementEvent.Ui.SendFeedback(feedback.feedbackOptions.take(2), "kind driver"))
        assertEquals("positive.reinforcement.feedbackComplete.title", shown(FeedbackCompleteScreenUiModel::class.java).title)
        val event = nextEvent()
        assertEquals("ReviewDelivery_PositiveFlowSendFeedback", event.eventName)
        // The label is pipe-separated: the MY_MENU origin becomes myDeliveries, then the week, the
        // flow, the chosen pill keys joined by commas, and the comment.
        assertEquals(
            "myDeliveries|2026-W50|flowSendFeedback|positive.reinforcement.feedback.pill.one,positive.reinforcement.feedback.pill.two|kind driver",
            event.getParameter("event_label"),
        )
        assertEquals("2026-W50", event.getParameter("menu_week"))
    }

    @Test
    fun `dismissing logs the flow it was opened from, and a missing week leaves menu_week out`() {
        store.accept(PositiveReinforcementEvent.Ui.Init(null, "HOME"))
        // The test waits for the sheet to load before dismissing, so the dismiss acts on the
        // loaded state.
        shown(FeedbackScreenUiModel::class.java)
        store.accept(PositiveReinforcementEvent.Ui.Dismiss)
        val event = nextEvent()
        assertEquals("ReviewDelivery_PositiveFlowdismiss", event.eventName)
        // With no week, menu_week is absent, and the label below has no week segment: the HOME
        // origin followed by the flow only.
        assertEquals(null, event.getParameter("menu_week"))
        assertEquals("homeScreen|flowDismiss", event.getParameter("event_label"))
    }
}
