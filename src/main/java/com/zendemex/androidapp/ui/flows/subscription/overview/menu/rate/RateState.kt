/*
 * An immutable snapshot of the rate screen, which RateReducer replaces as a whole on each intent.
 * It holds the subscription and delivery date ids set by LoadInitialData, the loading flag, the
 * list rows, the error placeholder and the scroll tracking.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackingState
import com.zendemex.base.presentation.State
import com.zendemex.base.presentation.model.ListItemUiModel

data class RateState(
    val subscriptionId: String,
    val deliveryDateId: String,
    val isLoading: Boolean,
    val uiModels: List<ListItemUiModel>,
    val errorPlaceholderUiModel: ErrorPlaceholderUiModel,
    val menuScrollTrackingState: MenuScrollTrackingState
) : State {

    companion object {
        /**
         * The starting value before any intent arrives: blank ids, no rows, not loading, and the
         * EMPTY error placeholder. Every later state is a copy of it.
         */
        val INITIAL_STATE = RateState(
            subscriptionId = "",
            deliveryDateId = "",
            isLoading = false,
            uiModels = emptyList(),
            errorPlaceholderUiModel = ErrorPlaceholderUiModel.EMPTY,
            menuScrollTrackingState = MenuScrollTrackingState.INITIAL_STATE

        )
    }
}
