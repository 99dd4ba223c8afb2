/*
 * Emits the requested recipe id, then a new id each time the meal selector reports that the
 * currently followed recipe was swapped, so a preview can follow the replacing recipe.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.domain.recipe.RecipeId

import io.reactivex.rxjava3.core.Observable

class GetModularRecipeIdUseCase(
    private val mealSelector: MealSelector
) {
    fun build(params: RecipeId): Observable<RecipeId> {
        // Holds the latest emitted recipe so that consecutive swaps are followed
        var recipe = params
        // The initial id is emitted before the selector updates are subscribed. For example, swaps
        // A to B then B to C yield A, B, C, and week and subscription always stay those of params.
        return Observable.concat(
            Observable.just(params),
            mealSelector
                .subscribeToUpdates(weekId = recipe.weekId, subscriptionId = recipe.subscriptionId)
                .filter { state ->
                    state is SelectionState.Success.Swapped && state.oldRecipeId == recipe.id
                }.map { it as SelectionState.Success.Swapped }
                .map { RecipeId(id = it.newRecipeId, weekId = recipe.weekId, subscriptionId = recipe.subscriptionId) }
                .doOnNext { recipe = it }
        )
    }
}
