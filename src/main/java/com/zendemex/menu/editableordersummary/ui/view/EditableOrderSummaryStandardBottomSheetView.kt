/*
 * Hosts the editable order summary in a Material bottom sheet as a Compose-backed Android view and
 * connects it to an MVI view model. bind stores the week, launcher step, view model, mapper and
 * host callbacks, then hands the view model to the MviView bind overload and returns its
 * Disposable to the caller. render and handleEffect write Compose state that Content reads to draw
 * the card, and some effects also collapse the sheet or call host callbacks. showBasket must come
 * after bind, because its first call reads the lateinit fields to load data and attach the sheet
 * callback.
 */
package com.zendemex.menu.editableordersummary.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.presentation.mvi.MviView
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.menu.api.WeekId
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.menu.editableordersummary.ui.EditableOrderSummaryViewModel
import com.zendemex.menu.editableordersummary.ui.mapper.BottomSheetStateMapper
import com.zendemex.menu.editableordersummary.ui.model.FeedbackUiModel
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import io.reactivex.rxjava3.disposables.Disposable

internal class EditableOrderSummaryStandardBottomSheetView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attr, defStyleAttr), MviView<EditableOrderSummaryState, EditableOrderSummaryEffect> {

    /**
     * These four fields are set only by bind; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var weekId: WeekId
    private lateinit var launcherStep: EditableOrderSummaryLauncherStep
    private lateinit var viewModel: EditableOrderSummaryViewModel
    private lateinit var bottomSheetStateMapper: BottomSheetStateMapper

    /**
     * BottomSheetBehavior.from throws unless the view's layout params, at first access, are
     * CoordinatorLayout params holding a BottomSheetBehavior, so the lookup waits until first use.
     */
    private val bottomSheetBehavior by lazy {
        BottomSheetBehavior.from(this)
    }
    /**
     * Written only by the sheet callback, and read to decide whether a sold-out confirmation may
     * be shown.
     */
    var isExpanded: Boolean = false
        private set

    /**
     * Compose state, so each render assignment recomposes Content; the empty value marks that
     * nothing has been rendered yet.
     */
    private var state by mutableStateOf(EditableOrderSummaryState.empty)
    /**
     * Kept as the State object rather than a delegate because the object itself is passed to
     * EditableOrderSummaryScreen.
     */
    private var feedbackUiModel = mutableStateOf<FeedbackUiModel?>(null)
    /**
     * Listeners default to no-ops until bind replaces them; the CTA listener is nullable and is
     * called with a safe call.
     */
    private var onAddonClickListener: (List<String>) -> Unit by mutableStateOf({})
    private var onSelectMealClickListener: () -> Unit by mutableStateOf({})
    private var onMenuFloatingCTAButtonClickListener: (() -> Unit)? by mutableStateOf(null)
    private var onShowSoldOutConfirmation: (SoldOutConfirmationDialogRoute.ActionToConfirm) -> Unit by mutableStateOf({})

