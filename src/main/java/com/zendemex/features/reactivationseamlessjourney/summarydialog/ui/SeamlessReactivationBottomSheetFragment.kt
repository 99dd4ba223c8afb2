/*
 * Shows a reactivation bottom sheet whose behaviour runs through a store built from the injected
 * reducer and middleware delegate. show() puts the screen name into the fragment arguments, and
 * initEvent reads it back as the store's Init event. BottomSheetContent collects store states and
 * reacts to the error, web-view and success flags by dismissing and navigating. It also sends
 * button clicks to the store as UI events. The sheet cannot be dismissed while a reactivation is
 * in progress.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.base.navigation.route.ReactivationWebViewRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.design.component.bottomsheet.ControllerConfiguration
import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.SuccessfulReactivationBottomSheetFragment
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model.SeamlessReactivationState
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.middleware.SeamlessReactivationMiddlewareDelegate
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationCommand
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationEvent
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.reducer.SeamlessReactivationBottomSheetReducer
import com.zendemex.navigation.RouteCoordinator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeamlessReactivationBottomSheetFragment :
    Hilt_SeamlessReactivationBottomSheetFragment(),
    TeaDelegate<SeamlessReactivationEvent, Unit, SeamlessReactivationState> {

    @Inject
    lateinit var middlewareDelegate: SeamlessReactivationMiddlewareDelegate

    @Inject
    lateinit var reducer: SeamlessReactivationBottomSheetReducer

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val screen = TeaScreen<SeamlessReactivationEvent, Unit, SeamlessReactivationState>(this, lifecycle)

    override val bottomSheetControllerConfiguration = ControllerConfiguration.Cancellable.CloseButton()

    /**
     * Lazy, so the arguments are read after show() has set them rather than during construction; a
     * missing key gives an empty screen name.
     */
    override val initEvent by lazy {
        SeamlessReactivationEvent.Ui.Init(screenName = arguments?.getString(SCREEN_NAME_KEY, "").orEmpty())
    }

    /**
     * createStore is passed as a reference, so the store is not built during construction, when
     * the lateinit injected fields are still unset.
     */
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    @Composable
    override fun BottomSheetContent() {
        val state by state()

        // An error falls back to the web view flow
        LaunchedEffect(state.hasError) {
            if (state.hasError) {
                startWebViewFlow(state.uiModel.analytics.subscriptionId, state.screenName)
            }
        }

        // Takes the same dismiss-then-navigate path as the error case, using the subscription id
        // taken from the analytics model.
        LaunchedEffect(state.showWebView) {
            if (state.showWebView) {
                startWebViewFlow(state.uiModel.analytics.subscriptionId, state.screenName)
            }
        }

        // On success this sheet is replaced by the success sheet, shown on the parent fragment
        // manager.
        LaunchedEffect(state.isReactivationSuccessful) {
            if (state.isReactivationSuccessful) {
                dismiss()
                SuccessfulReactivationBottomSheetFragment.show(parentFragmentManager)
            }
        }

        // Applied again on every recomposition: when isReactivationInProgress is true, this calls
        // setIsDismissible(false).
        setIsDismissible(state.isReactivationInProgress.not())

        SeamlessReactivationBottomSheet(
            modifier = Modifier
                .fillMaxWidth(),
            state = state,
            onReactivateButtonClick = {
                storeHolder.store.accept(SeamlessReactivationEvent.Ui.OnReactivateNowClick)
            },
            onUpdateDetailsButtonClick = {
                storeHolder.store.accept(SeamlessReactivationEvent.Ui.OnUpdateDetailsClick)
            }
        )
    }

    /**
     * Dismisses first, so this sheet is closed before the web view route opens.
     */
    private fun startWebViewFlow(subscriptionId: String, screenName: String) {
        dismiss()
        openReactivationWebView(subscriptionId, screenName)
    }

    private fun openReactivationWebView(subscriptionId: String, screenName: String) {
        // The screen name is turned into an entry point by ScreenEntryPoint.from before the route
        // is built.
        routeCoordinator.navigateTo(
            ReactivationWebViewRoute(
                subscriptionId = subscriptionId,
                ReactivationWebViewRoute.ScreenEntryPoint.from(screenName)
            )
        )
    }

    /**
     * The store receives Close before the sheet is dismissed and the base class handles the click.
     */
    override fun onCloseButtonClicked() {
        storeHolder.store.accept(SeamlessReactivationEvent.Ui.Close)
        dismiss()
        super.onCloseButtonClicked()
    }

    /**
     * Seeded with currentState, so the first composition has a value before the states stream
     * emits.
     */
    @Composable
    fun state(): State<SeamlessReactivationState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    fun createStore(): BaseStore<SeamlessReactivationEvent, SeamlessReactivationState, Unit, SeamlessReactivationCommand> = BaseStore(
        initialState = SeamlessReactivationState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    companion object {
        // Shared by show(), which writes the argument, and initEvent, which reads it.
        private const val SCREEN_NAME_KEY = "ScreenName"

        fun show(
            fragmentManager: FragmentManager,
            screenName: String
        ) {
            SeamlessReactivationBottomSheetFragment()
                .apply {
                    arguments = bundleOf(
                        SCREEN_NAME_KEY to screenName
                    )
                }
                .show(fragmentManager, "SeamlessReactivationBottomSheet")
        }
    }

    /**
     * Does nothing because the UI is drawn by Compose from state().
     */
    override fun render(state: SeamlessReactivationState) = Unit
}
