/*
 * Exercises the notification channels presenter with the real tracking helper and local channels
 * over recording fakes. The repository fake serves the stored list and records each saved
 * argument. The analytics fake logs event_action and event_label, and the CRM vendor fake logs its
 * joined arguments. offers and orders are visible, while survey and the cooking timers channel are
 * hidden. open attaches a view that records each call's name and arguments.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels

import com.zendemex.core.pushnotification.LocalNotificationChannels
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import com.zendemex.test.RxTrampolineRule
import com.zendemex.tracking.AnalyticsEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The notification settings: the screen's presenter with the component's tracking helper and local channels.
 * The channel repository, the CRM vendor, analytics and the view are faked.
 */
class NotificationChannelsTest {

    /**
     * Visible and on; with orders it forms the two channel rows after the all-notifications row.
     */
    private val offers = Channel("offers", "Offers", "", 3, enabled = true, visible = true)
    /**
     * The only visible channel that starts off, so turning it on leaves every visible channel on.
     */
    private val orders = Channel("orders", "Orders", "", 3, enabled = false, visible = true)
    /**
     * Hidden but on: it is not listed as a row, yet it appears in every save and, in the
     * all-switch test, in tracking.
     */
    private val survey = Channel("survey", "Survey", "", 3, enabled = true, visible = false)
    /**
     * Hidden and on like survey, but the all-switch test shows it is left out of tracking.
     */
    private val cooking = Channel("notification_channel_cookingTimers", "Timers", "", 4, enabled = true, visible = false)
    /**
     * A var so a test can swap in a failing load before calling open.
     */
    private var stored: Single<List<Channel>> = Single.just(listOf(offers, orders, survey, cooking))
    /**
     * Arguments of every repository call other than the two getters, so after a change it holds
     * the saved channel list and then the all flag.
     */
    private val saved = mutableListOf<Any?>()
    private val tracked = mutableListOf<String>()
    private val vendor = mutableListOf<String>()
    private val shown = mutableListOf<String>()

    /**
     * Any method besides getChannels and getAllChannelsToggle counts as a save of one argument;
     * args.single() throws if such a call has any other count.
     */
    private val presenter = NotificationChannelsPresenter(
        fake<NotificationChannelsRepository> { name, args ->
            when (name) {
                "getChannels" -> stored
                "getAllChannelsToggle" -> Single.just(false)
                else -> Completable.fromAction { saved += args.single() }
            }
        },
        NotificationChannelsTrackingHelper(fake { name, args ->
            if (name == "send") (args[0] as AnalyticsEvent).parameters.let { tracked += "${it["event_action"]} ${it["event_label"]}" }
            null
        }),
        fake<CrmVendorHelper> { _, args -> null.also { vendor += args.joinToString(" ") } },
        LocalNotificationChannels(StringProvider),
        StringProvider,
    )

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    /**
     * Attaching the view triggers the load. Each view call is recorded as its name and arguments
     * separated by spaces, e.g. notifyItemChanged 0.
     */
    private fun open() = presenter.attachView(fake<NotificationChannelsContract.View> { name, args ->
        null.also { shown += listOf(name, *args).joinToString(" ") }
    })

    /**
     * Turns each list of channels in a recorded list into "id enabled" strings and leaves other
     * values, such as the all flag, unchanged.
     */
    private fun List<*>.states() = map { (it as? List<*>)?.map { c -> (c as Channel).run { "$channelId $enabled" } } ?: it }

    @Test
    fun `switching on the last channel saves it with the hidden ones, turns on all, and tells the CRM vendor`() {
        open()
        assertEquals(listOf("notifyDataSetChanged"), shown)
        // Three rows: the all-notifications row plus the two visible channels; hidden channels are
        // not counted.
        assertEquals(3, presenter.size())
        // Row 0 carries the all-notifications key as its name, followed by the visible channels in
        // stored order.
        assertEquals(listOf("notificationChannels.allNotifications", "Offers", "Orders"), (0..2).map { presenter.getItemAt(it).name })

        // orders is the only visible channel still off, so switching it on makes every visible
        // channel on.
        presenter.onCheckChanged(orders, true)
        assertEquals(
            listOf(listOf("offers true", "orders true", "survey true", "notification_channel_cookingTimers true"), true),
            saved.states(),
        )
        // Only the changed channel goes to the CRM vendor, as its id and new state.
        assertEquals(listOf("orders true"), vendor)
        assertEquals(listOf("enable orders"), tracked)
        // Row 0, the all switch, is redrawn because it flips on.
        assertEquals("notifyItemChanged 0", shown.last())
    }

    @Test
    fun `the all switch sets every visible channel, keeps hidden ones, and tracks all but the local ones`() {
        open()
        // Turning all off saves false for offers and orders but keeps both hidden channels at
        // true.
        presenter.onAllNotificationsChanged(false)
        assertEquals(
            listOf(listOf("offers false", "orders false", "survey true", "notification_channel_cookingTimers true"), false),
            saved.states(),
        )
        // survey is tracked as enable because it stays on; the cooking timers channel is not
        // tracked.
        assertEquals(listOf("disable offers", "disable orders", "enable survey"), tracked)
        // Rows 1 and 2 now report off in the presenter's own list.
        assertEquals(listOf(false, false), (1..2).map { presenter.getItemAt(it).enabled })
    }

    @Test
    fun `a failed load shows the empty state`() {
        // The error is set before open, so the first load fails.
        stored = Single.error(IOException("offline"))
        open()
        assertEquals(listOf("showEmptyState"), shown)
        // After a failed load a single row remains.
        assertEquals(1, presenter.size())
    }
}
