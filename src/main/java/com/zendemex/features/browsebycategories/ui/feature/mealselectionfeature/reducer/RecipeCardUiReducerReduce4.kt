/*
 * Turns a recipe card Increase event into one MealSelection.Increase command, held as a block that
 * acts only when it is invoked on an OperationsBuilder.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.reducer

import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class RecipeCardUiReducerReduce4(
    private val event: RecipeCardUiEvent.RecipeCard.Increase
) : Function1<OperationsBuilder<RecipeCardCommand>, Unit> {
  public override fun invoke(operations: OperationsBuilder<RecipeCardCommand>): Unit {
    // The unary plus hands the command to the builder in scope; the event's three fields are
    // forwarded unchanged, and nothing is read from or written to the state.
    with(operations) {
      +RecipeCardCommand.MealSelection.Increase(event.recipeId,event.weekId,event.addonSubscriptionUiModel)
    }
  }
}
