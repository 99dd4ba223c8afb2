/*
 * Turns an add-on pairing action into one modular-add-on update on the meals selection repository.
 * Week, subscription and recipe pass through unchanged, and the action's subtype decides between
 * Selected and UnSelected.
 */
package com.zendemex.food.mealselection.domain.handlers

import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.handler.ActionHandler

import io.reactivex.rxjava3.core.Completable

class AddonsPairingActionHandler(
    private val selectionRepository: MealsSelectionRepository
) : ActionHandler<MealSelector.Action.AddonsPairing> {
    override fun execute(params: MealSelector.Action.AddonsPairing): Completable =
        selectionRepository.update(params.toRepositoryUpdateParams())

    /**
     * ConfirmUnpair and Unpair both become UnSelected, and Pair becomes Selected, each carrying
     * pairingAddonIndex. The when has no else branch, so it compiles only while these three cover
     * every AddonsPairing subtype.
     */
    private fun MealSelector.Action.AddonsPairing.toRepositoryUpdateParams(): MealsSelectionRepository.UpdateParams.ModularAddon =
        MealsSelectionRepository.UpdateParams.ModularAddon(
            weekId = weekId,
            subscriptionId = subscriptionId,
            recipeId = recipeId,
            selectionAction = when (this) {
                is MealSelector.Action.AddonsPairing.ConfirmUnpair,
                is MealSelector.Action.AddonsPairing.Unpair -> MealsSelectionRepository.UpdateParams.ModularAddon.SelectionAction.UnSelected(index = pairingAddonIndex)

                is MealSelector.Action.AddonsPairing.Pair -> MealsSelectionRepository.UpdateParams.ModularAddon.SelectionAction.Selected(
                    index = pairingAddonIndex
                )
            }
        )
}
