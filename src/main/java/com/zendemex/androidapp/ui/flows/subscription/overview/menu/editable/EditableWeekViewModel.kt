/*
 * Wires the reducer and a single loading middleware into the base MVI view model, starting from
 * EditableWeekState.EMPTY.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Effect
import com.zendemex.base.presentation.Middleware

class EditableWeekViewModel(
    reducer: EditableWeekReducer,
    private val loadEditableWeekRecipesMiddleware: LoadEditableWeekRecipesMiddleware
) : BaseMviViewModel<EditableWeekIntents, EditableWeekState, Effect>(reducer) {

    /**
     * The constructor property loadEditableWeekRecipesMiddleware is assigned before this init
     * block runs, so createMiddlewares can read it.
     */
    init {
        initialize()
    }

    override fun initialState() = EditableWeekState.EMPTY

    override fun createMiddlewares(): List<Middleware<EditableWeekIntents, EditableWeekState>> {
        return listOf(
            loadEditableWeekRecipesMiddleware
        )
    }
}
