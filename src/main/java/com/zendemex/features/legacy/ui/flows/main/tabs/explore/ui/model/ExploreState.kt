/*
 * Whole explore-screen state: the screen model plus four display flags, with EMPTY as the all-off
 * starting value.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model

data class ExploreState(
    val screenModel: ExploreScreenUiModel,
    val showBlockedRecipeArchive: Boolean,
    val showPromoBanner: Boolean,
    val showWebView: Boolean,
    val isOpenDeeplink: Boolean,
) {
    companion object {
        /**
         * Every flag is false and the screen model is empty, so no optional part is shown until
         * the state is replaced.
         */
        val EMPTY = ExploreState(
            screenModel = ExploreScreenUiModel.EMPTY,
            showBlockedRecipeArchive = false,
            showPromoBanner = false,
            showWebView = false,
            isOpenDeeplink = false,
        )
    }
}
