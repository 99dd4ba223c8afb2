/*
 * Turns editable menu events into state changes and commands. UI events never touch state: each
 * maps one to one to a command carrying the event's ids. Internal events are the only ones that
 * change state, always by copying the current EditableMenuState.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.reducer

import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuEvent
import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuState
import com.zendemex.features.browsebycategories.ui.model.topcategoriescarousel.CategoryCarouselUiModel

class EditableMenuReducer :
    ScreenDslReducer<EditableMenuEvent, EditableMenuEvent.Ui, EditableMenuEvent.Internal, EditableMenuState, Unit, EditableMenuCommand>(
        EditableMenuEvent.Ui::class,
        EditableMenuEvent.Internal::class
    ) {

    /**
     * Ids pass through unchanged and unchecked against state, so two taps on Add emit two Add
     * commands.
     */
    override fun Result.ui(event: EditableMenuEvent.Ui) {
        when (event) {
            is EditableMenuEvent.Ui.Init -> commands {
                +EditableMenuCommand.LoadInitialData(event.weekId)
            }

            is EditableMenuEvent.Ui.RecipeCard.Add -> commands {
                +EditableMenuCommand.MealSelection.Add(
                    recipeId = event.recipeId,
                    weekId = event.weekId
                )
            }

            is EditableMenuEvent.Ui.RecipeCard.Decrease -> commands {
                +EditableMenuCommand.MealSelection.Decrease(
                    recipeId = event.recipeId,
                    weekId = event.weekId
                )
            }

            is EditableMenuEvent.Ui.RecipeCard.Increase -> commands {
                +EditableMenuCommand.MealSelection.Increase(
                    recipeId = event.recipeId,
                    weekId = event.weekId
                )
            }
        }
    }

    override fun Result.internal(event: EditableMenuEvent.Internal) {
        when (event) {
            // subcategoryId keeps its current value
            is EditableMenuEvent.Internal.InitialDataLoaded -> state {
                // Every field the event supplies replaces the old one, categoryId included, while
                // any field left out of this copy is kept.
                copy(
                    toolbarUiModel = event.toolbarUiModel,
                    categoryCarouselUiModel = event.categoryCarouselUiModel,
                    categoryTabIndicatorUiModel = event.categoryTabIndicatorUiModel,
                    tiledSubcategoriesSectionsUiModel = event.tiledSubcategoriesSectionsUiModel,
                    recipeUiModel = event.recipeUiModel,
                    categoryId = event.categoryId,
                    browseButtonText = event.browseButtonText
                )
            }
            // Only the carousel is reset; toolbar, recipes, tabs and categoryId keep what they
            // held, e.g. the EMPTY values on a first failed load or the data from an earlier
            // successful one.
            EditableMenuEvent.Internal.InitialDataLoadedError -> state {
                copy(
                    categoryCarouselUiModel = CategoryCarouselUiModel.EMPTY
                )
            }
            // Produces neither a state change nor a command.
            EditableMenuEvent.Internal.Ignored -> Unit
        }
    }
}
