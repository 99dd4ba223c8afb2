/*
 * Subscribes to add-on selection updates for the current week and subscription, and turns each
 * emitted state into an effect. A successful change is tracked in analytics as a selected or
 * unselected event. A sold-out error asks the view to confirm unselecting that add-on. Stream
 * errors go to the menu loading error callback. initModularityAddonsSelectorUpdates has to run
 * before any state arrives, and it reads the week from the shared state.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.domain.menu.model.RecipeId
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent.ModularityAddonChanged.Selected
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent.ModularityAddonChanged.Unselected
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.MyMenuContract
import com.zendemex.food.mealselection.domain.ModularityAddonsSelector
import com.zendemex.food.mealselection.domain.ModularityAddonsSelector.SelectionState
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class AddonsModularitySelectorComponent(
    private val menuLoadingDataErrorInternal: MyMenuContract.MenuLoadingDataError.Internal,
    private val modularityAddonsSelector: ModularityAddonsSelector,
    private val analyticsComponent: AnalyticsComponent,
) : BaseEditableMenuAssociate(), MyMenuContract.AddonsModularitySelectorUpdates.Internal {

    /**
     * The observer is replaced once disposed, so it holds at most one upstream;
     * selection states go to the handler and errors to the menu loading error callback.
     */
    private var addonsModularitySelectionObserver = createAddonsModularitySelectionObserver()

    /**
     * Builds a fresh observer that has no upstream yet. Completion and onSubscribe are no-ops. A
     * LambdaObserver disposes itself after onError or onComplete, so a finished observer cannot be
     * reused.
     */
    private fun createAddonsModularitySelectionObserver() = LambdaObserver<SelectionState>(
        Consumer { handleModularityAddonsSelectorStates(it) },
        Consumer(menuLoadingDataErrorInternal::onLoadingDataError),
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer(),
    )

    /**
     * Calling this more than once is harmless. While the current observer holds a live upstream
     * nothing happens, so repeated calls never stack subscriptions.
     */
    override fun initModularityAddonsSelectorUpdates() {
        with(state) {
            // get() is null before the first subscription, so the existing observer is used.
            // isDisposed is true after disposal or after the stream ended, for example by an
            // error.
            if (addonsModularitySelectionObserver.get() == null || addonsModularitySelectionObserver.isDisposed) {
                // A disposed observer has to be replaced before subscribing again, because the old
                // one cannot accept a new upstream.
                if (addonsModularitySelectionObserver.isDisposed) {
                    addonsModularitySelectionObserver = createAddonsModularitySelectionObserver()
                }
                modularityAddonsSelector
                    .subscribeToUpdates(weekId.id, weekId.subscriptionId)
                    .withDefaultSchedulers()
                    .subscribeToDisposeLater(addonsModularitySelectionObserver)
            }
        }
    }

    /**
     * Success states are tracked; errors are passed on to the error handler.
     */
    private fun handleModularityAddonsSelectorStates(selectionState: SelectionState) {
        when (selectionState) {
            is SelectionState.Success -> onAddonsModularitySelectionChanged(selectionState)
            is SelectionState.Error -> handleModularityAddonSelectorError(selectionState)
        }
    }

    /**
     * Only SoldOut errors have a branch, so any other error subtype is silently ignored. The
     * dialog is skipped when no view is attached.
     */
    private fun handleModularityAddonSelectorError(error: SelectionState.Error) {
        when (error) {
            is SelectionState.Error.SoldOut -> view?.showSoldOutConfirmation(
                action = SoldOutConfirmationDialogRoute.ActionToConfirm.UnselectModularAddon(error.recipeId, error.modularAddonIndex),
            )
        }
    }

    /**
     * A Selected action produces a Selected event, and every other action produces Unselected. In
     * both cases the recipe id is combined with the week and subscription from state.
     */
    private fun onAddonsModularitySelectionChanged(successSelectionState: SelectionState.Success) = with(state) {
        analyticsComponent.trackEvent(
            when (successSelectionState.action) {
                is SelectionState.Success.Action.Selected -> Selected(
                    RecipeId(successSelectionState.updatedRecipeId, weekId.id, weekId.subscriptionId),
                    successSelectionState.action.modularAddonIndex,
                )

                else -> Unselected(
                    RecipeId(successSelectionState.updatedRecipeId, weekId.id, weekId.subscriptionId),
                    successSelectionState.action.modularAddonIndex,
                )
            },
        )
    }
}
