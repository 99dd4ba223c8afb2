/*
 * Turns a recipe card Decrease event into one MealSelection.Decrease command, held as a block that
 * acts only when it is invoked on an OperationsBuilder.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.reducer

import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class RecipeCardUiReducerReduce3(
    private val event: RecipeCardUiEvent.RecipeCard.Decrease
) : Function1<OperationsBuilder<RecipeCardCommand>, Unit> {
  public override fun invoke(operations: OperationsBuilder<RecipeCardCommand>): Unit {
    // The event's recipe id, week id and add-on subscription model are copied straight into the
    // command; no state is read or checked, so any lower bound on the count lies elsewhere.
    with(operations) {
      +RecipeCardCommand.MealSelection.Decrease(event.recipeId,event.weekId,event.addonSubscriptionUiModel)
    }
  }
}
