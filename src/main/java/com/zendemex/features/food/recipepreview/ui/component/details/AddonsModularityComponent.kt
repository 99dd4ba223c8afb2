/*
 * Listens to the modular add-on selector for the week and subscription held in state and, when it
 * reports a sold-out error, asks the view to confirm unselecting that modular add-on.
 * initModularitySelectorUpdates starts the subscription only when no live one exists, and it
 * builds a fresh observer each time because a disposed LambdaObserver cannot be subscribed again.
 * Selector states arrive on the default schedulers and go to handleModularityAddonsSelectorStates,
 * which acts only on the sold-out error.
 */
package com.zendemex.features.food.recipepreview.ui.component.details

import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.food.mealselection.domain.ModularityAddonsSelector
import com.zendemex.legacy.mvp.BaseMvpAssociate
import com.zendemex.rx.extensions.withDefaultSchedulers

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

internal class AddonsModularityComponent(private val modularityAddonsSelector: ModularityAddonsSelector) :
    BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(), RecipePreviewContract.AddOnsModularity.Internal {

    /**
     * The current LambdaObserver instance is kept so the subscription can be checked and restarted;
     * its error consumer swallows failures, so an error ends the stream without reaching the view.
     */
    private var addonsModularitySelectionObserver = newSelectionObserver()

    private fun newSelectionObserver(): LambdaObserver<ModularityAddonsSelector.SelectionState> = LambdaObserver(
        Consumer(::handleModularityAddonsSelectorStates),
        // errors from the selector updates are ignored
        Consumer<Throwable> { },
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer()
    )

    override fun initModularitySelectorUpdates() {
        // get() is null until the observer has been subscribed, and isDisposed is true after
        // disposal, an error or completion, so repeated calls while a subscription is live do
        // nothing and never stack a second subscription.
        if (addonsModularitySelectionObserver.get() == null || addonsModularitySelectionObserver.isDisposed) {
            addonsModularitySelectionObserver = newSelectionObserver()
            // weekId and subscriptionId are read from the shared state at this moment, so later
            // state changes do not re-subscribe with new values.
            modularityAddonsSelector.subscribeToUpdates(state.weekId, state.subscriptionId)
                .withDefaultSchedulers()
                .subscribeToDisposeLater(addonsModularitySelectionObserver)
        }
    }

    /**
     * Only SoldOut leads to an action; all other selection states and all other errors are
     * ignored.
     */
    private fun handleModularityAddonsSelectorStates(state: ModularityAddonsSelector.SelectionState) {
        when (state) {
            is ModularityAddonsSelector.SelectionState.Error -> {
                when (state) {
                    is ModularityAddonsSelector.SelectionState.Error.SoldOut -> {
                        // If no view is attached, the sold-out signal is dropped and no dialog is
                        // shown.
                        view?.showSoldOutConfirmation(
                            SoldOutConfirmationDialogRoute.ActionToConfirm.UnselectModularAddon(
                                id = state.recipeId,
                                modularAddonIndex = state.modularAddonIndex
                            )
                        )
                    }
                    else -> {
                        // no op
                    }
                }
            }
            else -> {
                // no op
            }
        }
    }
}
