/*
 * Runs a reporting flow as a Fragment whose Compose UI is driven by a TEA-style store built from
 * an injected reducer and middleware delegate. The Compose content subscribes to the store's state
 * stream and forwards each user callback to the store as a UI event. One-shot actions are modelled
 * as boolean flags in state: closing, opening the issue detail screen, opening chat and showing a
 * snackbar. LaunchedEffect blocks react when a flag changes, perform the side effect, and some
 * send a follow-up event to acknowledge it. Issues chosen on the detail screen come back through a
 * fragment result listener registered in onCreate and reach the store as AddIssues events.
 */
package com.zendemex.features.seamlessSelfReporting.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.features.seamlessSelfReporting.R
import com.zendemex.features.seamlessSelfReporting.ui.composables.CertStep
import com.zendemex.features.seamlessSelfReporting.ui.model.SeamlessSelfReportingContentUiModel
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingEffect
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingEvent
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingReducer
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingState
import com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare.SeamlessSelfReportingMiddlewareDelegate
import com.zendemex.features.seamlessSelfReporting.ui.screen.SeamlessSelfReportingScreen
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.screen.SeamlessSelfReportingIssueDetailFragment
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Acts as the TeaDelegate for the store by supplying initEvent and storeHolder; render is a no-op
 * because drawing happens in the Compose content.
 */
