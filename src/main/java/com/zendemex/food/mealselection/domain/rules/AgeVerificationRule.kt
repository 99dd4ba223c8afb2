/*
 * Blocks a selection when the age confirmation use case reports that verification must be shown
 * for this recipe and week. In that case it returns AgeVerificationRequired with the recipe id;
 * otherwise the current selection passes unchanged. The week id is built from the params' week and
 * subscription ids.
 */
package com.zendemex.food.mealselection.domain.rules

import com.zendemex.core.food.ageconfirmation.api.ShouldShowSelectionAgeVerificationParams
import com.zendemex.core.food.ageconfirmation.api.ShouldShowSelectionAgeVerificationUseCase
import com.zendemex.food.mealselection.domain.RuleState
import com.zendemex.food.mealselection.model.RuleParams
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Single

class AgeVerificationRule(
    private val shouldShowSelectionAgeVerificationUseCase: ShouldShowSelectionAgeVerificationUseCase
) : Rule {
    override fun check(
        params: RuleParams
    ): Single<RuleState> {
        return shouldShowSelectionAgeVerificationUseCase.get(
            params = ShouldShowSelectionAgeVerificationParams(
                recipeId = params.recipeId,
                weekId = WeekId(
                    id = params.weekId,
                    subscriptionId = params.subscriptionId
                )
            )
        )
            .map { shouldShowAgeVerification ->
                if (shouldShowAgeVerification) {
                    RuleState.Error(SelectionError.AgeVerificationRequired(params.recipeId))
                } else {
                    RuleState.Success(params.currentSelectedMeals, params.recipeId)
                }
            }
            .onErrorReturn {
                RuleState.Error(SelectionError.RequiredInfoNull)
            }
    }
}
