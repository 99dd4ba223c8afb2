/*
 * Shows a week's checkout flow as a bottom sheet whose screen and side effects are driven by a
 * store built from the injected reducer and middleware delegate. The companion show method packs
 * subscription id, week id and entry point into the arguments, and lazy properties read them back
 * to build the initial event. The composable content collects store states and turns each one into
 * a nav host destination, a possible dismissal and possible external redirects. Hiding the sheet
 * sends a close event back to the store, and the injected fields must be set before createStore
 * runs.
 */
package com.zendemex.feature.chargeatmealselection

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.design.component.bottomsheet.AnimationConfiguration
import com.zendemex.design.component.bottomsheet.AnimationTiming
import com.zendemex.design.component.bottomsheet.AnimationType
import com.zendemex.feature.chargeatmealselection.navigation.ChargeAtMealSelectionNavHost
import com.zendemex.feature.chargeatmealselection.navigation.destination.CheckoutDestination
import com.zendemex.feature.chargeatmealselection.ui.mvi.CheckoutMiddlewareDelegate
import com.zendemex.feature.chargeatmealselection.ui.mvi.CheckoutReducer
import com.zendemex.feature.chargeatmealselection.ui.mvi.CheckoutRouteResult
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutCommand
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.navigation.compose.DefaultDestination
import com.zendemex.navigation.compose.Destination
import com.zendemex.route.BrowserUrl
import com.zendemex.route.CheckoutRoute
import com.zendemex.route.PaymentRetryRoute
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.holder.StoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import javax.inject.Inject

