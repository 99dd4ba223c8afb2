package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageCommand
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageInternal
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

/**
 * Applies internal load results to BrowseState; the two loads can finish in either order, so each
 * branch checks what the other has already stored before marking Ready.
 */
internal class CrossSellingFullPageInternalReducer : BrowseCategoryReducerComponent<CrossSellingFullPageInternal, BrowseState, CrossSellingFullPageCommand> {

    override fun reduce(
        event: CrossSellingFullPageInternal,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<CrossSellingFullPageCommand>.() -> Unit) -> Unit,
    ) {
        when (event) {
            is CrossSellingFullPageInternal.InitialDataLoaded -> state {
                copy(
                    toolbarUiModel = event.toolbarUiModel,
                    categoryTabIndicatorUiModel = event.categoryTabIndicatorUiModel,
                    confirmationToastUiModel = event.confirmationToastUiModel,
                    status = if (categoriesRecipesUiModel != null) BrowseState.Status.Ready else BrowseState.Status.Loading,
                )
            }

            is CrossSellingFullPageInternal.CategoriesContentLoaded -> state {
                copy(
                    toolbarUiModel = event.toolbarUiModel,
                    crossSellingUiModel = event.crossSellingUiModel,
                    status = if (categoryTabIndicatorUiModel == CategoryTabIndicatorUiModel.EMPTY) BrowseState.Status.Loading else BrowseState.Status.Ready,
                    categoriesRecipesUiModel = event.categoriesRecipesUiModel,
                )
            }

            // No status change here, so an error on either load leaves status at whatever it was,
            // Loading included.
            CrossSellingFullPageInternal.InitialDataLoadedError,
            CrossSellingFullPageInternal.CategoriesContentLoadedError,
            -> {
                // Load errors leave the state unchanged
            }
        }
    }
}
