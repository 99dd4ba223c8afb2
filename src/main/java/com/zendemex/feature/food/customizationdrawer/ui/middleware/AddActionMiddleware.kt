/*
 * Handles the drawer's add command by asking MealSelector to add the course for the command's
 * recipe, subscription and week. It emits no events: the Observable completes empty once the
 * action has run, and an exception from perform surfaces as the stream's error.
 */
package com.zendemex.feature.food.customizationdrawer.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerCommand
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent
import com.zendemex.food.mealselection.domain.MealSelector
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class AddActionMiddleware(
    private val mealSelector: MealSelector,
) : SimpleMiddleware<CustomizationDrawerCommand.AddAction, CustomizationDrawerEvent.Internal> {

    override fun execute(command: CustomizationDrawerCommand.AddAction): Observable<CustomizationDrawerEvent.Internal> =
        Completable
            .fromAction {
                // Destructuring is positional, so the first three components of RecipeId are
                // passed on as the course's recipe, subscription and week ids, in that order. The
                // action runs only when the Observable is subscribed.
                val (recipeId, subscriptionId, weekId) = command.recipeId
                mealSelector.perform(MealSelector.Action.AddCourse(recipeId, subscriptionId, weekId))
            }
            .andThen(Observable.empty())
}
