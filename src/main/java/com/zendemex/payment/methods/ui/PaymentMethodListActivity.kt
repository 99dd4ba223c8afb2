/*
 * An Android activity hosts the payment method list screen. It builds a TEA-style store from a
 * Hilt-injected reducer and middleware delegate, starting from an empty state. The store's state
 * stream is turned into Compose state that drives PaymentMethodListScreen. The store must only be
 * built after Hilt has set the injected fields.
 */
package com.zendemex.payment.methods.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.zendemex.payment.methods.ui.middleware.PaymentMethodListMiddlewareDelegate
import com.zendemex.payment.methods.ui.model.PaymentMethodListCommand
import com.zendemex.payment.methods.ui.model.PaymentMethodListEvent
import com.zendemex.payment.methods.ui.model.PaymentMethodListState
import com.zendemex.payment.methods.ui.screen.PaymentMethodListScreen
import com.zendemex.support.mvi.Effect
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Suppress("TooManyFunctions")
internal class PaymentMethodListActivity :
    Hilt_PaymentMethodListActivity(),
    TeaDelegate<PaymentMethodListEvent, Effect, PaymentMethodListState> {

    @Inject
    lateinit var middlewareDelegate: PaymentMethodListMiddlewareDelegate

    @Inject
    internal lateinit var reducer: PaymentMethodListReducer

    private val screen = TeaScreen(this, lifecycle)

    /**
     * Ui.Init is the delegate's initial event; the reducer answers it by emitting the
     * LoadInitialData command.
     */
    override val initEvent: PaymentMethodListEvent = PaymentMethodListEvent.Ui.Init

    /**
     * The holder gets a reference to createStore rather than a built store, because reducer and
     * middlewareDelegate are lateinit and still unset while fields initialize.
     */
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Reads both lateinit fields, so calling it before injection throws.
     */
    fun createStore(): BaseStore<PaymentMethodListEvent, PaymentMethodListState, Effect, PaymentMethodListCommand> = BaseStore(
        initialState = PaymentMethodListState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Reading state() inside the composition makes every new store state recompose
            // PaymentMethodListScreen.
            val state by state()
            // Back presses go through the dispatcher so registered callbacks are consulted before
            // the activity finishes.
            PaymentMethodListScreen(
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                state = state
            )
        }
    }

    /**
     * currentState seeds the Compose state, so the first frame has a value before the RxJava
     * stream emits.
     */
    @Composable
    fun state() = storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    override fun render(state: PaymentMethodListState) {
    }

    override fun handleEffect(effect: Effect) {
    }

    companion object {
        /**
         * Builds an explicit intent for this activity, which PaymentMethodListRouteNavigator
         * launches for a result.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, PaymentMethodListActivity::class.java)
        }
    }
}
