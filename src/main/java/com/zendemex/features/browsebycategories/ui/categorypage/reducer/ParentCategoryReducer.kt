/*
 * Turns events for the parent category screen into commands and state changes. UI events only
 * produce commands: Ui.Init emits LoadInitialData with its three ids. Internal events only touch
 * state: InitialDataLoaded copies three UI models into the current ParentCategoryState. The Ui and
 * Internal class objects passed to the base reducer go with the two handlers below, one for each
 * event group.
 */
package com.zendemex.features.browsebycategories.ui.categorypage.reducer

import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryCommand
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryEvent
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryEvent.Internal
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryEvent.Ui
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryState

class ParentCategoryReducer :
    ScreenDslReducer<
            ParentCategoryEvent,
            ParentCategoryEvent.Ui,
            ParentCategoryEvent.Internal,
            ParentCategoryState,
            Unit,
            ParentCategoryCommand>(
        Ui::class,
        Internal::class
    ) {
    /**
     * Init leaves state as it is and only queues the load command, so the screen keeps its current
     * models until an InitialDataLoaded event arrives.
     */
    override fun Result.ui(event: Ui) {
        when (event) {
            is Ui.Init -> commands {
                +ParentCategoryCommand.LoadInitialData(event.weekId, event.parentCategoryId, event.subcategoryId)
            }
        }
    }

    override fun Result.internal(event: Internal) {
        when (event) {
            // The error event changes no state and sends no command, so whatever models were
            // already shown stay on screen.
            Internal.InitialDataLoadedError -> {}
            is Internal.InitialDataLoaded -> state {
                // copy keeps every other state field and replaces only the toolbar, tab indicator
                // and related-subcategory models.
                copy(
                    toolbarUiModel = event.toolbarUiModel,
                    categoryTabIndicatorUiModel = event.categoryTabIndicatorUiModel,
                    relatedSubCategoriesUiModel = event.relatedSubCategoriesUiModel
                )
            }
        }
    }
}
