/*
 * Shows the wallet top-up flow in a bottom-sheet dialog driven by an MVI store. show() packs the
 * week, subscription, destination and entry point into the fragment arguments, and lazy properties
 * read them back to build the Init event. The store is built from the injected reducer and
 * middleware and starts from the EMPTY state. The Compose content subscribes to the store's states
 * and passes each one to the nav host. It also watches two flags: one hands off to the payment
 * retry route and dismisses, the other only dismisses.
 */
package com.zendemex.features.topupwallet.ui

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.compose.rememberNavController
import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.topupwallet.navigation.TopUpNavHost
import com.zendemex.features.topupwallet.ui.mvi.TopUpWalletMiddlewareDelegate
import com.zendemex.features.topupwallet.ui.mvi.TopUpWalletReducer
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletDrawerState
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletEvent
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.PaymentRetryRoute
import com.zendemex.route.TopUpWalletRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TopUpWalletDrawerFragment :
    Hilt_TopUpWalletDrawerFragment(),
    TeaDelegate<TopUpWalletEvent, Unit, TopUpWalletDrawerState> {

    @Inject
    lateinit var reducer: TopUpWalletReducer

    @Inject
    internal lateinit var middlewareDelegate: TopUpWalletMiddlewareDelegate

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val screen = TeaScreen(this, lifecycle)
    /**
     * requireArguments() throws if the fragment was created without a bundle, so instances are
     * expected to come from show(); an absent key falls back to the given default.
     */
    private val weekId: String by lazy { requireArguments().getString(WEEK_ID_ARG, "") }
    private val subscriptionId: String by lazy {
        requireArguments().getString(
            SUBSCRIPTION_ID_ARG,
            ""
        )
    }
    /**
     * From API 33 the typed getSerializable overload is used, and older versions use the
     * deprecated untyped one. Both results are cast to a non-null type, so a missing key throws on
     * first access.
     */
    private val destination: TopUpWalletRoute.Destination by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(
                DESTINATION_ARG,
                TopUpWalletRoute.Destination::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(DESTINATION_ARG)
        } as TopUpWalletRoute.Destination
    }
    private val entryPoint: TopUpWalletRoute.EntryPoint by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(
                ENTRY_POINT_ARG,
                TopUpWalletRoute.EntryPoint::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ENTRY_POINT_ARG)
        } as TopUpWalletRoute.EntryPoint
    }

    /**
     * Lazy, so the four arguments are read only when the event is first requested, not when the
     * fragment is constructed.
     */
    override val initEvent: TopUpWalletEvent.Ui.Init by lazy {
        TopUpWalletEvent.Ui.Init(
            weekId = weekId,
            subscriptionId = subscriptionId,
            startDestination = destination,
            entryPoint = entryPoint
        )
    }

    override val storeHolder: LifecycleAwareStoreHolder<TopUpWalletEvent, Unit, TopUpWalletDrawerState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * createStore reads the lateinit reducer and middleware, so calling it before Hilt has
     * injected them throws UninitializedPropertyAccessException.
     */
    fun createStore(): BaseStore<TopUpWalletEvent, TopUpWalletDrawerState, Unit, TopUpWalletCommand> =
        BaseStore(TopUpWalletDrawerState.EMPTY, reducer, middlewareDelegate)

    /**
     * Mirrors CloseDrawerIfNeeded: whichever path sees dismissDrawer set closes the dialog.
     */
    override fun render(state: TopUpWalletDrawerState) {
        if (state.dismissDrawer) dismiss()
    }

    @Composable
    override fun BottomSheetContent() {
        val store = storeHolder.store
        // currentState is the initial value, so the first composition has a state before the
        // stream emits anything.
        val state = store.states.subscribeAsState(store.currentState)
        setIsDismissible(true)
        val navController = rememberNavController()
        TopUpNavHost(
            navController = navController,
            state = state.value,
            store = store
        )
        // Both flag checks run on every recomposition against the latest state, after the nav
        // host.
        RedirectIfNeeded(
            redirectToPaymentMethod = state.value.redirectToPaymentMethod,
            weekId = state.value.weekId,
            subscriptionId = state.value.subscriptionId,
            entryPoint = state.value.entryPoint
        )
        CloseDrawerIfNeeded(state.value.dismissDrawer)
    }

    @Composable
    private fun CloseDrawerIfNeeded(closeDrawer: Boolean) {
        // The effect is keyed on a constant, so it runs once while the branch stays composed. If
        // the flag turns false and then true again, the branch leaves and re-enters composition
        // and dismiss runs again.
        if (closeDrawer) LaunchedEffect(true) { dismiss() }
    }

    @Composable
    private fun RedirectIfNeeded(
        redirectToPaymentMethod: Boolean,
        weekId: String,
        subscriptionId: String,
        entryPoint: TopUpWalletRoute.EntryPoint
    ) {
        if (redirectToPaymentMethod) {
            // For example, an entry point of PAYMENT_METHODS selects RELOAD, and any other entry
            // point selects TOP_UP_CHECK_BALANCE. Only the workflow's value goes into the route.
            val changePaymentMethodWorkflow =
                if (entryPoint == TopUpWalletRoute.EntryPoint.PAYMENT_METHODS) {
                    ChangePaymentMethodWorkflow.RELOAD
                } else {
                    ChangePaymentMethodWorkflow.TOP_UP_CHECK_BALANCE
                }
            // Navigation and dismiss are keyed together, so they fire once per entry into this
            // branch rather than on every recomposition while the flag is set.
            LaunchedEffect(true) {
                routeCoordinator.navigateTo(
                    PaymentRetryRoute(
                        subscriptionId = subscriptionId,
                        hfWeek = weekId,
                        workflow = changePaymentMethodWorkflow.value
                    )
                )
                // Runs after navigateTo returns, so the drawer closes only once the retry route
                // has been requested.
                dismiss()
            }
        }
    }

    companion object {

        private const val WEEK_ID_ARG = "week_id"
        private const val DESTINATION_ARG = "destination"
        private const val SUBSCRIPTION_ID_ARG = "subscription_id"
        private const val ENTRY_POINT_ARG = "entry_point"

        fun show(
            fragmentManager: FragmentManager,
            weekId: String,
            destination: TopUpWalletRoute.Destination,
            subscriptionId: String,
            entryPoint: TopUpWalletRoute.EntryPoint
        ) {
            // The class name serves as the fragment tag for show().
            TopUpWalletDrawerFragment().apply {
                arguments = bundleOf(
                    WEEK_ID_ARG to weekId,
                    DESTINATION_ARG to destination,
                    SUBSCRIPTION_ID_ARG to subscriptionId,
                    ENTRY_POINT_ARG to entryPoint
                )
            }.show(fragmentManager, "TopUpWalletDrawerFragment")
        }
    }
}
