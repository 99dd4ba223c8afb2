/*
 * Applies internal events of the editable menu to BrowseState, changing state only and never
 * emitting commands. A successful load copies every UI model and the category id from the event
 * and marks the state Ready. A failed load also leaves Loading, but it resets only the carousel.
 * The discard confirmation event stores its dialog model, and Ignored leaves the state untouched.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.reducer

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseCategoryCarouselUiModel
import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuInternal
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class EditableMenuInternalReducer : BrowseCategoryReducerComponent<EditableMenuInternal, BrowseState, EditableMenuCommand> {

    /**
     * currentState reads the latest state, state takes a transform of BrowseState, and commands
     * takes a builder of EditableMenuCommand operations. Every branch here calls state or nothing.
     */
    override fun reduce(
        event: EditableMenuInternal,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<EditableMenuCommand>.() -> Unit) -> Unit
    ) {
        when (event) {

            is EditableMenuInternal.InitialDataLoaded -> {
                state {
                    // Builds from currentState() rather than the lambda receiver. Fields not
                    // listed, such as feedbackBarUiModel, shouldExit or
                    // confirmDiscardDialogUiModel, keep their values.
                    currentState().copy(
                        toolbarUiModel = event.toolbarUiModel,
                        sectionHeaderUiModel = event.sectionHeaderUiModel,
                        categoryCarouselUiModel = event.categoryCarouselUiModel,
                        categoryTabIndicatorUiModel = event.categoryTabIndicatorUiModel,
                        tiledSubcategoriesSectionsUiModel = event.tiledSubcategoriesSectionsUiModel,
                        recipeUiModel = event.recipeUiModel,
                        menuFloatingCTAButtonUiModel = event.menuFloatingCTAButtonUiModel,
                        categoryId = event.categoryId,
                        status = BrowseState.Status.Ready
                    )
                }
            }

            is EditableMenuInternal.InitialDataLoadedError -> {
                state {
                    // Only the carousel is reset; status leaves Loading so the overlay is dismissed.
                    currentState().copy(
                        categoryCarouselUiModel = BrowseCategoryCarouselUiModel.EMPTY,
                        status = BrowseState.Status.Ready
                    )
                }
            }

            is EditableMenuInternal.Ignored -> {
            }

            is EditableMenuInternal.ShowDiscardConfirmation -> {
                // The model stays in state until EditableMenuUi.ExitPage.KeepEditing sets it back
                // to null.
                state { currentState().copy(confirmDiscardDialogUiModel = event.confirmationUiModel) }
            }
        }
    }
}
