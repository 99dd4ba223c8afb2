/*
 * Routes each editable menu command to the middleware that handles it and returns that
 * middleware's event stream unchanged.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuEvent
import io.reactivex.rxjava3.core.Observable

class EditableMenuMiddlewareDelegate(
    private val loadInitialDataMiddleware: EditableMenuLoadInitialDataMiddleware,
    private val mealSelectorMiddleware: EditableMenuMealSelectorMiddleware
) : MiddlewareDelegate<EditableMenuCommand, EditableMenuEvent.Internal> {

    override fun processCommands(command: EditableMenuCommand): Observable<EditableMenuEvent.Internal> {
        // The is-checks cover both command types with no else branch, so a new command subtype
        // needs its own branch here before this when compiles.
        return when (command) {
            is EditableMenuCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is EditableMenuCommand.MealSelection -> mealSelectorMiddleware.execute(command)
        }
    }
}
