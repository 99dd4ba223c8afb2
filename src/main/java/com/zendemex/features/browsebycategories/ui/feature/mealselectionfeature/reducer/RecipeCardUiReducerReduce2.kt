/*
 * Turns a recipe card Add event into one MealSelection.Add command. An instance is a command
 * block, so it does nothing until it is invoked on an OperationsBuilder.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.reducer

import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class RecipeCardUiReducerReduce2(
    private val event: RecipeCardUiEvent.RecipeCard.Add
) : Function1<OperationsBuilder<RecipeCardCommand>, Unit> {
  public override fun invoke(operations: OperationsBuilder<RecipeCardCommand>): Unit {
    // The unary plus resolves against the builder in scope and registers the command with it; the
    // recipe id, week id and add-on subscription model are passed on unchanged.
    with(operations) {
      +RecipeCardCommand.MealSelection.Add(event.recipeId,event.weekId,event.addonSubscriptionUiModel)
    }
  }
}
