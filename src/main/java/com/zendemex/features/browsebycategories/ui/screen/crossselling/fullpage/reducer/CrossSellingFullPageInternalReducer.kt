package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageCommand
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageInternal
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

/**
 * Applies internal load results to BrowseState; the two loads can finish in either order, so each
 * branch checks what the other has already stored, or whether it already failed, before marking
 * Ready.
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
                    status = if (categoriesRecipesUiModel != null || status == BrowseState.Status.Ready) BrowseState.Status.Ready else BrowseState.Status.Loading,
                )
            }

            is CrossSellingFullPageInternal.CategoriesContentLoaded -> state {
                copy(
                    toolbarUiModel = event.toolbarUiModel,
                    crossSellingUiModel = event.crossSellingUiModel,
                    status = if (categoryTabIndicatorUiModel == CategoryTabIndicatorUiModel.EMPTY && status == BrowseState.Status.Loading) BrowseState.Status.Loading else BrowseState.Status.Ready,
                    categoriesRecipesUiModel = event.categoriesRecipesUiModel,
                )
            }

            // An error on either load leaves Loading, and the other load, arriving later, keeps
            // Ready, so the spinner is dismissed whichever order the two finish in.
            CrossSellingFullPageInternal.InitialDataLoadedError,
            CrossSellingFullPageInternal.CategoriesContentLoadedError,
            -> state {
                copy(status = BrowseState.Status.Ready)
            }
        }
    }
}
