/*
 * Shows the editable order summary as a bottom sheet dialog, wired to an MVI view model: the
 * fragment sends intents, stores each rendered state in Compose state, and turns one-shot effects
 * into navigation, dismissal or fragment results. Callers open it with showNow, which packs the
 * week, subscription and launcher step into the arguments that the lazy properties read back
 * later. onCreate binds to the view model and reports the expanded sheet; onViewCreated loads the
 * data and hooks the back key and the sheet's collapse callback. Outcomes reach the parent
 * fragment manager through setResult, usually just before dismiss.
 */
package com.zendemex.food.editableordersummary.ui.screen

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.chargebanner.api.ui.view.ChargeInfoBannerProvider
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.analytics.ScreenSource
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.food.autosave.cart.infobanner.api.ui.view.CartInfoBannerProvider
import com.zendemex.food.autosave.onboarding.api.AutoSaveOnboardFeature
import com.zendemex.food.discard.selection.api.DiscardSelectionFeature
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.food.editableordersummary.ui.EditableOrderSummaryActions
import com.zendemex.food.editableordersummary.ui.EditableOrderSummaryViewModel
import com.zendemex.food.editableordersummary.ui.model.FeedbackUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.menu.editableordersummary.ui.view.EditableOrderSummaryScreen
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm
import com.zendemex.base.presentation.mvi.MviView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class EditableOrderSummaryBottomSheetDialogFragment :
    Hilt_EditableOrderSummaryBottomSheetDialogFragment(),
    MviView<EditableOrderSummaryState, EditableOrderSummaryEffect>,
    ScreenSourceProvider,
    WeekIdProvider {

    @Inject
    lateinit var viewModel: EditableOrderSummaryViewModel

    @Inject
    lateinit var cartInfoBannerProvider: CartInfoBannerProvider

    @Inject
    lateinit var chargeInfoBannerProvider: ChargeInfoBannerProvider

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var confirmationToastProvider: ConfirmationToastProvider

    @Inject
    lateinit var debounceDelay: AutoSaveDebounceDelay

    @Inject
    lateinit var discardSelectionFeature: DiscardSelectionFeature

    @Inject
    lateinit var autoSaveOnboardFeature: AutoSaveOnboardFeature

    /**
     * Subscription returned by bind in onCreate; onDestroy disposes it and sets it back to null.
     */
    private var disposable: Disposable? = null

    companion object {
        /**
         * Builds the dialog with its arguments and shows it synchronously. The tag ends with the
         * week id, so week "W1" gets the tag "editable_summary_bottom_sheetW1" and sheets for
         * different weeks get distinct tags.
         */
        fun showNow(
            fragmentManager: FragmentManager,
            launcherStep: EditableOrderSummaryLauncherStep,
            weekId: String,
            subscriptionId: String
        ) {
            val dialog = EditableOrderSummaryBottomSheetDialogFragment()
            dialog.arguments = bundleOf(
                "subscription_id" to subscriptionId,
                "delivery_date_id" to weekId
            ).apply {
                putSerializable("screen_name", launcherStep)
            }
            dialog.showNow(fragmentManager, "editable_summary_bottom_sheet" + weekId)
        }
    }

    /**
     * Read lazily because arguments only exist once the fragment is set up. A missing argument
     * makes requireNotNull throw rather than building a partial WeekId. The delivery date id comes
     * first and the subscription id second, matching the keys written in showNow.
     */
    private val weekId: WeekId by lazy {
        WeekId(
            requireNotNull(requireArguments().getString("delivery_date_id")),
            requireNotNull(requireArguments().getString("subscription_id"))
        )
    }

    private val launcherStep: EditableOrderSummaryLauncherStep by lazy {
        requireNotNull(requireArguments().getSerializable("screen_name")) as EditableOrderSummaryLauncherStep
    }

    /**
     * Written only by render. Because it is Compose state, BottomSheetContent recomposes on each
     * change, and the collapse and back-key callbacks read the latest value when they fire.
     */
    private var state by mutableStateOf(EditableOrderSummaryState.empty)

    private val screenSourceProvider by lazy { EditableOrderSummaryScreenSourceProvider(launcherStep) }
    private val feedbackUiModel = mutableStateOf<FeedbackUiModel?>(null)
    private val confirmationToast = mutableStateOf<ConfirmationToastUiModel?>(null)
    /**
     * Stops the collapse callback from starting the discard flow more than once during this
     * fragment's life.
     */
    private var isDiscardNotPresented = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding comes before the first intent so that anything the view model emits in response
        // can already reach render and handleEffect.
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
        viewModel.userIntent(EditableOrderSummaryIntent.InitialData.Load(weekId, launcherStep))
        registerBackPressed()

        // If the dialog is not a BottomSheetDialog there is no behavior, and collapsing then
        // triggers nothing here.
        fetchBottomSheetBehavior()?.addBottomSheetCallback(
            EditableOrderSummaryBottomSheetBehaviorListener(
                onCollapsed = {
                    when {
                        // Browse-by-categories takes priority. When it is set, the discard check
                        // below is never reached on that collapse.
                        state.isOpenBrowseByCategories -> {
                            setResult(EditableOrderSummaryActions.OpenBrowseByCategories)
                            dismiss()
                        }

                        // Needs all three conditions: fewer than the minimum meals, a session
                        // started from MVI, and no earlier discard prompt. isCancelable is turned
                        // off first so the sheet cannot be dismissed while the discard flow
                        // decides its outcome.
                        state.isBelowMinimumMeals &&
                            state.isStartedFromMvi &&
                            isDiscardNotPresented -> {
                            isDiscardNotPresented = false
                            isCancelable = false
                            startDiscardFlow()
                        }
                    }
                }
            )
        )
    }

    private fun fetchBottomSheetBehavior(): BottomSheetBehavior<*>? {
        return (dialog as? BottomSheetDialog)?.behavior
    }

    private fun registerBackPressed() {
        // Handles back only on key release and only while the UI is enabled, and hands it to the
        // view model as CloseBasket. Returning true consumes the event, so the dialog's default
        // back handling is skipped. Key-down events and disabled-UI presses fall through to that
        // default.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (state.isUiEnabled && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                viewModel.userIntent(EditableOrderSummaryIntent.CloseBasket)
                true
            } else {
                false
            }
        }
    }

    @Composable
    override fun BottomSheetContent() {
        // Keeps cancelability in step with isUiEnabled, so the sheet cannot be dismissed by the
        // user while the UI is disabled.
        LaunchedEffect(state.isUiEnabled) {
            isCancelable = state.isUiEnabled
        }

        // The MutableState holders are passed as they are, so the screen reads the current
        // feedback and toast and effects can replace them from outside composition. Every user
        // action goes straight to the view model.
        EditableOrderSummaryScreen(
            state = state,
            feedbackUiModel = feedbackUiModel,
            cartInfoBannerProvider = cartInfoBannerProvider,
            chargeInfoBannerProvider = chargeInfoBannerProvider,
            confirmationToastProvider = confirmationToastProvider,
            confirmationToast = confirmationToast,
            openedFrom = launcherStep,
            debounceDelay = debounceDelay,
            modifier = Modifier.padding(top = ZestSpacing.small_2),
            onIntent = viewModel::userIntent
        )
    }

    /**
     * Posts the action to the parent fragment manager under a fixed request key. A listener
     * registered there for that key receives the bundle.
     */
    private fun setResult(result: EditableOrderSummaryActions) {
        parentFragmentManager.setFragmentResult(
            "editable_order_summary_result_request_key",
            bundleOf("editable_order_summary_result_key" to result)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        parentFragmentManager.clearFragmentResultListener("editable_order_summary_result_key")

        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared here as well as in onDestroyView.
        viewModel.clear()
        disposable?.dispose()
        disposable = null
        // Releases the discard feature, which startDiscardFlow may have started.
        discardSelectionFeature.dispose()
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
                viewModel.userIntent(EditableOrderSummaryIntent.Internal.Error(effect.throwable))
                // The error's button is replaced so that tapping it reloads the initial data for
                // this sheet's week.
                feedbackUiModel.value = effect.feedbackUiModel.copy(
                    onButtonClick = { viewModel.userIntent(EditableOrderSummaryIntent.InitialData.Reload(weekId)) }
                )
            }

            is EditableOrderSummaryEffect.HidePersistentError -> {
                feedbackUiModel.value = null
            }

            is EditableOrderSummaryEffect.GoToUnselectedMeals -> {
                dismissAndGoToUnselectedMeals()
            }

            is EditableOrderSummaryEffect.HideBasket -> {
                dismiss()
            }

            is EditableOrderSummaryEffect.StartDiscardFlow -> {
                startDiscardFlow()
            }

            is EditableOrderSummaryEffect.OpenRecipePreview -> {
                this.showRecipePreview(effect)
            }

            is EditableOrderSummaryEffect.TrackEvent -> {
                viewModel.userIntent(effect.event)
            }

            is EditableOrderSummaryEffect.OpenAddons -> {
                viewModel.userIntent(
                    EditableOrderSummaryIntent.TrackAnalyticEvents(AnalyticsEvent.AddMarketNudgeClicked)
                )
                setResult(EditableOrderSummaryActions.ScrollToAddons)
                dismiss()
            }

            is EditableOrderSummaryEffect.ClickCTAButton -> {
                // Reports the CTA click to the parent without dismissing, so the sheet stays open.
                setResult(EditableOrderSummaryActions.ClickCTAButton)
            }

            is EditableOrderSummaryEffect.ShowSoldOutConfirmation -> {
                this.openShowSoldOutConfirmation(effect.action)
            }

            is EditableOrderSummaryEffect.StopPricingDetailsTracking -> {
                viewModel.userIntent(EditableOrderSummaryIntent.Internal.StopPricingDetailsTracking)
            }

            is EditableOrderSummaryEffect.OpenBrowseByCategoriesAndHideBasket -> {
                setResult(EditableOrderSummaryActions.OpenBrowseByCategories)
                dismiss()
            }

            is EditableOrderSummaryEffect.AutoSaveToast -> {
                confirmationToast.value = effect.uiModel
            }
        }
    }

    private fun startDiscardFlow() {
        // Every outcome dismisses the sheet. Closing without action just dismisses, discarding
        // first posts DiscardChanges, and continuing posts ScrollToUnselectedMeals.
        discardSelectionFeature.start(
            weekId = weekId,
            onDismissWithoutAction = { dismiss() },
            onDiscardSelection = {
                setResult(EditableOrderSummaryActions.DiscardChanges)
                dismiss()
            },
            onContinueSelection = {
                dismissAndGoToUnselectedMeals()
            }
        )
    }

    /**
     * The result is posted before dismiss, so the parent gets the scroll request as the sheet
     * closes.
     */
    internal fun dismissAndGoToUnselectedMeals() {
        setResult(EditableOrderSummaryActions.ScrollToUnselectedMeals)
        dismiss()
    }

    override fun onDestroyView() {
        viewModel.clear()

        super.onDestroyView()
    }

    private fun showRecipePreview(effect: EditableOrderSummaryEffect.OpenRecipePreview) {
        // Fills the route from the effect's own week id, not this fragment's arguments, and tags
        // the source as the editable order summary.
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                deliveryDateId = effect.weekId.id,
                recipeId = effect.recipeId,
                subscriptionId = effect.weekId.subscriptionId,
                source = RecipePreviewFragmentRoute.Source.EDITABLE_ORDER_SUMMARY
            )
        )
    }

    private fun openShowSoldOutConfirmation(action: ActionToConfirm) {
        // The confirmation opens only while the sheet is expanded; otherwise the effect is dropped
        // without any other handling.
        if (state.bottomSheetState.isExpanded) {
            routeCoordinator.navigateTo(
                SoldOutConfirmationDialogRoute(
                    actionToConfirm = action,
                    onPositiveButtonClick = {
                        viewModel.userIntent(
                            action.toPerformMealSelectionIntent(
                                action.recipeId
                            )
                        )
                    }
                )
            )
        }
    }

    private fun ActionToConfirm.toPerformMealSelectionIntent(
        recipeId: String
    ): EditableOrderSummaryIntent {
        // Maps three action kinds to their confirm intents. Any other ActionToConfirm becomes
        // Ignore, so confirming it still sends an intent but asks for no change.
        return when (this) {
            is ActionToConfirm.UnpairAddon -> {
                EditableOrderSummaryIntent.ConfirmUnselectModularAddon(recipeId)
            }

            is ActionToConfirm.RemoveCourse -> {
                EditableOrderSummaryIntent.PerformMealSelection.ConfirmDecreaseCourseQuantity(recipeId)
            }

            is ActionToConfirm.RemoveAddon -> {
                EditableOrderSummaryIntent.PerformMealSelection.ConfirmDecreaseAddonQuantity(recipeId)
            }

            else -> {
                EditableOrderSummaryIntent.Ignore
            }
        }
    }

    /**
     * Delegates to a provider built lazily from the launcher step, so the reported screen source
     * depends on where the sheet was opened from.
     */
    override fun screenSource(): ScreenSource {
        return screenSourceProvider.screenSource()
    }

    /**
     * Exposes the week built from this sheet's arguments to code that reads it through
     * WeekIdProvider.
     */
    override fun weekId(): WeekId {
        return weekId
    }
}