@AndroidEntryPoint
class SeamlessSelfReportingFragment : Hilt_SeamlessSelfReportingFragment(), TeaDelegate<
    SeamlessSelfReportingEvent, SeamlessSelfReportingEffect, SeamlessSelfReportingState> {

    companion object {
        /**
         * weekId may be null; selectedWeek then reads null back, and the close effect treats that
         * as a flow that began at box selection.
         */
        fun newInstance(weekId: String?): SeamlessSelfReportingFragment = SeamlessSelfReportingFragment().apply {
            arguments = bundleOf(
                "week_id" to weekId
            )
        }
    }

    /**
     * createStore reads reducer and middlewareDelegate, so the store can only be built after Hilt
     * has injected these fields.
     */
    @Inject
    lateinit var middlewareDelegate: SeamlessSelfReportingMiddlewareDelegate

    @Inject
    lateinit var reducer: SeamlessSelfReportingReducer

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val screen = TeaScreen<SeamlessSelfReportingEvent, SeamlessSelfReportingEffect, SeamlessSelfReportingState>(
        this,
        lifecycle
    )

    /**
     * Lazy because arguments are not set while fields are initialised; requireArguments throws if
     * the fragment was created without newInstance.
     */
    private val selectedWeek by lazy { requireArguments().getString("week_id") }

    /**
     * Carries the optional week id into the first event, so the store can start either at box
     * selection or with a week already chosen.
     */
    override val initEvent: SeamlessSelfReportingEvent by lazy {
        SeamlessSelfReportingEvent.Ui.Init(selectedWeek)
    }

    /**
     * Passes createStore as a factory rather than a built store, so construction is deferred to
     * the holder.
     */
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    fun createStore(): BaseStore<SeamlessSelfReportingEvent, SeamlessSelfReportingState, SeamlessSelfReportingEffect, SeamlessSelfReportingCommand> =
        BaseStore(
            initialState = SeamlessSelfReportingState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one the detail fragment uses when setting its result; each
        // delivered map is forwarded as one AddIssues event.
        setFragmentResultListener("issue_detail_request_key") { _, bundle ->
            val issues = getSelectedIssues(bundle)
            storeHolder.store.accept(SeamlessSelfReportingEvent.Ui.AddIssues(issues))
        }
    }

    // Typed getParcelable is only available from API 33; older versions read the serializable map
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun getSelectedIssues(bundle: Bundle): Map<String, SelectedIssue> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both branches read the same "selected_issues" key and cast the result unchecked, so
            // the detail fragment must put a Map of String to SelectedIssue there.
            bundle.getParcelable(
                "selected_issues",
                Map::class.java
            ) as Map<String, SelectedIssue>
        } else {
            bundle.getSerializable("selected_issues") as Map<String, SelectedIssue>
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Collected first so every branch below reads the same snapshot; it starts from
                // currentState, so the first frame already has a value.
                val state = state()
                val snackbarHostState = remember { SnackbarHostState() }
                val scope = rememberCoroutineScope()

                // While content is Empty only a centred spinner is shown, and none of the effects
                // below are composed, so no navigation can fire before content loads.
                if (state.value.screenUiModel.contentUiModel == SeamlessSelfReportingContentUiModel.Empty) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ZestProgressIndicator()
                    }
                } else {
                    // Every callback only sends an event; state changes come back through the
                    // store's stream rather than being made here.
                    SeamlessSelfReportingScreen(
                        state = state.value,
                        onClose = {
                            storeHolder.store.accept(SeamlessSelfReportingEvent.Ui.CloseScreen)
                        },
                        onSelectBox = { id ->
                            storeHolder.store.accept(SeamlessSelfReportingEvent.Ui.SelectDelivery(id))
                        },
                        onSelectRecipe = { recipe ->
                            storeHolder.store.accept(SeamlessSelfReportingEvent.Ui.ShowIssueDetail(recipe))
                        },
                        onDeleteIssue = { issue ->
                            storeHolder.store.accept(SeamlessSelfReportingEvent.Ui.DeleteIssue(issue))
                        },
                        onClickSubmitIssues = { issues ->
                            storeHolder.store.accept(SeamlessSelfReportingEvent.Ui.SubmitIssues(issues))
                        },
                        onCompleteSuccessFlow = {
                            storeHolder.store.accept(SeamlessSelfReportingEvent.Ui.CompleteSuccessFlow)
                        },
                        onClickChatWithAgent = {
                            storeHolder.store.accept(SeamlessSelfReportingEvent.Ui.ChatWithAgent)
                        },
                        snackbarHostState = snackbarHostState
                    )

                    // Each effect is keyed on its own flag, so an effect re-runs only when that
                    // flag changes, not on every recomposition.
                    LaunchCloseScreenEffect(state = state.value)
                    LaunchIssueDetailEffect(state = state.value)
                    LaunchChatWithAgentEffect(state = state.value)
                    LaunchIssueAddedToast(
                        shouldShowIssueAddedToast = state.value.shouldShowIssueAddedToast,
                        scaffoldState = snackbarHostState,
                        scope = scope,
                        uiModel = state.value.screenUiModel.contentUiModel
                    )
                }
            }
        }

    /**
     * Intentionally empty: the Compose content recomposes from state() instead.
     */
    override fun render(state: SeamlessSelfReportingState) = Unit

    @Composable
    private fun LaunchIssueDetailEffect(state: SeamlessSelfReportingState) {
        // Acts only when the flag is true. If selectedWeek is null nothing is shown and
        // IssueDetailShown is not sent, so the flag stays set until it changes.
        LaunchedEffect(state.shouldShowIssueDetail) {
            if (state.shouldShowIssueDetail) {
                val weekId = state.selectedWeek
                if (weekId != null) {
                    val fragment = SeamlessSelfReportingIssueDetailFragment.newInstance(
                        selectedWeek = weekId,
                        recipeUiModel = state.selectedRecipe,
                        selectedIssues = state.selectedIssues,
                        entryPoint = state.entryPoint
                    )
                    // Added on top of this fragment in the activity's container and put on the
                    // back stack, so Back removes the detail screen and returns here.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(R.id.fragmentContainer, fragment)
                        .addToBackStack(null)
                        .commit()
                    // Acknowledges the navigation so the flag can change; a later true value then
                    // relaunches the effect.
                    storeHolder.store.accept(SeamlessSelfReportingEvent.Ui.IssueDetailShown)
                }
            }
        }
    }

    @Composable
    private fun LaunchCloseScreenEffect(state: SeamlessSelfReportingState) {
        LaunchedEffect(state.shouldCloseScreen) {
            if (state.shouldCloseScreen) {
                // Closing depends on the step. For SELECT_BOX or RESOLUTION the activity finishes.
                // For SELECT_ISSUE with no week argument the flow goes back to box selection; with
                // a week argument it finishes, since box selection was skipped. Other steps ignore
                // the request.
                when (state.certStep) {
                    CertStep.SELECT_BOX, CertStep.RESOLUTION -> {
                        activity?.finish()
                    }
                    CertStep.SELECT_ISSUE -> {
                        if (selectedWeek == null) {
                            storeHolder.store.accept(SeamlessSelfReportingEvent.Ui.BackToSelectBox)
                        } else {
                            activity?.finish()
                        }
                    }
                    else -> {
                        // No action needed for other cert steps
                    }
                }
            }
        }
    }

    @Composable
    private fun LaunchChatWithAgentEffect(state: SeamlessSelfReportingState) {
        LaunchedEffect(state.shouldShowChatWithAgent) {
            if (state.shouldShowChatWithAgent) {
                // Opens the chat page in a web browser route built from state, then finishes this
                // activity so the flow does not remain behind it.
                routeCoordinator.navigateTo(
                    WebBrowserRoute(
                        url = BrowserUrl.Full(state.chatUrl),
                        title = Title.Text(state.chatScreenTitle)
                    )
                )
                activity?.finish()
            }
        }
    }

    /**
     * subscribeAsState subscribes while this composable is in composition and disposes the
     * subscription when it leaves.
     */
    @Composable
    fun state(): State<SeamlessSelfReportingState> =
        storeHolder.store.states.subscribeAsState(initial = storeHolder.store.currentState)

    @Composable
    private fun LaunchIssueAddedToast(
        shouldShowIssueAddedToast: Boolean,
        scaffoldState: SnackbarHostState,
        scope: CoroutineScope,
        uiModel: SeamlessSelfReportingContentUiModel
    ) {
        // Only a SelectIssueUiModel carries toastTitle, so for any other content the flag is
        // ignored and no acknowledgement is sent.
        LaunchedEffect(shouldShowIssueAddedToast) {
            if (shouldShowIssueAddedToast) {
                (uiModel as? SeamlessSelfReportingContentUiModel.SelectIssueUiModel)?.let {
                    // Launched in the remembered scope rather than the effect's own scope, so the
                    // snackbar is not cancelled when the flag changes and restarts this
                    // LaunchedEffect.
                    scope.launch {
                        scaffoldState.showSnackbar(it.toastTitle)
                        // showSnackbar suspends until the snackbar is dismissed, so the seen event
                        // is sent only after it has gone away.
                        storeHolder.store.accept(SeamlessSelfReportingEvent.Ui.IssueAddedToastSeen)
                    }
                }
            }
        }
    }
}
