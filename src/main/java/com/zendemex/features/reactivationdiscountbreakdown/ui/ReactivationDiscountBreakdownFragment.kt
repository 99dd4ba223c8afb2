/*
 * Shows the reactivation discount breakdown as a bottom sheet driven by a TEA store built from the
 * injected reducer and middleware delegate, starting from an empty state. The first event carries
 * the screen name read from the fragment arguments. Compose content follows the store's states and
 * turns the review button into an OnReviewToReactivateClick event. When a rendered state asks for
 * the web view, the fragment launches the main activity with a reactivation deep link and
 * dismisses itself.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment
import com.zendemex.design.component.bottomsheet.ControllerConfiguration
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownCommand
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownEvent
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownState
import com.zendemex.features.reactivationdiscountbreakdown.ui.tea.ReactivationDiscountBreakdownDelegate
import com.zendemex.features.reactivationdiscountbreakdown.ui.tea.ReactivationDiscountBreakdownReducer
import com.zendemex.navigation.RouteCoordinator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReactivationDiscountBreakdownFragment :
    Hilt_ReactivationDiscountBreakdownFragment(),
    TeaDelegate<ReactivationDiscountBreakdownEvent, Unit, ReactivationDiscountBreakdownState> {
    private val screen: TeaScreen<ReactivationDiscountBreakdownEvent, Unit, ReactivationDiscountBreakdownState> =
        TeaScreen(
            delegate = this,
            lifecycle = lifecycle,
        )

    @Inject
    lateinit var middlewareDelegate: ReactivationDiscountBreakdownDelegate

    @Inject
    lateinit var reducer: ReactivationDiscountBreakdownReducer

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    /**
     * Lazy, so the arguments are read only when the event is first needed, after startNewInstance
     * has set them; a missing bundle or key yields an empty screen name.
     */
    override val initEvent: ReactivationDiscountBreakdownEvent.Ui.Init by lazy {
        val screenName = arguments?.getString(SCREEN_NAME, "").orEmpty()
        ReactivationDiscountBreakdownEvent.Ui.Init(screenName)
    }

    override val storeHolder:
        LifecycleAwareStoreHolder<ReactivationDiscountBreakdownEvent, Unit, ReactivationDiscountBreakdownState> =
        LifecycleAwareStoreHolder(lifecycle = lifecycle, ::createStore)
    override val bottomSheetControllerConfiguration: ControllerConfiguration =
        ControllerConfiguration.Cancellable.CloseButton()

    @Composable
    override fun BottomSheetContent() {
        // Delegated state makes this content recompose whenever the store emits a new state.
        val state by state()

        ReactivationDiscountBreakdownBottomSheet(
            state = state,
            reviewToReactivate = {
                storeHolder.store.accept(ReactivationDiscountBreakdownEvent.Ui.OnReviewToReactivateClick)
            },
        )
    }

    fun createStore(): BaseStore<
        ReactivationDiscountBreakdownEvent,
        ReactivationDiscountBreakdownState,
        Unit,
        ReactivationDiscountBreakdownCommand,
        > {
        return BaseStore(
            initialState = ReactivationDiscountBreakdownState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate,
        )
    }

    override fun render(state: ReactivationDiscountBreakdownState) {
        if (state.showWebView) {
            openReactivationWebView()
            // Dismissing right after the launch closes the sheet once the web view has been
            // requested.
            dismiss()
        }
    }

    override fun onCloseButtonClicked() {
        // The event is dispatched before the base class handles the click, so the store receives
        // it first.
        storeHolder.store.accept(ReactivationDiscountBreakdownEvent.Ui.Close)
        super.onCloseButtonClicked()
    }

    private fun openReactivationWebView() {
        // requireContext throws if the fragment is detached, so this must run only while the
        // fragment is attached.
        requireContext().startActivity(
            deeplinkIntentFactory.createMainIntent(
                DeepLink.Reactivation.OpenWebView(),
                requireContext(),
            ),
        )
    }

    @Composable
    fun state(): State<ReactivationDiscountBreakdownState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    companion object {
        private const val SCREEN_NAME = "ScreenName"

        fun startNewInstance(
            fragmentManager: FragmentManager,
            screenName: String,
        ) {
            val instance = ReactivationDiscountBreakdownFragment()
            // The arguments must be set before show so that initEvent can read the screen name.
            instance.arguments =
                bundleOf(
                    SCREEN_NAME to screenName,
                )
            instance.show(
                fragmentManager,
                "ReactivationNativeVoucherFragment",
            )
        }
    }
}
