/*
 * Turns category drawer events into state changes and commands. A UI Init event only issues a
 * command to load data for its week id, and the later internal event either stores the loaded
 * subcategories or stores an error message.
 */
package com.zendemex.features.browsebycategories.ui.categorydrawer.reducer

import com.zendemex.base.presentation.mvi.Effect
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.browsebycategories.ui.categorydrawer.model.CategoryDrawerCommand
import com.zendemex.features.browsebycategories.ui.categorydrawer.model.CategoryDrawerEvent
import com.zendemex.features.browsebycategories.ui.categorydrawer.model.CategoryDrawerState

class CategoryDrawerReducer :
    ScreenDslReducer<CategoryDrawerEvent, CategoryDrawerEvent.Ui, CategoryDrawerEvent.Internal, CategoryDrawerState, Effect, CategoryDrawerCommand>(
        CategoryDrawerEvent.Ui::class, CategoryDrawerEvent.Internal::class
    ) {

    override fun Result.ui(event: CategoryDrawerEvent.Ui) {
        when (event) {
            is CategoryDrawerEvent.Ui.Init -> {
                // State is left unchanged here, so the screen keeps its current model until an
                // Internal event reports the load result.
                commands {
                    +CategoryDrawerCommand.LoadInitialData(event.weekId)
                }
            }
        }
    }

    override fun Result.internal(event: CategoryDrawerEvent.Internal) {
        when (event) {
            is CategoryDrawerEvent.Internal.InitialDataLoaded -> {
                // The subcategories are replaced and any error set by an earlier failure is
                // cleared.
                state { copy(screenModel = event.subcategories, errorMessage = "") }
            }
            is CategoryDrawerEvent.Internal.InitialDataError -> {
                // Emptying the subcategories on failure keeps a stale list from an earlier load
                // from being shown next to the message.
                state { copy(screenModel = emptyList(), errorMessage = event.message) }
            }
        }
    }

    companion object
}
