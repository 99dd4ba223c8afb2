/*
 * Closed set of explore commands: one data-load request plus a nested Analytics branch that a when
 * can match as one group.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model

sealed class ExploreCommand {

    object LoadInitialData : ExploreCommand()

    sealed class Analytics : ExploreCommand() {

        object OnScreenOpened : Analytics()

        data class OnPromoBannerClick(val title: String) : Analytics()
    }
}
