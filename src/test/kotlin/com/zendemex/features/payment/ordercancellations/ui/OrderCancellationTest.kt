/*
 * Builds the order-cancellation store, starts it and sends Init, then reads its states and the
 * tracking events it produces. The customer repository answers every call with whatever `customer`
 * holds at call time, so a test can swap it before opening another store. Tracked events are
 * turned into "name loyalty=value" strings on a blocking queue. The tests poll that queue with
 * timeouts, so they wait for events without hanging.
 */
package com.zendemex.features.payment.ordercancellations.ui

import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.reactivation.tracking.HFWeekProvider
import com.zendemex.features.payment.ordercancellations.ui.mapper.OrderCancellationsUiModelMapper
import com.zendemex.features.payment.ordercancellations.ui.model.OrderCancellationsUiModel
import com.zendemex.features.payment.ordercancellations.ui.mvi.OrderCancellationReducer
import com.zendemex.features.payment.ordercancellations.ui.mvi.middleware.AnalyticsMiddleware
import com.zendemex.features.payment.ordercancellations.ui.mvi.middleware.LoadInitialDataMiddleware
import com.zendemex.features.payment.ordercancellations.ui.mvi.middleware.OrderCancellationsMiddlewareDelegate
import com.zendemex.features.payment.ordercancellations.ui.mvi.model.Event
import com.zendemex.features.payment.ordercancellations.ui.mvi.model.State
import com.zendemex.localisation.StringProvider
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The failed-payment prompt: the store as the fragment builds it, with the reducer, the load and analytics
 * middlewares, the customer repository and the tracking sink faked.
 */
class OrderCancellationTest {

    /**
     * A thread-safe queue. poll with a timeout returns null when nothing arrives, which is how the
     * absence of an event is asserted.
     */
    private val tracked = LinkedBlockingQueue<String>()
    /**
     * boxesReceived 4 is the value the tests expect as loyalty=4.
     */
    private var customer: Observable<Customer> = Observable.just(Customer.EMPTY.copy(boxesReceived = 4, activeSubscriptionId = "sub-7"))
    /**
     * Every method, whatever its name, returns the current field value, so a later reassignment
     * changes what new calls get.
     */
    private val customers = Proxy.newProxyInstance(CustomerRepository::class.java.classLoader, arrayOf(CustomerRepository::class.java)) { _, _, _ ->
        customer
    } as CustomerRepository
    private val tracking = object : TrackingEventProcessor {
        override fun track(trackingEvent: TrackingEvent) {
            // Only the event name and the loyalty parameter are kept. A missing loyalty would read
            // "loyalty=null".
            val event = trackingEvent.createAnalyticsEvent()
            tracked.add("${event.eventName} loyalty=${event.parameters["loyalty"]}")
        }
    }

    /**
     * Each call makes a new store with its own state, but all stores share the tracked queue and
     * the customers proxy.
     */
    private fun open() = BaseStore(
        initialState = State.EMPTY,
        reducer = OrderCancellationReducer(),
        middlewareDelegate = OrderCancellationsMiddlewareDelegate(
            LoadInitialDataMiddleware(customers, OrderCancellationsUiModelMapper(StringProvider)),
            AnalyticsMiddleware(customers, HFWeekProvider(), tracking),
        ),
    ).apply {
        start()
        // Init is the only event open() sends. After it, the first tracked event the tests expect
        // is the popup view.
        accept(Event.Ui.Init)
    }

    /**
     * Waits up to five seconds. On timeout it returns null, so the assertion fails instead of
     * blocking.
     */
    private fun next() = tracked.poll(5, TimeUnit.SECONDS)

    @Test
    fun `the prompt shows the payment texts for the active subscription, and after update a dismissal is not tracked`() {
        val store = open()
        assertEquals("Navigation_FailedPaymentPopup loyalty=4", next())
        // The filter skips the states before loading, and the timeout makes blockingFirst fail
        // rather than wait forever.
        val shown = store.states.filter { it.subscriptionId.isNotEmpty() }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals("sub-7", shown.subscriptionId)
        // With the StringProvider passed to the mapper, the expected texts are the localisation
        // keys themselves.
        assertEquals(
            OrderCancellationsUiModel("paymentFailed.popup.title", "paymentFailed.popup.message", "paymentFailed.popup.updateButton"),
            shown.orderCancellationsUiModel,
        )

        // Tapping update produces its own tracked event.
        store.accept(Event.Ui.OnUpdatePaymentClicked)
        assertEquals("Navigation_FailedPaymentUpdate loyalty=4", next())
        store.accept(Event.Ui.OnDismissed)
        // A short poll is enough here, since the only thing checked is that no dismissal event
        // follows the update.
        assertEquals(null, tracked.poll(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun `going back is tracked as a dismissal, and without the customer nothing is shown or tracked`() {
        val store = open()
        assertEquals("Navigation_FailedPaymentPopup loyalty=4", next())
        store.accept(Event.Ui.OnDismissed)
        assertEquals("Navigation_FailedPaymentDismiss loyalty=4", next())

        // The error is set before open(), so the new store's customer calls fail.
        customer = Observable.error(IOException("offline"))
        val offline = open()
        // With no customer loaded, the dismissal produces no event.
        offline.accept(Event.Ui.OnDismissed)
        assertEquals(null, tracked.poll(300, TimeUnit.MILLISECONDS))
        // The failed load leaves the state exactly at its initial value.
        assertEquals(State.EMPTY, offline.currentState)
    }
}
