/*
 * Translates a pairing checkbox state into a pair or unpair action on the meal selector. The work
 * runs inside fromCallable, so the action reaches the selector only once the returned stream is
 * subscribed. The stream then emits a single Ignored event.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class AddonsPairingMiddleware(
    private val mealSelector: MealSelector
) : SimpleMiddleware<RecipeCardCommand.AddonsPairingSelection, BrowseInternalEvent> {

    override fun execute(
        command: RecipeCardCommand.AddonsPairingSelection
    ): Observable<BrowseInternalEvent> {
        return Observable.fromCallable {
            // Selected maps to Pair and UnSelected maps to Unpair. Both split the command's week
            // id into its id and subscription id, and both pass the state's pairing index through
            // unchanged.
            val mealSelectionAction = when (val selectionState = command.state) {
                is RecipePairingSelectionState.UnSelected -> {
                    MealSelector.Action.AddonsPairing.Unpair(
                        weekId = command.weekId.id,
                        subscriptionId = command.weekId.subscriptionId,
                        recipeId = command.recipeId,
                        pairingAddonIndex = selectionState.pairingIndex
                    )
                }

                is RecipePairingSelectionState.Selected -> {
                    MealSelector.Action.AddonsPairing.Pair(
                        weekId = command.weekId.id,
                        subscriptionId = command.weekId.subscriptionId,
                        recipeId = command.recipeId,
                        pairingAddonIndex = selectionState.pairingIndex
                    )
                }
            }

            mealSelector.perform(mealSelectionAction)
            // Ignored is emitted only after perform returns, and an exception from perform reaches
            // subscribers as an error instead.
            BrowseInternalEvent.Ignored
        }
    }
}
