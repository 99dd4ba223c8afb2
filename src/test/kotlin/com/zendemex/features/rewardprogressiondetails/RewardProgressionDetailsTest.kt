/*
 * Drives the reward progression details screen synchronously through its reducer and middleware
 * delegate, with texts from an in-test string table and tracked events collected in a list. The
 * run helper reduces an event, passes each resulting command to the delegate and feeds every
 * emitted event back into run, so one call settles the whole chain. The tests then check the
 * title, the step-two wording, the sharing-panel flag and the order of tracked events.
 */
package com.zendemex.features.rewardprogressiondetails

import com.zendemex.features.rewardprogressiondetails.domain.model.RewardProgressionDetailsTrackingInfo
import com.zendemex.features.rewardprogressiondetails.domain.tracking.RewardProgressionDetailsTrackingEvent
import com.zendemex.features.rewardprogressiondetails.domain.tracking.RewardProgressionDetailsTrackingHelper
import com.zendemex.features.rewardprogressiondetails.ui.RewardProgressionDetailsReducer
import com.zendemex.features.rewardprogressiondetails.ui.mapper.RewardProgressionDetailsLoadInitialDataMapper
import com.zendemex.features.rewardprogressiondetails.ui.middleware.RewardProgressionDetailsAnalyticsMiddleware
import com.zendemex.features.rewardprogressiondetails.ui.middleware.RewardProgressionDetailsLoadInitialDataMiddleware
import com.zendemex.features.rewardprogressiondetails.ui.middleware.RewardProgressionDetailsMiddlewareDelegate
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsEvent
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsState
import com.zendemex.localisation.StringProvider
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute.RewardProgressDetailsEntryPointSource
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute.RewardProgressionCredit
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute.RewardProgressionDetails
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The referral reward progression details screen: its reducer and middleware delegate (wired as the Hilt
 * component does) turn the route's credits and box counts into the screen texts and track what the user does.
 */
class RewardProgressionDetailsTest {

    /**
     * Every event the tracking processor receives, in order; JUnit builds a new test instance for
     * each test method, so each test starts with an empty list.
     */
    private val tracked = mutableListOf<Any>()

    private val strings = object : StringProvider {
        // Only these keys return templates, and the mapper must replace their bracketed
        // placeholders; any other key comes back unchanged and would show up verbatim in an
        // assertion.
        override fun getString(key: String) = when (key) {
            "hellofriends.rewardProgression.details.title" -> "From [CURRENT_LEVEL_CREDIT] to [NEXT_LEVEL_CREDIT]"
            "hellofriends.rewardProgression.details.orderMoreBoxes.description" -> "Order [BOXES] more boxes"
            "hellofriends.rewardProgression.details.orderMoreBox.description" -> "Order [BOXES] more box"
            else -> key
        }
        // The formatting overloads ignore their arguments and return the key, so the expected
        // texts can only come from the single-argument lookup above.
        override fun getString(key: String, vararg args: Any) = key
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }

    /**
     * The loading mapper reads the string table above, and every tracked event carries the screen
     * name "details" from the fake provider.
     */
    private val delegate = RewardProgressionDetailsMiddlewareDelegate(
        RewardProgressionDetailsLoadInitialDataMiddleware(RewardProgressionDetailsLoadInitialDataMapper(strings)),
        RewardProgressionDetailsAnalyticsMiddleware(
            RewardProgressionDetailsTrackingHelper(
                object : ScreenNameProvider { override val screenName = "details" },
                object : TrackingEventProcessor { override fun track(trackingEvent: TrackingEvent) { tracked += trackingEvent } },
            )
        ),
    )
    private val reducer = RewardProgressionDetailsReducer()
    private val source = RewardProgressDetailsEntryPointSource("home", "card")

    /**
     * Depth-first: each command's events are folded in order onto the state left by earlier
     * commands, and each event may dispatch further commands through the recursive call;
     * blockingGet waits for the delegate's stream to complete.
     */
    private fun run(state: RewardProgressionDetailsState, event: RewardProgressionDetailsEvent): RewardProgressionDetailsState {
        val next = reducer.reduce(event, state)
        return next.commands.fold(next.state) { acc, command ->
            delegate.processCommands(command).toList().blockingGet().fold(acc, ::run)
        }
    }

    /**
     * Current level £10 (amount 10), next level £20 (amount 20) and a target of 5 boxes; the boxes
     * still needed are 5 minus boxesReceived.
     */
    private fun details(boxesReceived: Int) =
        RewardProgressionDetails(RewardProgressionCredit(10, "£10"), RewardProgressionCredit(20, "£20"), boxesReceived, 5)

    @Test
    fun `the screen shows both credit levels and the boxes still needed, and its click leads to sharing`() {
        val opened = run(RewardProgressionDetailsState.EMPTY, RewardProgressionDetailsEvent.Ui.Init(source, details(2)))
        assertEquals("From £10 to £20", opened.screenModel.title.fullText)
        assertEquals(listOf("£10", "£20"), opened.screenModel.title.textDecorationList.map { it.text })
        // Two of five boxes received leaves 3, which takes the plural key.
        assertEquals("Order 3 more boxes", opened.screenModel.stepTwo.description)

        // Clicking raises the flag that asks the UI to open the sharing panel;
        // NavigatedToSharingPanel lowers it once navigation has happened.
        val clicked = run(opened, RewardProgressionDetailsEvent.Ui.CtaClick)
        assertEquals(true, clicked.shouldNavigateToSharingPanel)
        assertEquals(false, run(clicked, RewardProgressionDetailsEvent.Ui.NavigatedToSharingPanel).shouldNavigateToSharingPanel)
        // Only the tracking side effect of closing matters here, so the resulting state is
        // ignored.
        run(clicked, RewardProgressionDetailsEvent.Ui.Close)
        // The first field joins the two credit amounts, 10 and 20, with a hyphen; the other two
        // come from the entry point source.
        val info = RewardProgressionDetailsTrackingInfo("10-20", "home", "card")
        // Init, CtaClick and Close each track one event in this order, and NavigatedToSharingPanel
        // tracks nothing, since the list holds only three.
        assertEquals(
            listOf(
                RewardProgressionDetailsTrackingEvent.RewardProgressionDetailsDisplayEvent("details", info),
                RewardProgressionDetailsTrackingEvent.RewardProgressionDetailsCtaClickedEvent("details", info),
                RewardProgressionDetailsTrackingEvent.RewardProgressionDetailsClosedEvent("details", info),
            ),
            tracked,
        )
    }

    @Test
    fun `a single box still needed takes the singular wording`() {
        val opened = run(RewardProgressionDetailsState.EMPTY, RewardProgressionDetailsEvent.Ui.Init(source, details(4)))
        // Four of five boxes received leaves 1, which switches to the singular key.
        assertEquals("Order 1 more box", opened.screenModel.stepTwo.description)
    }
}
