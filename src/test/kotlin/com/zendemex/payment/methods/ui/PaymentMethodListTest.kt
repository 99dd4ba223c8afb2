/*
 * Starts the payment-method list store with its reducer and initial-data middleware, sends Init,
 * and waits on the state stream for the first initiated state. The store is stopped in finally, so
 * it is shut down even when an assertion or the timeout fails.
 */
package com.zendemex.payment.methods.ui

import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.payment.methods.ui.middleware.PaymentMethodListLoadInitialDataMiddleware
import com.zendemex.payment.methods.ui.middleware.PaymentMethodListMiddlewareDelegate
import com.zendemex.payment.methods.ui.model.PaymentMethodListEvent
import com.zendemex.payment.methods.ui.model.PaymentMethodListState
import com.zendemex.payment.methods.ui.model.PaymentMethodListUiModel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The native payment-method list: its store with the reducer and middleware delegate as the Hilt component injects
 * them into PaymentMethodListActivity.
 */
class PaymentMethodListTest {

    @Test
    fun `opening the list loads its data and marks the screen initiated`() {
        val store = BaseStore(
            PaymentMethodListState.EMPTY,
            PaymentMethodListReducer(),
            PaymentMethodListMiddlewareDelegate(PaymentMethodListLoadInitialDataMiddleware()),
        ).start()
        try {
            // Before Init the screen is not initiated.
            assertEquals(false, store.currentState.isInitiated)
            store.accept(PaymentMethodListEvent.Ui.Init)
            // The timeout turns a state that never arrives into an exception instead of a hung
            // test. The full-state equality also requires the loaded UI model to carry no data.
            val loaded = store.states.filter { it.isInitiated }.timeout(10, TimeUnit.SECONDS).blockingFirst()
            assertEquals(PaymentMethodListState(isInitiated = true, uiModel = PaymentMethodListUiModel(data = null)), loaded)
        } finally {
            store.stop()
        }
    }
}
