/*
 * Checks whether the add-on paired with a course is sold out, but only when the params carry
 * add-on pairing data. For missing or other extra data, the rule passes at once without calling
 * the use case. The pairing index is sent along with the course recipe id and is also stored in
 * the sold-out error. Failures of the use case are passed on unchanged.
 */
package com.zendemex.food.mealselection.domain.rules

import com.zendemex.food.mealselection.domain.RuleState
import com.zendemex.food.mealselection.model.RuleParams
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.recipepairing.api.domain.usecase.IsRecipePairingSoldOutUseCase
import io.reactivex.rxjava3.core.Single

class PairingSoldOutRule(
    private val isRecipePairingSoldOutUseCase: IsRecipePairingSoldOutUseCase
) : Rule {

    override fun check(params: RuleParams): Single<RuleState> {
        // The safe cast gives null when extraData is absent or is another Data type, which leads
        // to the immediate success branch.
        val pairingAddonIndex = (params.extraData as? RuleParams.Data.AddonPairing)?.pairingAddonIndex
        return if (pairingAddonIndex != null) {
            isRecipePairingSoldOutUseCase.get(
                IsRecipePairingSoldOutUseCase.Params(
                    weekId = params.weekId,
                    subscriptionId = params.subscriptionId,
                    courseRecipeId = params.recipeId,
                    modularAddonIndex = pairingAddonIndex
                )
            ).map { isSoldOut ->
                if (isSoldOut) {
                    RuleState.Error(
                        SelectionError.SoldOut.AddonPairing(
                            id = params.recipeId,
                            pairingAddonIndex = pairingAddonIndex
                        )
                    )
                } else {
                    RuleState.Success(params.currentSelectedMeals, params.recipeId)
                }
            }
        } else {
            Single.just(RuleState.Success(params.currentSelectedMeals, params.recipeId))
        }
    }
}
