/*
 * Pairs the toolbar model with the widgets' state to describe the full storefront screen.
 */
package com.zendemex.features.food.storefront.presentation.ui.root.model

import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel

data class StorefrontScreenUiModel(
    val toolbarUiModel: BrowseToolbarUiModel,
    val widgetsState: WidgetsState,
) {
    companion object {
        /**
         * Private, so only this class can reach it; it holds the same values State.EMPTY builds.
         */
        private val empty = StorefrontScreenUiModel(
            toolbarUiModel = BrowseToolbarUiModel.EMPTY,
            widgetsState = WidgetsState.Loading,
        )
    }
}
