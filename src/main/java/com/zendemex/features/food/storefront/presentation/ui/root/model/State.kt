/*
 * Wraps the whole storefront screen model as a single state value.
 */
package com.zendemex.features.food.storefront.presentation.ui.root.model

import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel

data class State(val storefrontScreenUiModel: StorefrontScreenUiModel) {
    companion object {
        /**
         * Starting state before any data arrives: an empty toolbar with widgets marked Loading.
         */
        val EMPTY = State(
            StorefrontScreenUiModel(
                toolbarUiModel = BrowseToolbarUiModel.EMPTY,
                widgetsState = WidgetsState.Loading,
            ),
        )
    }
}
