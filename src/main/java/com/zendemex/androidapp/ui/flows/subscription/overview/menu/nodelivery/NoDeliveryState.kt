/*
 * Holds the immutable screen state for the no-delivery menu, which NoDeliveryReducer replaces
 * through copy on each intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackingState
import com.zendemex.base.presentation.State
import com.zendemex.base.presentation.model.ListItemUiModel

data class NoDeliveryState(
    val subscriptionId: String,
    val deliveryDateId: String,
    val uiModels: List<ListItemUiModel>,
    val errorPlaceholderUiModel: ErrorPlaceholderUiModel,
    val isLoading: Boolean,
    val isExpanded: Boolean,
    val menuScrollTrackingState: MenuScrollTrackingState,
) : State {

    companion object {
        /**
         * This is the starting point before LoadInitialData: empty ids and items, no error
         * placeholder, not loading, collapsed, and scroll tracking at its own initial state.
         */
        val INITIAL_STATE = NoDeliveryState(
            subscriptionId = "",
            deliveryDateId = "",
            uiModels = emptyList(),
            errorPlaceholderUiModel = ErrorPlaceholderUiModel.EMPTY,
            isLoading = false,
            isExpanded = false,
            menuScrollTrackingState = MenuScrollTrackingState.INITIAL_STATE,
        )
    }
}
