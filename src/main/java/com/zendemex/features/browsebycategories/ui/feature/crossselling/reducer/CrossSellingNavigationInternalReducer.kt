/*
 * Handles cross-selling internal events by writing state only, never emitting commands. When
 * NavigationProvided arrives, the navigation it carries becomes crossSellingScreenNavigation in
 * BrowseState. It complements the UI reducer, which only emits the command and never touches
 * state.
 */
package com.zendemex.features.browsebycategories.ui.feature.crossselling.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationCommand
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationInternalEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class CrossSellingNavigationInternalReducer :
    BrowseCategoryReducerComponent<CrossSellingNavigationInternalEvent, BrowseState, CrossSellingNavigationCommand> {
    override fun reduce(
        event: CrossSellingNavigationInternalEvent,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<CrossSellingNavigationCommand>.() -> Unit) -> Unit
    ) = when (event) {
        is CrossSellingNavigationInternalEvent.NavigationProvided -> {
            // copy keeps every other BrowseState field and overwrites any earlier navigation, so a
            // repeated event simply replaces the stored value.
            state { copy(crossSellingScreenNavigation = event.navigation) }
        }
        else -> Unit
    }
}
