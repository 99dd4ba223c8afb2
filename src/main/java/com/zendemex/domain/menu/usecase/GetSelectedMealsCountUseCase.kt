/*
 * Turns each emission of selected recipes for a week into its mealsCount, one value per upstream
 * emission. Errors from GetSelectedRecipesUseCase pass through unchanged.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.mealsCount
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetSelectedMealsCountUseCase(
    private val selectedRecipesUseCase: GetSelectedRecipesUseCase
) : ObservableUseCase<WeekId, Int> {
    override fun observe(params: WeekId): Observable<Int> {
        return selectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(params))
            .map { selectedRecipes ->
                selectedRecipes.mealsCount
            }
    }
}
