/*
 * Performs a meal selection for a recipe. It reads the week's menu once to tell whether the recipe
 * is an add-on. It then builds the matching action through MealSelectorActionFactory, hands it to
 * MealSelector and emits a single Ignored event.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.browsebycategories.ui.editablemenu.middleware.factory.MealSelectorActionFactory
import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuEvent
import com.zendemex.food.mealselection.domain.MealSelector
import io.reactivex.rxjava3.core.Observable

class EditableMenuMealSelectorMiddleware(
    private val mealSelector: MealSelector,
    private val mealSelectorActionFactory: MealSelectorActionFactory,
    private val getMenuUseCase: GetMenuUseCase
) : SimpleMiddleware<EditableMenuCommand.MealSelection, EditableMenuEvent.Internal> {

    override fun execute(command: EditableMenuCommand.MealSelection): Observable<EditableMenuEvent.Internal> {
        // The menu is read only to decide whether the recipe is an add-on; only the first menu
        // emission is used, so the selection is performed once.
        return getMenuUseCase.observe(
            GetMenuUseCase.Params(command.weekId.subscriptionId, command.weekId.id)
        ).take(1).map { menu ->
            val mealSelectorAction = mealSelectorActionFactory.create(
                command = command,
                isAddon = isAddon(recipeId = command.recipeId, menu = menu)
            )
            // This runs as a side effect inside map, so nothing is selected until the stream is
            // subscribed and the menu emits.
            mealSelector.perform(mealSelectorAction)

            EditableMenuEvent.Internal.Ignored
        }
    }

    private fun isAddon(recipeId: String, menu: Menu): Boolean {
        // A recipe is an add-on when its id matches no course in the menu, so an empty course list
        // makes every recipe an add-on.
        return menu.meals.courses.none { it.recipe.id == recipeId }
    }
}
