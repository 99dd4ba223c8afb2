/*
 * Hosts the issue-detail step of self-reporting as a Compose screen driven by a TEA-style store.
 * newInstance packs the week, recipe, already selected issues and entry point into arguments,
 * which are read back lazily to build initEvent. The store comes from createStore through
 * LifecycleAwareStoreHolder. Compose subscribes to its state stream, and each click is sent back
 * as a Ui event. Boolean flags in the state trigger the cancel dialog, closing the screen, or
 * returning the chosen issues to the caller as a fragment result before popping the back stack.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.screen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.dialog.DefaultTextContentWithTitleMessage
import com.zendemex.design.component.dialog.ZestDialog
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.seamlessSelfReporting.domain.model.SelfReportingEntryPoint
import com.zendemex.features.seamlessSelfReporting.ui.model.RecipeUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.SeamlessSelfReportingIssueDetailReducer
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailCommand
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailEvent
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailEvent.Ui
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailState
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.middleware.IssueDetailMiddlewareDelegate
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@Suppress("TooManyFunctions")
@AndroidEntryPoint
internal class SeamlessSelfReportingIssueDetailFragment :
    Hilt_SeamlessSelfReportingIssueDetailFragment(),
    TeaDelegate<
        SeamlessSelfReportingIssueDetailEvent,
        Unit,
        SeamlessSelfReportingIssueDetailState> {

    /**
     * Read only inside createStore, so the store factory must not run before Hilt has injected
     * this field.
     */
    @Inject
    lateinit var middlewareDelegate: IssueDetailMiddlewareDelegate

    @Inject
    lateinit var reducer: SeamlessSelfReportingIssueDetailReducer

    /**
     * Built with this fragment as the TeaDelegate, bound to the fragment's own lifecycle.
     */
    private val screen = TeaScreen(this, lifecycle)

    /**
     * Lazy, so the argument is parsed once, on first use from initEvent.
     */
    private val selectedRecipe by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, a missing recipe fails here with IllegalArgumentException from
            // requireNotNull.
            requireNotNull(arguments?.getParcelable("recipe", RecipeUiModel::class.java))
        } else {
            // On older versions, a missing recipe makes the cast of null to a non-null type throw.
            @Suppress("DEPRECATION")
            arguments?.getParcelable("recipe") as RecipeUiModel
        }
    }

    override val initEvent: SeamlessSelfReportingIssueDetailEvent by lazy {
        // A missing "selected_week" falls back to the empty-string default. The selectedIssues and
        // entryPoint getters are evaluated here, once, when the event is first read.
        Ui.Init(
            selectedWeek = requireArguments().getString("selected_week", "")!!,
            selectedIssues = selectedIssues,
            entryPoint = entryPoint,
            selectedRecipeUiModel = selectedRecipe
        )
    }
    override val storeHolder: LifecycleAwareStoreHolder<
        SeamlessSelfReportingIssueDetailEvent,
        Unit,
        SeamlessSelfReportingIssueDetailState
        > = LifecycleAwareStoreHolder(lifecycle = lifecycle, storeFactory = ::createStore)

    /**
     * A getter, so the bundle is read again on each access. On API 33 and above, a missing key
     * yields CONTACT_PAGE, while the older branch casts the raw value with no fallback.
     */
    private val entryPoint: SelfReportingEntryPoint
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("entry_point", SelfReportingEntryPoint::class.java)
                ?: SelfReportingEntryPoint.CONTACT_PAGE
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("entry_point") as SelfReportingEntryPoint
        }

    @Suppress("UNCHECKED_CAST")
    private val selectedIssues: Map<String, SelectedIssue>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33+ the map is read with getSerializable, since newInstance stores it via
            // bundleOf, which puts a Kotlin Map in as a Serializable; this branch reads it back
            // under the same "selected_issues" key and casts it without checking element types.
            arguments?.getSerializable("selected_issues", Serializable::class.java) as Map<String, SelectedIssue>
        } else {
            // Pre-33 path reading the same key, with the same unchecked cast of the map's key and
            // value types.
            @Suppress("DEPRECATION")
            arguments?.getSerializable("selected_issues") as Map<String, SelectedIssue>
        }

    /**
     * Passed as a function reference to the store holder. The store starts from EMPTY, and the
     * reducer and middleware delegate injected above handle all later events.
     */
    fun createStore(): BaseStore<
        SeamlessSelfReportingIssueDetailEvent,
        SeamlessSelfReportingIssueDetailState,
        Unit,
        SeamlessSelfReportingIssueDetailCommand
        > = BaseStore(
        initialState = SeamlessSelfReportingIssueDetailState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    /**
     * The fragment has no XML layout: it returns a ComposeView that fills its parent, and the
     * whole UI lives in setContent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Each new state from the store triggers recomposition of everything below.
                val state by state()
                // Each callback forwards its argument unchanged as the matching Ui event, so
                // selection logic stays in the reducer and middleware.
                SeamlessSelfReportingIssueDetailScreen(
                    state = state,
                    onCancelClicked = { storeHolder.store.accept(Ui.CancelIssueSelection(it)) },
                    onAddIssueClicked = { storeHolder.store.accept(Ui.AddIssue(it)) },
                    onAddToReportClicked = { storeHolder.store.accept(Ui.AddToReport(it)) }
                )
                // The side effects sit beside the screen and read the same state snapshot. Each is
                // keyed on its own boolean, so it runs when that flag changes, not on every
                // recomposition.
                LaunchIssueHasBeenSelectedEffect(state)
                ShowCancelSelectionDialog(state)
                LaunchCloseScreenEffect(state.shouldCloseScreen)
            }
        }

    @Composable
    private fun ShowCancelSelectionDialog(state: SeamlessSelfReportingIssueDetailState) {
        // Shown only while the state flag is set, so hiding the dialog depends on the reducer
        // clearing shouldShowDialog. The positive button sends CloseScreen, while the negative
        // button and an outside dismissal both send CloseDialog.
        if (state.shouldShowDialog) {
            ZestDialog(
                content = {
                    DefaultTextContentWithTitleMessage(
                        title = state.screenModel.dialogUiModel.title,
                        message = AnnotatedString(state.screenModel.dialogUiModel.subtitle)
                    )
                },
                buttons = {
                    ZestButton(
                        text = state.screenModel.dialogUiModel.positiveButtonText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(ZestSpacing.small_2),
                        onClick = { storeHolder.store.accept(Ui.CloseScreen) },
                        testTags = ButtonTestTags("SELECT_ISSUE_DETAIL_CANCEL_DIALOG_POSITIVE_BUTTON_TAG")
                    )
                    ZestButton(
                        text = state.screenModel.dialogUiModel.negativeButtonText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ZestSpacing.small_2,
                                end = ZestSpacing.small_2,
                                bottom = ZestSpacing.small_2
                            ),
                        onClick = { storeHolder.store.accept(Ui.CloseDialog) },
                        colors = ZestButtonDefaults.ColorPresets.primaryOutlined,
                        elevation = ZestElevation.none,
                        border = ZestBorderStroke.Small(ZestColor.Functional.primary600)
                    )
                },
                onDismissRequest = { storeHolder.store.accept(Ui.CloseDialog) },
                modifier = Modifier.testTag("SELECT_ISSUE_DETAIL_CANCEL_DIALOG_TAG")
            )
        }
    }

    @Composable
    private fun LaunchCloseScreenEffect(closeScreen: Boolean) {
        // Keyed on the flag, so the first composition with false does nothing. The back stack is
        // popped once, when the flag becomes true, and not again on later recompositions while it
        // stays true.
        LaunchedEffect(key1 = closeScreen) {
            if (closeScreen) {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    @Composable
    private fun LaunchIssueHasBeenSelectedEffect(state: SeamlessSelfReportingIssueDetailState) {
        // The order matters: the result is posted before the pop so the caller's listener can
        // receive it, and IssuesAdded is sent to the store in between. The effect restarts only
        // when the flag value changes.
        LaunchedEffect(key1 = state.hasIssuesBeenSelected) {
            if (state.hasIssuesBeenSelected) {
                setFragmentResult(
                    requestKey = "issue_detail_request_key",
                    result = bundleOf("selected_issues" to HashMap(state.selectedIssues))
                )
                storeHolder.store.accept(Ui.IssuesAdded)
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * The store's current state is the initial value, so the first frame draws real data instead
     * of waiting for the next emission.
     */
    @Composable
    fun state(): State<SeamlessSelfReportingIssueDetailState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    /**
     * Left empty because Compose collects the state itself in state().
     */
    override fun render(state: SeamlessSelfReportingIssueDetailState) {}

    companion object {
        /**
         * The keys here must match the readers above. bundleOf stores the recipe as a Parcelable,
         * and it stores the map and the entry point as Serializables. It throws
         * IllegalArgumentException for any value it cannot place, for example a map implementation
         * that is not Serializable.
         */
        fun newInstance(
            selectedWeek: String,
            recipeUiModel: RecipeUiModel,
            selectedIssues: Map<String, SelectedIssue>,
            entryPoint: SelfReportingEntryPoint
        ): SeamlessSelfReportingIssueDetailFragment =
            SeamlessSelfReportingIssueDetailFragment().apply {
                arguments = bundleOf(
                    "recipe" to recipeUiModel,
                    "selected_week" to selectedWeek,
                    "selected_issues" to selectedIssues,
                    "entry_point" to entryPoint
                )
            }
    }
}
