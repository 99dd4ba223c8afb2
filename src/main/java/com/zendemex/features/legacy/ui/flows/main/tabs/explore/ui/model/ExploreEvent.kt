/*
 * Splits explore events into a Ui branch and an Internal branch, so each branch can be matched as
 * a whole.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model

sealed class ExploreEvent {

    sealed class Ui : ExploreEvent() {

        object Init : Ui()

        object OnScreenOpened : Ui()

        data class OnPromoBannerClick(val title: String) : Ui()
    }

    sealed class Internal : ExploreEvent() {

        /**
         * Carries the loaded screen model together with the blocked-list flag in one event.
         */
        data class InitialDataLoaded(
            val showBlockedList: Boolean,
            val uiModel: ExploreScreenUiModel,
        ) : Internal()
    }
}
