/*
 * Turns UI sticky pill events into commands and leaves the state unchanged. An InitStickyPillInfo
 * for a week becomes a SubscribeToStickyPillUpdates command carrying that same week.
 */
package com.zendemex.features.browsebycategories.ui.feature.stickypill.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillCommand
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillUiEvent
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class StickyPillUiReducer : BrowseCategoryReducerComponent<StickyPillUiEvent, BrowseState, StickyPillCommand> {
    override fun reduce(
        event: StickyPillUiEvent,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<StickyPillCommand>.() -> Unit) -> Unit
    ) {
       when (event) {
           is StickyPillUiEvent.InitStickyPillInfo -> {
               // The unary plus on the OperationsBuilder emits the command; the week id is passed
               // through as is, so one subscription command goes out per init event.
               commands {
                   +StickyPillCommand.SubscribeToStickyPillUpdates(event.weekId)
               }
           }
       }
    }
}
