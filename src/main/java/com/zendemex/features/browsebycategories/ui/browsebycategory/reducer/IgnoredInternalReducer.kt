/*
 * Handles BrowseInternalEvent.Ignored by doing nothing: reduce leaves state untouched and adds no
 * commands for whatever code routes the event here.
 */
package com.zendemex.features.browsebycategories.ui.browsebycategory.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class IgnoredInternalReducer : BrowseCategoryReducerComponent<BrowseInternalEvent.Ignored, BrowseState, BrowseCommand> {
    /**
     * None of currentState, state or commands is invoked, so the caller's state and command list
     * stay exactly as they were.
     */
    override fun reduce(
        event: BrowseInternalEvent.Ignored,
        currentState: () -> BrowseState,
        state: ((BrowseState) -> BrowseState) -> Unit,
        commands: (OperationsBuilder<BrowseCommand>.() -> Unit) -> Unit,
    ) {
        // Ignored
    }
}
