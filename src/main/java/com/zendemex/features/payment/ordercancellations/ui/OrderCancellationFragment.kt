/*
 * Shows an update-payment dialog built with Compose, driven by a store whose reducer and
 * middleware delegate are injected. The lifecycle-aware holder builds the store through
 * createStore and declares Init as the starting event. The Compose content reads store state
 * through state(), so render and handleEffect do nothing. Pressing the update button sends
 * OnUpdatePaymentClicked, navigates to payment unskip verification with the state's
 * subscriptionId, and dismisses. Any dismissal reports OnDismissed to the store.
 */
package com.zendemex.features.payment.ordercancellations.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State as ComposeState
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import com.zendemex.features.payment.ordercancellations.R
import com.zendemex.features.payment.ordercancellations.ui.mvi.OrderCancellationReducer
import com.zendemex.features.payment.ordercancellations.ui.mvi.middleware.OrderCancellationsMiddlewareDelegate
import com.zendemex.features.payment.ordercancellations.ui.mvi.model.Command
import com.zendemex.features.payment.ordercancellations.ui.mvi.model.Event
import com.zendemex.features.payment.ordercancellations.ui.mvi.model.State
import com.zendemex.features.payment.ordercancellations.ui.view.UpdatePaymentDialog
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.PaymentUnskipVerificationRoute
import com.zendemex.support.mvi.Effect
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class OrderCancellationFragment : Hilt_OrderCancellationFragment(), TeaDelegate<Event, Effect, State> {

    private val screen = TeaScreen<Event, Effect, State>(this, lifecycle)

    @Inject
    lateinit var middlewareDelegate: OrderCancellationsMiddlewareDelegate

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    internal lateinit var reducer: OrderCancellationReducer

    override val initEvent: Event by lazy { Event.Ui.Init }
    /**
     * The factory reads the lateinit reducer and middleware delegate when it runs, so the store
     * must not be built before injection.
     */
    override val storeHolder: LifecycleAwareStoreHolder<Event, Effect, State> = LifecycleAwareStoreHolder(
        lifecycle = lifecycle,
        storeFactory = this::createStore
    )

    /**
     * Assigned in onCreateView and cleared in onDestroyView.
     */
    private lateinit var composeView: ComposeView

    /**
     * Each store starts from State.EMPTY.
     */
    fun createStore(): BaseStore<Event, State, Effect, Command> = BaseStore(
        initialState = State.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    override fun handleEffect(effect: Effect) = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view fills the parent's width but wraps its content's height.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
                // The state is read inside the composition, so the dialog recomposes on each store
                // emission.
                val state = state()
                // Click order: the event is sent, the route is built from the latest
                // subscriptionId, then the dialog is dismissed. Dismissing also leads to
                // onDismiss, so this path sends OnDismissed too. The trailing lambda only
                // dismisses.
                UpdatePaymentDialog(state.value.orderCancellationsUiModel, buttonClickListener = {
                    storeHolder.store.accept(Event.Ui.OnUpdatePaymentClicked)
                    routeCoordinator.navigateTo(PaymentUnskipVerificationRoute(state.value.subscriptionId, "meal-selection"))
                    dismiss()
                }) {
                    dismiss()
                }
            }
        }.also { composeView = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the Compose children once the fragment view is gone.
        composeView.removeAllViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a transparent dialog theme, and the dialog can be cancelled by back or an outside
        // tap.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
        isCancelable = true
    }

    @Composable
    fun state(): ComposeState<State> = storeHolder.store.states.subscribeAsState(initial = storeHolder.store.currentState)

    override fun render(state: State) = Unit

    override fun onStart() {
        super.onStart()
        // Clears the fullscreen flag on each start. If no dialog exists yet, this does nothing.
        updateSystemUiVisibility()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // OnDismissed is sent before the base class tears down the dialog.
        storeHolder.store.accept(Event.Ui.OnDismissed)
        super.onDismiss(dialog)
    }

    private fun updateSystemUiVisibility() {
        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            // Tagged with the class's simple name. commitAllowingStateLoss avoids an exception
            // after state save. Nothing checks for an existing tag, so each call adds a new
            // instance.
            val fragment = OrderCancellationFragment()
            fragmentManager.beginTransaction()
                .add(fragment, fragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }
}