class CheckoutFragment() :
    Hilt_CheckoutFragment(),
    TeaDelegate<CheckoutEvent, Unit, CheckoutState> {

    @Inject
    lateinit var reducer: CheckoutReducer

    @Inject
    internal lateinit var middlewareDelegate: CheckoutMiddlewareDelegate

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val screen = TeaScreen(
        delegate = this,
        lifecycle = lifecycle
    )

    /**
     * Missing week or subscription arguments fall back to empty strings rather than failing.
     */
    private val weekId: WeekId by lazy {
        getWeekIdFromArguments()
    }
    /**
     * A missing entry point, or a value of another type, becomes null through the safe cast, and
     * getInitEventForEntryPoint then rejects it.
     */
    private val currentEntryPoint: CheckoutRoute.EntryPoint? by lazy {
        arguments?.get(
            "entryPoint"
        ) as? CheckoutRoute.EntryPoint
    }

    override val bottomSheetAnimationConfiguration = AnimationConfiguration(
        type = AnimationType.CROSSFADE,
        timing = AnimationTiming.MD
    )

    /**
     * Evaluated on first access, so a bad entry point only throws when the store holder first asks
     * for the init event.
     */
    override val initEvent: CheckoutEvent.Ui by lazy {
        getInitEventForEntryPoint()
    }

    override val storeHolder: StoreHolder<CheckoutEvent, Unit, CheckoutState> =
        LifecycleAwareStoreHolder(
            lifecycle = lifecycle,
            storeFactory = ::createStore
        )

    /**
     * Every new store starts from CheckoutState.EMPTY; reading reducer or middlewareDelegate
     * before injection throws UninitializedPropertyAccessException.
     */
    fun createStore(): BaseStore<CheckoutEvent, CheckoutState, Unit, CheckoutCommand> = BaseStore(
        initialState = CheckoutState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    /**
     * Only dismissibility is applied here; navigation and redirects are handled in the composable
     * path.
     */
    override fun render(state: CheckoutState) {
        setIsDismissible(state.isDismissible)
    }

    @Composable
    override fun BottomSheetContent() {
        // Seeding with currentState lets the first composition show the latest state instead of
        // waiting for the next emission; each emission recomposes HandleState.
        HandleState(state = storeHolder.store.states.subscribeAsState(initial = storeHolder.store.currentState).value)
    }

    private fun getWeekIdFromArguments(): WeekId {
        return WeekId(
            id = requireArguments().getString("week_id", ""),
            subscriptionId = requireArguments().getString("subscription_id", "")
        )
    }

    private fun getInitEventForEntryPoint(): CheckoutEvent.Ui {
        // The else branch covers null as well as any entry point other than meal selection and
        // skip week, and throws IllegalAccessException.
        return when (currentEntryPoint) {
            CheckoutRoute.EntryPoint.MEAL_SELECTION -> CheckoutEvent.Ui.InitForMealSelection(weekId)
            CheckoutRoute.EntryPoint.SKIP_WEEK -> CheckoutEvent.Ui.InitForSkipWeek(weekId)
            else -> throw IllegalAccessException("Illegal Entry Point $currentEntryPoint")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogBehaviors()
    }

    private fun setupDialogBehaviors() {
        // Cancelability is taken from the state at the moment the dialog appears; later changes
        // come through render.
        dialog?.let { dialog ->
            dialog.setOnShowListener {
                setCancelable(storeHolder.store.currentState.isDismissible)
            }
        }

        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                // Only STATE_HIDDEN is acted on: swiping the sheet away is reported as a close
                // click, so the store decides what closing means.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            storeHolder.store.accept(CheckoutEvent.Ui.OnCloseClicked)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // No-op
                }
            }
        )
    }

    @Composable
    private fun HandleState(state: CheckoutState) {
        val navController = rememberNavController()
        ChargeAtMealSelectionNavHost(
            navController,
            state,
            storeHolder.store
        )
        // Comparing against the current back-stack route stops every recomposition with an
        // unchanged destination from navigating again.
        if (currentRoute(navController) != state.destination.route) {
            navigateTo(navController, state.destination)
        }
        CloseDrawerIfNeeded(state.dismissDrawer)
        // Any non-Empty result triggers the coordinator call during composition, so it fires again
        // on each recomposition while the state still holds that result.
        RedirectIfNeeded(state.redirectResult)
    }

    @Composable
    private fun RedirectIfNeeded(result: CheckoutRouteResult) {
        if (result != CheckoutRouteResult.Empty) {
            when (result) {
                is CheckoutRouteResult.RedirectOrderHistory -> {
                    routeCoordinator.navigateTo(
                        WebBrowserRoute(
                            BrowserUrl.Full(result.url),
                            Title.Text(result.title)
                        )
                    )
                }

                is CheckoutRouteResult.RedirectUpdatePaymentMethod -> {
                    routeCoordinator.navigateTo(
                        PaymentRetryRoute(
                            subscriptionId = result.subscriptionId,
                            hfWeek = result.weekId,
                            workflow = result.workflow.value
                        )
                    )
                }

                CheckoutRouteResult.Empty -> Unit
            }
        }
    }

    @Composable
    private fun CloseDrawerIfNeeded(closeDrawer: Boolean) {
        if (closeDrawer) {
            // The constant key launches the effect once while closeDrawer stays true; if it turns
            // false the effect leaves composition, and a later true launches it again.
            LaunchedEffect(
                key1 = true
            ) {
                this@CheckoutFragment.dismiss()
            }
        }
    }

    /**
     * A DefaultDestination gets its route from createRoute(Unit), while other destinations use
     * their route string as is.
     */
    private fun navigateTo(navController: NavController, destination: Destination<*, *>) {
        navController.navigate(
            if (destination is DefaultDestination<*>) {
                destination.createRoute(Unit)
            } else {
                destination.route
            }
        ) {
            // Single-top avoids stacking a duplicate of the target, and popping
            // CheckoutDestination inclusively removes the checkout entry so back does not return
            // to it.
            launchSingleTop = true
            popUpTo(CheckoutDestination.route) { inclusive = true }
        }
    }

    /**
     * Returns null when the back stack has no entry yet, which never equals a destination route
     * and so causes navigation.
     */
    private fun currentRoute(navController: NavController) =
        navController.currentBackStackEntry?.destination?.route

    companion object {
        /**
         * The bundle keys must match the ones read by getWeekIdFromArguments and
         * currentEntryPoint; the fragment is shown under the tag "CheckoutFragment".
         */
        fun show(
            entryPoint: CheckoutRoute.EntryPoint,
            fragmentManager: FragmentManager,
            subscriptionId: String,
            weekId: String
        ) {
            val bundle = bundleOf(
                "subscription_id" to subscriptionId,
                "week_id" to weekId,
                "entryPoint" to entryPoint
            )
            val newFragment = CheckoutFragment()
            newFragment.arguments = bundle
            newFragment.show(
                fragmentManager,
                "CheckoutFragment"
            )
        }
    }
}