    /**
     * Runs once on first access: it sends the Load intent for the bound week and step, then
     * registers the state callback.
     */
    private val initBottomSheetBehavior by lazy {
        viewModel.userIntent(EditableOrderSummaryIntent.InitialData.Load(weekId, launcherStep))
        bottomSheetBehavior.apply {
            addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // For example, STATE_EXPANDED gives true and STATE_DRAGGING gives false;
                        // the mapper can return null, and then no intent is sent.
                        isExpanded = newState == BottomSheetBehavior.STATE_EXPANDED
                        bottomSheetStateMapper.apply(newState)?.let { bottomSheetState ->
                            viewModel.userIntent(
                                EditableOrderSummaryIntent.SetBottomSheetState(
                                    bottomSheetState,
                                    launcherStep,
                                    weekId
                                )
                            )
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }
            )
        }
    }

    init {
        // Default params: full width and content height.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(
        weekId: WeekId,
        launcherStep: EditableOrderSummaryLauncherStep,
        viewModel: EditableOrderSummaryViewModel,
        bottomSheetStateMapper: BottomSheetStateMapper,
        onSelectMealClickListener: () -> Unit,
        onAddonClickListener: (List<String>) -> Unit,
        onMenuFloatingCTAButtonClickListener: () -> Unit,
        onShowSoldOutConfirmation: (SoldOutConfirmationDialogRoute.ActionToConfirm) -> Unit
    ): Disposable {
        // The fields are assigned before the view model is bound, so effects that arrive right
        // away find the week, step and listeners already set.
        this.weekId = weekId
        this.launcherStep = launcherStep
        this.viewModel = viewModel
        this.bottomSheetStateMapper = bottomSheetStateMapper
        this.onSelectMealClickListener = onSelectMealClickListener
        this.onAddonClickListener = onAddonClickListener
        this.onMenuFloatingCTAButtonClickListener = onMenuFloatingCTAButtonClickListener
        this.onShowSoldOutConfirmation = onShowSoldOutConfirmation

        // The qualified this passes the field just assigned, which is the same object as the
        // parameter.
        return bind(this@EditableOrderSummaryStandardBottomSheetView.viewModel)
    }

    fun showBasket(isVisible: Boolean) {
        // First access loads the initial data and attaches the bottom sheet callback
        initBottomSheetBehavior
        // When the basket is hidden, the sheet is also collapsed, so it comes back collapsed.
        visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        if (visibility != View.VISIBLE) collapse()
    }

    private fun collapse() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun expand() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun render(state: EditableOrderSummaryState) {
        this.state = state
    }

    override fun handleEffect(effect: EditableOrderSummaryEffect) {
        when (effect) {
            is EditableOrderSummaryEffect.ShowFeedback -> {
                feedbackUiModel.value = effect.feedbackUiModel
            }
            is EditableOrderSummaryEffect.ShowPersistentError -> {
                // The retry action first reports the original throwable as an internal error
                // intent, then reloads the current week.
                feedbackUiModel.value = effect.feedbackUiModel.copy(
                    onRetry = {
                        viewModel.userIntent(EditableOrderSummaryIntent.Internal.Error(effect.throwable))
                        viewModel.userIntent(EditableOrderSummaryIntent.InitialData.Reload(weekId))
                    }
                )
            }
            EditableOrderSummaryEffect.HidePersistentError -> {
                feedbackUiModel.value = null
            }
            EditableOrderSummaryEffect.GoToUnselectedMeals -> {
                // The sheet collapses before the host navigates to meal selection.
                collapse()
                onSelectMealClickListener()
            }
            EditableOrderSummaryEffect.HideBasket -> {
                collapse()
            }
            is EditableOrderSummaryEffect.OpenRecipePreview -> Unit
            is EditableOrderSummaryEffect.TrackEvent -> {
                // The tracked event is passed straight back to the view model as an intent.
                viewModel.userIntent(effect.event)
            }
            is EditableOrderSummaryEffect.OpenAddons -> {
                openAddons()
            }
            is EditableOrderSummaryEffect.ClickCTAButton -> {
                onMenuFloatingCTAButtonClickListener?.invoke()
            }
            is EditableOrderSummaryEffect.ShowSoldOutConfirmation -> {
                // The confirmation is shown only while the sheet is expanded; otherwise the effect
                // is dropped.
                if (isExpanded) onShowSoldOutConfirmation(effect.action)
            }
        }
    }

    private fun openAddons() {
        viewModel.userIntent(
            EditableOrderSummaryIntent.TrackAnalyticEvents(AnalyticsEvent.AddMarketNudgeClicked)
        )
        collapse()
        // Sends the recipe ids of the selected add-ons taken from the last rendered state.
        onAddonClickListener(state.menu.selectedAddons.items.map { it.recipeId })
    }

    @Composable
    override fun Content() {
        // Nothing is composed until the first non-empty state arrives.
        if (state == EditableOrderSummaryState.empty) return

        // The card style follows the rendered bottomSheetState, not the isExpanded field updated
        // by the callback.
        BottomSheetCard(
            isExpanded = state.bottomSheetState.isExpanded()
        ) {
            EditableOrderSummaryScreen(
                state = state,
                onUserIntent = viewModel::userIntent,
                feedbackUiModel = feedbackUiModel,
                onExpandClick = ::expand,
                launcherStep = launcherStep
            )
        }
    }

    @Composable
    private fun BottomSheetCard(
        isExpanded: Boolean,
        content: @Composable () -> Unit
    ) {
        // Expanded gives small corners, no elevation and full size; collapsed gives large corners,
        // medium elevation and a small top padding.
        val cornerRadius: Dp = if (isExpanded) {
            ZestCornerRadius.small
        } else {
            ZestCornerRadius.large
        }
        val elevation: Dp = if (isExpanded) {
            ZestElevation.none
        } else {
            ZestElevation.medium
        }
        val margin: Dp = if (isExpanded) {
            ZestSpacing.none
        } else {
            ZestSpacing.extraExtraSmall
        }
        // The margin is used only in the collapsed branch, because the expanded modifier fills the
        // whole size.
        ZestCard(
            modifier = if (isExpanded) {
                Modifier.fillMaxSize()
            } else {
                Modifier.padding(top = margin)
            },
            containerColor = ZestColor.Functional.neutral100,
            shapeConfiguration = ShapeConfiguration(
                cornerRadius = cornerRadius,
                corneredPosition = CorneredPosition.TOP_ONLY
            ),
            elevation = elevation,
            content = content
        )
    }
}
