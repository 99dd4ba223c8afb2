/*
 * Turns the meal selector's stream of selection states for the current week into view actions,
 * analytics events and follow-up flows. initMealSelectorUpdates subscribes a single reusable
 * observer. Its callback sends Success states to tracking, the addon flow or scrolling. It sends
 * Error states to dialogs, the customization drawer, tooltips or a generic error toast. Each
 * handler reads the week id and the editable menu item list from the shared state when a selection
 * state arrives, and every view call is skipped while no view is attached.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.features.legacy.features.menu.editable.domain.model.MyMenuTrackingEvent
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.view.scroll.InstantScrollStrategy
import com.zendemex.food.editableweek.domain.model.EditableWeekRecipeInfo
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.tooltip.ui.mapper.TooltipTextHelper
import com.zendemex.menu.tooltip.ui.model.TooltipType
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.rx.extensions.withDefaultSchedulers

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

import timber.log.Timber

class MealSelectorUpdatesComponent(
    private val mealSelector: MealSelector,
    private val errorInternal: MyMenuContract.MenuLoadingDataError.Internal,
    private val megaAddonsComponent: MegaAddonsComponent,
    private val stringProvider: StringProvider,
    private val tooltipTextHelper: TooltipTextHelper,
    private val analyticsComponent: AnalyticsComponent
) : BaseEditableMenuAssociate(),
    MyMenuContract.MealSelectorUpdates.Internal {

    /**
     * The observer is reused while active and replaced with a new one after it has been
     * disposed; errors from the selector stream go to the loading-data error handler, while
     * completion and subscription events are ignored.
     */
    private var mealSelectorObserver = createMealSelectorObserver()

    /**
     * Stream failures go to errorInternal, not to this class's onError, so they do not raise the
     * generic toast shown for RequiredInfoNull.
     */
    private fun createMealSelectorObserver() = LambdaObserver<SelectionState>(
        { handleMealSelectorStates(selectionState = it) },
        { errorInternal.onLoadingDataError(throwable = it) },
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer()
    )

    override fun initMealSelectorUpdates() {
        val weekId = state.weekId
        // get() is null only before the first subscription and isDisposed is true only after
        // disposal, so a call while the subscription is live does nothing, even if state.weekId
        // has changed since it was made.
        if (mealSelectorObserver.get() == null || mealSelectorObserver.isDisposed) {
            if (mealSelectorObserver.isDisposed) {
                // A disposed LambdaObserver disposes any new upstream handed to it, so reusing the
                // old instance would cancel the new stream at once; a fresh observer is built
                // instead.
                mealSelectorObserver = createMealSelectorObserver()
            }
            Timber.tag(TAG).d("subscribe to meal selector for week ${weekId.id}")
            // The stream is keyed by both the week id and the subscription id taken from the state
            // read above.
            subscribeToDisposeLater(
                mealSelector.subscribeToUpdates(
                    weekId.id,
                    weekId.subscriptionId
                ).withDefaultSchedulers(),
                mealSelectorObserver
            )
        }
    }

    private fun handleMealSelectorStates(selectionState: SelectionState) {
        when (selectionState) {
            is SelectionState.Success -> handleSuccessSelectionState(selectionState)
            is SelectionState.Error -> handleErrorSelectionState(
                selectionError = selectionState,
                actionType = selectionState.actionType
            )

            // No action needed
            is SelectionState.AutoSaveError -> {}

            // No action needed
            is SelectionState.None -> {}
        }
    }

    private fun handleSuccessSelectionState(stateSuccess: SelectionState.Success) {
        // Only three Success subtypes trigger work and every other Success is ignored; Discarded
        // moves the list back to the top without animation.
        when (stateSuccess) {
            is SelectionState.Success.AddonQuantityChanged -> onAddonQuantityChanged(stateSuccess.recipeId)
            is SelectionState.Success.CourseQuantityChanged -> onCourseQuantityChanged(stateSuccess.recipeId)
            is SelectionState.Success.Discarded -> view?.scroll(InstantScrollStrategy.toTop())
            else -> Unit
        }
    }

    private fun onAddonQuantityChanged(recipeId: String) {
        val weekId = state.weekId
        // If the recipe is missing from the list or has no local selection quantity, neither the
        // analytics event nor the addon flow runs.
        getInfoByRecipeId(recipeId)?.selection?.local?.quantity?.let { quantity ->
            analyticsComponent.trackEvent(
                MyMenuTrackingEvent.AddonSelection(
                    recipeId = RecipeId(
                        id = recipeId,
                        weekId = weekId.id,
                        subscriptionId = weekId.subscriptionId
                    ),
                    currentQuantity = quantity
                )
            )
            // Runs only after the event is tracked; MegaAddonsComponent then asynchronously
            // decides whether to open the addons screen.
            megaAddonsComponent.proceedWithAddonFlow(recipeId)
        }
    }

    /**
     * Handles tracking selected quantities
     * @param recipeId - for which the user changed the quantity
     */
    private fun onCourseQuantityChanged(recipeId: String) {
        val weekId = state.weekId
        // Looked up in the editable menu list as it stands when the Success state arrives; if no
        // quantity is found, the method logs and returns without tracking anything.
        val oldQuantity = getInfoByRecipeId(recipeId)?.selection?.local?.quantity
        if (oldQuantity == null) {
            Timber.tag(TAG).d("onCourseQuantityChanged oldQuantity is NULL")
            return
        }

        analyticsComponent.trackEvent(
            MyMenuTrackingEvent.MealSelection(
                recipeId = RecipeId(
                    id = recipeId,
                    weekId = weekId.id,
                    subscriptionId = weekId.subscriptionId
                ),
                currentQuantity = oldQuantity
            )
        )
    }

    private fun handleErrorSelectionState(
        selectionError: SelectionState.Error,
        actionType: ActionType
    ) {
        // RequiredInfoNull becomes a Throwable whose message is "Error", the simple name of
        // SelectionState.Error, and goes through onError. Any error type not matched here falls
        // back to a tooltip.
        when (val error = selectionError.selectionError) {
            is SelectionError.AgeVerificationRequired -> view?.showAgeVerification(error.recipeId)
            is SelectionError.SoldOut -> when (actionType) {
                // Only decrease and unpair actions on a sold-out item ask for confirmation; for
                // example, SoldOut.Course with DECREASE_QUANTITY opens the dialog with
                // RemoveCourse, while the same error with ADD shows an AddButton tooltip.
                ActionType.DECREASE_QUANTITY, ActionType.UNPAIR_ADDON -> view?.showSoldOutConfirmation(
                    error.getActionToConfirm()
                )

                else -> displayTooltip(
                    actionType = actionType,
                    error = error
                )
            }

            is SelectionError.RequiredInfoNull -> onError(Throwable(SelectionState.Error::class.simpleName))
            is SelectionError.CustomizationRequired -> openCustomizationDrawer(error.recipeId)
            else -> displayTooltip(
                actionType = actionType,
                error = error
            )
        }
    }

    /**
     * Returns null when no view is attached; the drawer gets a RecipeId scoped to the current week
     * and subscription.
     */
    private fun openCustomizationDrawer(recipeId: String): Unit? {
        val weekId = state.weekId
        return view?.openCustomizationDrawer(
            RecipeId(
                id = recipeId,
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId
            )
        )
    }

    private fun displayTooltip(actionType: ActionType, error: SelectionError) {
        val tooltipType = getTooltipTypeForActionType(type = actionType)
        val text = tooltipTextHelper.getTextForError(error = error)

        // Shows a tooltip at every index holding an EditableWeekRecipeInfo with the error's recipe
        // id; with items [header, A, B] and an error on B, the position is 2. If nothing matches,
        // no tooltip is shown, though the text was already computed.
        state.editableMenuItemList.forEachIndexed { index, editableMenuItem ->
            if (editableMenuItem is EditableWeekRecipeInfo && editableMenuItem.recipeInfo.id == error.recipeId) {
                view?.showTooltip(
                    text = text,
                    position = index,
                    type = tooltipType
                )
            }
        }
    }

    private fun getInfoByRecipeId(recipeId: String): EditableWeekRecipeInfo? {
        // Returns the first matching recipe item or null; the sequence stops scanning at the first
        // match.
        return state.editableMenuItemList
            .asSequence()
            .filterIsInstance<EditableWeekRecipeInfo>()
            .firstOrNull { it.recipeInfo.id == recipeId }
    }

    private fun getTooltipTypeForActionType(type: ActionType): TooltipType {
        // Chooses which button the tooltip points at; UNPAIR_ADDON and any other unlisted action
        // yield TooltipType.None.
        return when (type) {
            ActionType.CONFIRM_DECREASE_QUANTITY,
            ActionType.DECREASE_QUANTITY -> TooltipType.MinusButton

            ActionType.ADD -> TooltipType.AddButton
            ActionType.INCREASE_QUANTITY -> TooltipType.PlusButton
            else -> TooltipType.None
        }
    }

    override fun onError(throwable: Throwable) {
        // Base handling runs first, then the localized string for
        // toast_error_has_occurred_try_later is shown if a view is attached.
        super.onError(throwable = throwable)
        view?.showError(errorMessage = stringProvider.getString("toast_error_has_occurred_try_later"))
    }

    companion object {
        private const val TAG = "MealSelectorUpdatesComponent"
    }

    /**
     * Covers the three SoldOut subtypes; AddonPairing also passes its pairingAddonIndex on as
     * modularAddonIndex.
     */
    private fun SelectionError.SoldOut.getActionToConfirm() = when (this) {
        is SelectionError.SoldOut.Course -> SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveCourse(recipeId = recipeId)
        is SelectionError.SoldOut.AddOn -> SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveAddon(recipeId = recipeId)
        is SelectionError.SoldOut.AddonPairing -> SoldOutConfirmationDialogRoute.ActionToConfirm.UnpairAddon(
            recipeId = recipeId,
            modularAddonIndex = pairingAddonIndex
        )
    }
}
