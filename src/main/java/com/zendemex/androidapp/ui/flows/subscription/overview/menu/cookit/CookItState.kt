/*
 * Holds the immutable screen state that CookItReducer copies on each intent: ids, loading and
 * expansion flags, list items, error placeholder and scroll tracking.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackingState
import com.zendemex.base.presentation.State
import com.zendemex.base.presentation.model.ListItemUiModel

data class CookItState(
    val subscriptionId: String,
    val deliveryDateId: String,
    val isExpanded: Boolean,
    val isLoading: Boolean,
    val uiModels: List<ListItemUiModel>,
    val errorPlaceholderUiModel: ErrorPlaceholderUiModel,
    val menuScrollTrackingState: MenuScrollTrackingState
) : State {
    companion object {
        /**
         * Starting point before LoadInitialData: empty ids and list, isLoading true so loading is
         * on before any data arrives, an EMPTY error placeholder and fresh scroll tracking.
         */
        val INITIAL_STATE = CookItState(
            subscriptionId = "",
            deliveryDateId = "",
            isExpanded = false,
            isLoading = true,
            uiModels = emptyList(),
            errorPlaceholderUiModel = ErrorPlaceholderUiModel.EMPTY,
            menuScrollTrackingState = MenuScrollTrackingState.INITIAL_STATE
        )
    }
}
