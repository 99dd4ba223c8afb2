/*
 * Shows the editable order summary for one delivery week as a bottom sheet dialog, built only from
 * the arguments that show() packs. In onCreate it binds itself to the injected view model as an
 * MVI view, keeping the returned Disposable, and sends an intent marking the sheet expanded; once
 * the view exists it asks for the initial data. Each state the view model emits is written to a
 * Compose-observed field that BottomSheetContent reads. Effects become feedback messages, fragment
 * results for the parent, dismissal, or navigation through the route coordinator. onDestroy clears
 * the view model and disposes the binding.
 */
package com.zendemex.menu.editableordersummary.ui.screen

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.base.navigation.route.RecipePreviewFragmentRoute
import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.presentation.mvi.MviView
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.menu.api.WeekId
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.menu.editableordersummary.ui.EditableOrderSummaryActions
import com.zendemex.menu.editableordersummary.ui.EditableOrderSummaryViewModel
import com.zendemex.menu.editableordersummary.ui.model.FeedbackUiModel
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.menu.editableordersummary.ui.view.EditableOrderSummaryScreen
import com.zendemex.navigation.RouteCoordinator
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class EditableOrderSummaryBottomSheetDialogFragment :
    Hilt_EditableOrderSummaryBottomSheetDialogFragment(),
    MviView<EditableOrderSummaryState, EditableOrderSummaryEffect> {

    /**
     * Set from bind in onCreate, then disposed and reset to null in onDestroy.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var viewModel: EditableOrderSummaryViewModel

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Built on first access from the arguments. requireArguments throws if no arguments were set,
     * and requireNotNull throws if either string is missing, so the fragment has to be created
     * through show().
     */
    private val weekId: WeekId by lazy {
        val deliveryDateId = requireNotNull(requireArguments().getString(EXTRA_DELIVERY_DATE_ID))
        val subscriptionId = requireNotNull(requireArguments().getString(EXTRA_SUBSCRIPTION_ID))
        WeekId(
            deliveryDateId,
            subscriptionId
        )
    }

    /**
     * Read back as a Serializable and cast. A missing entry fails requireNotNull, and a value of
     * another type fails the cast.
     */
    private val launcherStep: EditableOrderSummaryLauncherStep by lazy {
        requireNotNull(
            requireArguments().getSerializable(EXTRA_LAUNCHER_STEP)
        ) as EditableOrderSummaryLauncherStep
    }

    companion object {
        private const val EXTRA_SUBSCRIPTION_ID = "subscription_id"
        private const val EXTRA_DELIVERY_DATE_ID = "delivery_date_id"
        private const val EXTRA_LAUNCHER_STEP = "screen_name"

        /**
         * The weekId parameter is stored under the delivery-date key and later becomes the first
         * WeekId field. The launcher step is added separately with putSerializable.
         */
        fun show(
            fragmentManager: FragmentManager,
            launcherStep: EditableOrderSummaryLauncherStep,
            weekId: String,
            subscriptionId: String
        ) {
            EditableOrderSummaryBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_SUBSCRIPTION_ID to subscriptionId,
                    EXTRA_DELIVERY_DATE_ID to weekId
                ).apply {
                    putSerializable(EXTRA_LAUNCHER_STEP, launcherStep)
                }
            }.show(
                fragmentManager,
                "editable_summary_bottom_sheet"
            )
        }
    }

    /**
     * Compose state, so the assignment in render recomposes BottomSheetContent. It holds the empty
     * state until the view model emits.
     */
    private var state by mutableStateOf(EditableOrderSummaryState.empty)
    /**
     * Passed to the screen as the State object rather than its value. Null means no feedback is
     * shown.
     */
    private val feedbackUiModel = mutableStateOf<FeedbackUiModel?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposable = bind(viewModel)

        viewModel.userIntent(
            EditableOrderSummaryIntent.SetBottomSheetState(
                EditableOrderSummaryState.BottomSheetState.EXPANDED,
                launcherStep,
                weekId
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This load request follows the expanded-sheet intent sent in onCreate, so the view model
        // receives the sheet state first.
        viewModel.userIntent(EditableOrderSummaryIntent.InitialData.Load(weekId, launcherStep))
    }

    /**
     * The parent fragment manager delivers the bundle to whatever listener is registered for this
     * request key. bundleOf throws IllegalArgumentException if the actions value is not a type a
     * Bundle can hold.
     */
    private fun setResult(actions: EditableOrderSummaryActions) {
        parentFragmentManager.setFragmentResult(
            "editable_order_summary_result_request_key",
            bundleOf("editable_order_summary_result_key" to actions)
        )
    }

    @Composable
    override fun BottomSheetContent() {
        EditableOrderSummaryScreen(
            modifier = Modifier.padding(top = ZestSpacing.small_2),
            state = state,
            onAction = viewModel::userIntent,
            feedbackUiModel = feedbackUiModel,
            launcherStep = launcherStep
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared before the binding is disposed.
        viewModel.clear()
        disposable?.dispose()
        disposable = null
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
                // The throwable is reported to the view model first. The feedback shown afterward
                // carries a retry callback that reloads data for this fragment's week.
                viewModel.userIntent(EditableOrderSummaryIntent.Internal.Error(effect.throwable))
                feedbackUiModel.value = effect.feedbackUiModel.copy(onRetry = {
                    viewModel.userIntent(EditableOrderSummaryIntent.InitialData.Reload(weekId))
                })
            }

            is EditableOrderSummaryEffect.HidePersistentError -> {
                feedbackUiModel.value = null
            }

            is EditableOrderSummaryEffect.GoToUnselectedMeals -> {
                // The result is posted before dismissing, so the parent receives the scroll
                // request as the sheet closes.
                setResult(EditableOrderSummaryActions.ScrollToUnselectedMeals)
                dismiss()
            }

            is EditableOrderSummaryEffect.HideBasket -> {
                dismiss()
            }

            is EditableOrderSummaryEffect.OpenRecipePreview -> {
                showRecipePreview(effect)
            }

            is EditableOrderSummaryEffect.TrackEvent -> {
                // Analytics effects are sent straight back to the view model as intents.
                viewModel.userIntent(effect.event)
            }

            is EditableOrderSummaryEffect.OpenAddons -> {
                // Tracks the nudge click, hands the parent the scroll-to-addons action, then
                // closes the sheet.
                viewModel.userIntent(EditableOrderSummaryIntent.TrackAnalyticEvents(AnalyticsEvent.AddMarketNudgeClicked))
                setResult(EditableOrderSummaryActions.ScrollToAddons)
                dismiss()
            }

            is EditableOrderSummaryEffect.ClickCTAButton -> {
                // Unlike the other result cases, this one leaves the sheet open.
                setResult(EditableOrderSummaryActions.ClickCTAButton)
            }

            is EditableOrderSummaryEffect.ShowSoldOutConfirmation -> {
                openShowSoldOutConfirmation(effect.action)
            }
        }
    }

    /**
     * The route takes the week's id and subscription id separately from the effect's WeekId,
     * tagged with this screen as its source.
     */
    private fun showRecipePreview(preview: EditableOrderSummaryEffect.OpenRecipePreview) {
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                weekId = preview.weekId.id,
                recipeId = preview.recipeId,
                subscriptionId = preview.weekId.subscriptionId,
                source = RecipePreviewFragmentRoute.Source.EDITABLE_ORDER_SUMMARY
            )
        )
    }

    private fun openShowSoldOutConfirmation(confirm: SoldOutConfirmationDialogRoute.ActionToConfirm) {
        // The dialog opens only while the current state reports the sheet as expanded. Otherwise
        // the effect is dropped, and no intent is sent.
        if (state.bottomSheetState.isExpanded()) {
            routeCoordinator.navigateTo(
                SoldOutConfirmationDialogRoute(
                    actionToConfirm = confirm,
                    onPositiveButtonClick = {
                        viewModel.userIntent(confirm.toPerformMealSelectionIntent(confirm.recipeId))
                    }
                )
            )
        }
    }

    /**
     * Maps a confirmed sold-out action to the matching intent, using the recipe id it is given;
     * the caller passes the action's own recipeId. Remove-addon, remove-course and
     * unselect-modular-addon each get a confirm intent, and any other action type falls through to
     * Ignore.
     */
    private fun SoldOutConfirmationDialogRoute.ActionToConfirm.toPerformMealSelectionIntent(
        recipeId: String
    ): EditableOrderSummaryIntent =
        when (this) {
            is SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveAddon -> {
                EditableOrderSummaryIntent.PerformMealSelection.ConfirmDecreaseAddonQuantity(recipeId)
            }

            is SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveCourse -> {
                EditableOrderSummaryIntent.PerformMealSelection.ConfirmDecreaseCourseQuantity(recipeId)
            }

            is SoldOutConfirmationDialogRoute.ActionToConfirm.UnselectModularAddon -> {
                EditableOrderSummaryIntent.ConfirmUnselectModularAddon(recipeId)
            }

            else -> {
                EditableOrderSummaryIntent.Ignore
            }
        }
}
