/*
 * Folds internal parent-category results into the shared BrowseState. The reducer gets the event
 * along with lambdas to read state, update it through a copy transform and emit commands; only the
 * updater is called, so none of these events produces a command.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryCommand
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryInternal
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class ParentCategoryInternalReducer :
    BrowseCategoryReducerComponent<ParentCategoryInternal, BrowseState, ParentCategoryCommand> {
    override fun reduce(
        event: ParentCategoryInternal,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<ParentCategoryCommand>.() -> Unit) -> Unit
    ) {
        when (event) {
            is ParentCategoryInternal.DataLoaded -> state {
                // A single copy swaps all five UI models and sets status to Ready in one update;
                // the event's relatedSubCategoriesUiModel fills tiledSubcategoriesSectionsUiModel.
                copy(
                    toolbarUiModel = event.toolbarUiModel,
                    categoryTabIndicatorUiModel = event.categoryTabIndicatorUiModel,
                    tiledSubcategoriesSectionsUiModel = event.relatedSubCategoriesUiModel,
                    recipeUiModel = event.recipeUiModel,
                    menuFloatingCTAButtonUiModel = event.menuFloatingCTAButtonUiModel,
                    status = BrowseState.Status.Ready
                )
            }

            // A load failure leaves the state, including its status, unchanged.
            ParentCategoryInternal.DataLoadedError -> Unit
        }
    }
}
