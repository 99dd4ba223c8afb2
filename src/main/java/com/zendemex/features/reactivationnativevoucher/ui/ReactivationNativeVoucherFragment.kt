/*
 * Hosts the voucher bottom sheet as a Hilt-injected fragment driven by a TEA store. The fragment
 * arguments become an Init event. A BaseStore, built from the injected reducer and middleware
 * delegate, turns events into ReactivationNativeVoucherState, and render turns those states into
 * side effects. The Compose content reads the store's state stream and sends apply clicks back to
 * the store. When the state asks for the web view, navigation goes through the RouteCoordinator.
 * When the state is no longer active, the sheet dismisses itself.
 */
package com.zendemex.features.reactivationnativevoucher.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherState
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.ReactivationWebViewRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle keys shared by startNewInstance, which writes them, and initEvent, which reads them back.
 */
private const val ENTRY_POINT_ARGUMENT = "EntryPoint"
private const val SUBSCRIPTION_ID_ARGUMENT = "SubscriptionId"

@AndroidEntryPoint
class ReactivationNativeVoucherFragment :
    Hilt_ReactivationNativeVoucherFragment(),
    TeaDelegate<ReactivationNativeVoucherEvent, Unit, ReactivationNativeVoucherState> {

    @Inject
    lateinit var reducer: ReactivationNativeVoucherReducer

    @Inject
    lateinit var middlewareDelegate: ReactivationNativeVoucherDelegate

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val screen: TeaScreen<ReactivationNativeVoucherEvent, Unit, ReactivationNativeVoucherState> =
        TeaScreen(this, lifecycle)

    /**
     * createStore is passed as a function reference, so the store is built when the holder calls
     * it. By that time reducer and middlewareDelegate must already be injected.
     */
    override val storeHolder: LifecycleAwareStoreHolder<ReactivationNativeVoucherEvent, Unit, ReactivationNativeVoucherState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Lazy, so the arguments are read only on first access. A missing bundle or key yields an
     * empty string; for example, a fragment created without startNewInstance sends Init("", "").
     */
    override val initEvent: ReactivationNativeVoucherEvent.Ui.Init by lazy {
        val entryPoint = arguments?.getString(ENTRY_POINT_ARGUMENT, "").orEmpty()
        val subscriptionId = arguments?.getString(SUBSCRIPTION_ID_ARGUMENT, "").orEmpty()

        ReactivationNativeVoucherEvent.Ui.Init(entryPoint, subscriptionId)
    }

    fun createStore() = BaseStore(
        initialState = ReactivationNativeVoucherState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    override fun render(state: ReactivationNativeVoucherState) {
        // The two checks are independent, so one state can both open the web view and dismiss the
        // sheet.
        if (state.showWebView) {
            showWebView(state)
        }
        if (!state.isActive) {
            dismiss()
        }
    }

    @Composable
    override fun BottomSheetContent() {
        // Each apply click is wrapped in OnApplyClick and sent to the store, whose reducer decides
        // the next state.
        ReactivationNativeVoucherBottomSheet(
            state = state().value,
            onApplyClick = {
                storeHolder.store.accept(ReactivationNativeVoucherEvent.Ui.OnApplyClick(it))
            },
        )
    }

    /**
     * Starts from currentState, so the first composition has a value before the stream emits.
     */
    @Composable
    fun state(): State<ReactivationNativeVoucherState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    private fun showWebView(state: ReactivationNativeVoucherState) {
        // The sticky footer is always requested. The entry point label kept in state is mapped
        // back to a ScreenEntryPoint through from.
        routeCoordinator.navigateTo(
            ReactivationWebViewRoute(
                subscriptionId = state.subscriptionId,
                screenEntryPoint = ReactivationWebViewRoute.ScreenEntryPoint.from(state.screenEntryPoint),
                showStickyFooter = true,
            )
        )
    }

    companion object {
        fun startNewInstance(
            fragmentManager: FragmentManager,
            entryPoint: ReactivationWebViewRoute.ScreenEntryPoint,
            subscriptionId: String,
        ) {
            // Only the entry point's label is stored, as a string, which initEvent later reads as
            // text.
            val arguments = bundleOf(
                ENTRY_POINT_ARGUMENT to entryPoint.label,
                SUBSCRIPTION_ID_ARGUMENT to subscriptionId,
            )

            ReactivationNativeVoucherFragment().apply {
                this.arguments = arguments
            }.show(fragmentManager, "ReactivationNativeVoucherFragment")
        }
    }
}
