/*
 * Translates meal-selector commands from the drawer into MealSelector domain actions and performs
 * them through a debounce built from the auto-save delay. execute does its work only as a side
 * effect when the returned stream is subscribed to. That stream completes without emitting any
 * event. toAction maps each command subtype to exactly one Action, and addon toggles are decided
 * by the selection state the command carries.
 */
package com.zendemex.feature.food.customizationdrawer.ui.middleware

import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerCommand.MealSelectorAction
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.MealSelector.Action
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class MealSelectorActionMiddleware(
    autoSaveDebounceDelay: AutoSaveDebounceDelay,
    internal val mealSelector: MealSelector
) : SimpleMiddleware<MealSelectorAction, CustomizationDrawerEvent.Internal> {

    /**
     * Created once, on first use, and then shared by every execute call on this middleware.
     */
    private val debounceClick by lazy {
        DebounceClick.get(autoSaveDebounceDelay.timeInMillis)
    }

    override fun execute(command: MealSelectorAction): Observable<CustomizationDrawerEvent.Internal> {
        // Nothing runs until subscription, because the work sits inside fromAction.
        // andThen(Observable.empty()) turns the Completable into an Observable that completes with
        // no events.
        return Completable
            .fromAction {
                // Debounce rapid user actions before performing them
                debounceClick {
                    mealSelector.perform(command.toAction())
                }
            }
            .andThen(Observable.empty())
    }

    internal fun MealSelectorAction.toAction(): Action {
        // AddCourse and DiscardCourse take the recipe, week and subscription ids from the
        // command's recipeId. SelectVariation instead reads the week and subscription from its
        // weekId object and always swaps with addIfNotSelected set to false.
        return when (this) {
            is MealSelectorAction.AddCourse -> Action.AddCourse(
                recipeId = recipeId.id,
                weekId = recipeId.weekId,
                subscriptionId = recipeId.subscriptionId
            )

            is MealSelectorAction.SelectVariation -> Action.SwapCourses(
                fromRecipeId = fromRecipeId,
                toRecipeId = toRecipeId,
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                addIfNotSelected = false
            )

            is MealSelectorAction.ToggleAddonPairingSelection -> state.toPairingAddonAction(this)

            is MealSelectorAction.DiscardCourse -> Action.DiscardCourse(
                recipeId = recipeId.id,
                weekId = recipeId.weekId,
                subscriptionId = recipeId.subscriptionId
            )
        }
    }

    /**
     * Selected yields Pair and UnSelected yields Unpair, both with the state's pairingIndex and
     * the command's recipe ids. For example, Selected with pairingIndex 2 gives Pair with
     * pairingAddonIndex 2.
     */
    private fun RecipePairingSelectionState.toPairingAddonAction(command: MealSelectorAction.ToggleAddonPairingSelection) = when (this) {
        is RecipePairingSelectionState.Selected -> {
            Action.AddonsPairing.Pair(
                weekId = command.recipeId.weekId,
                subscriptionId = command.recipeId.subscriptionId,
                recipeId = command.recipeId.id,
                pairingAddonIndex = pairingIndex
            )
        }

        is RecipePairingSelectionState.UnSelected -> {
            Action.AddonsPairing.Unpair(
                weekId = command.recipeId.weekId,
                subscriptionId = command.recipeId.subscriptionId,
                recipeId = command.recipeId.id,
                pairingAddonIndex = pairingIndex
            )
        }
    }
}
