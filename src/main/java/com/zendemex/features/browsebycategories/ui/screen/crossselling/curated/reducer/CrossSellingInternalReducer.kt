/*
 * Turns the outcome of the cross-selling initial load into a new BrowseState and never emits
 * commands. Both outcomes move status to Ready, ending the Loading set by the Load UI event. Only
 * a success replaces the tiled subcategories, cross-selling, confirmation toast and toolbar
 * models, each with the value carried by the event.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingCommand
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingInternal
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class CrossSellingInternalReducer : BrowseCategoryReducerComponent<CrossSellingInternal, BrowseState, CrossSellingCommand> {
    override fun reduce(
        event: CrossSellingInternal,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<CrossSellingCommand>.() -> Unit) -> Unit
    ) = when (event) {
        // A failed initial load leaves Loading, so the spinner set by the Load event is dismissed.
        CrossSellingInternal.InitialDataLoadedError -> state { copy(status = BrowseState.Status.Ready) }

        is CrossSellingInternal.InitialDataLoaded -> state {
            // Properties not listed here, such as mealChoiceDone and feedbackBarUiModel, keep
            // their current values through copy, so a reload does not clear them.
            copy(
                status = BrowseState.Status.Ready,
                tiledSubcategoriesSectionsUiModel = event.tiledSubcategoriesSectionsUiModel,
                crossSellingUiModel = event.crossSellingUiModel,
                confirmationToastUiModel = event.confirmationToastUiModel,
                toolbarUiModel = event.toolbarUiModel
            )
        }
    }
}
