/*
 * Handles cross-selling UI events by emitting commands only, leaving BrowseState untouched. A
 * ProvideNavigation UI event becomes the ProvideNavigation command. State changes happen
 * separately, when the internal reducer handles NavigationProvided.
 */
package com.zendemex.features.browsebycategories.ui.feature.crossselling.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationCommand
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationUiEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class CrossSellingNavigationUiReducer :
    BrowseCategoryReducerComponent<CrossSellingNavigationUiEvent, BrowseState, CrossSellingNavigationCommand> {
    override fun reduce(
        event: CrossSellingNavigationUiEvent,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<CrossSellingNavigationCommand>.() -> Unit) -> Unit
    ) = when (event) {
        is CrossSellingNavigationUiEvent.ProvideNavigation -> {
            // The command is added with OperationsBuilder's + operator inside the commands
            // callback; currentState and state are unused, so this event never changes BrowseState
            // directly.
            commands { +CrossSellingNavigationCommand.ProvideNavigation }
        }
        else -> Unit
    }
}
