/*
 * Runs the notification opt-in store with the real reducer and middlewares. The only fake is an
 * analytics interface implemented inline, which pushes "event-name user_action" strings into a
 * blocking queue. The store is started and sent Init during construction, so each test begins with
 * loading already under way. Assertions poll the queue with timeouts or block on the states
 * stream.
 */
package com.zendemex.features.notificationoptin.ui

import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.features.notificationoptin.domain.NotificationOptInTrackingHelper
import com.zendemex.features.notificationoptin.ui.mapper.NotificationOptInUiModelMapper
import com.zendemex.features.notificationoptin.ui.middleware.NotificationOptInAnalyticsMiddleware
import com.zendemex.features.notificationoptin.ui.middleware.NotificationOptInLoadInitialDataMiddleware
import com.zendemex.features.notificationoptin.ui.middleware.NotificationOptInMiddlewareDelegate
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInEvent
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInState
import com.zendemex.localisation.StringProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsTracker
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.TrackingInterceptor
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The notification pre-prompt sheet: the store as the fragment builds it, with the component's reducer, mapper,
 * middlewares and tracking helper; analytics is faked and records each event's name and user action.
 */
class NotificationOptInTest {

    /**
     * The test thread waits on poll while events are added from wherever the middleware runs. poll
     * returns null when it times out.
     */
    private val tracked = LinkedBlockingQueue<String>()
    private val store = BaseStore(
        initialState = NotificationOptInState.EMPTY,
        reducer = NotificationOptInReducer(),
        middlewareDelegate = NotificationOptInMiddlewareDelegate(
            NotificationOptInLoadInitialDataMiddleware(NotificationOptInUiModelMapper(StringProvider)),
            NotificationOptInAnalyticsMiddleware(NotificationOptInTrackingHelper(object : HFAnalytics {
                override fun register(enableLogging: Boolean, interceptor: TrackingInterceptor, vararg trackers: AnalyticsTracker) = Unit
                // Only send is recorded. sendWithCallback completes without recording, so events
                // routed through it would not appear in the queue.
                override fun send(event: AnalyticsEvent, vararg trackerIds: KClass<out AnalyticsTracker>) {
                    tracked += "${event.eventName} ${event.getParameter("user_action")}"
                }
                override fun sendWithCallback(event: AnalyticsEvent, vararg trackerIds: KClass<out AnalyticsTracker>) = Completable.complete()
                override fun setEnabled(enabled: Boolean) = Unit
            })),
        ),
    ).apply {
        start()
        // Init is sent right after start, so the impression event is queued before any test body
        // runs.
        accept(NotificationOptInEvent.Ui.Init)
    }

    /**
     * Waits up to 5 seconds for a matching state. next { true } returns the first state the stream
     * emits.
     */
    private fun next(predicate: (NotificationOptInState) -> Boolean) =
        store.states.filter(predicate).timeout(5, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun `opening shows the pre-prompt texts and tracks its impression, continuing and the native dialog stay open`() {
        val shown = next { it.notificationOptIn.titleText.isNotEmpty() }.notificationOptIn
        assertEquals("pushNotification.title.text" to "pushNotification.button.continue", shown.titleText to shown.continueText)
        assertEquals("Onboarding_PlansNotificationPrompt impression", tracked.poll(5, TimeUnit.SECONDS))

        store.accept(NotificationOptInEvent.Ui.OnContinueButtonClicked)
        store.accept(NotificationOptInEvent.Ui.OnNativeDialogViewed)
        // Compared as a set because the two events may arrive in either order.
        assertEquals(
            setOf("Onboarding_PlansNotificationPrompt Yes", "Onboarding_NativeNotificationPrompt impression"),
            setOf(tracked.poll(5, TimeUnit.SECONDS), tracked.poll(5, TimeUnit.SECONDS)),
        )
        // A short 200 ms poll returning null shows that no further event was sent.
        assertNull(tracked.poll(200, TimeUnit.MILLISECONDS))
        assertFalse(next { true }.shouldDismissDialog)
    }

    @Test
    fun `answering the native prompt tracks the choice and dismisses the sheet`() {
        // Drains the impression event queued by Init, so the next poll sees the click's event.
        tracked.poll(5, TimeUnit.SECONDS)
        // false is expected to track Disable and still dismiss the sheet.
        store.accept(NotificationOptInEvent.Ui.OnNativePromptButtonClicked(isUserSelectAnAction = false))
        assertEquals("Onboarding_NativeNotificationPrompt Disable", tracked.poll(5, TimeUnit.SECONDS))
        next { it.shouldDismissDialog }

        store.accept(NotificationOptInEvent.Ui.OnNativePromptButtonClicked(isUserSelectAnAction = true))
        assertEquals("Onboarding_NativeNotificationPrompt Enable", tracked.poll(5, TimeUnit.SECONDS))
    }
}
