/*
 * Holds an immutable snapshot of the rate screen: the subscription and delivery date being rated,
 * the loading flag, the list items, the error placeholder and the scroll-tracking flags.
 * RateReducer produces each new snapshot with copy.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.base.presentation.mvi.State
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackingState

data class RateState(
    val subscriptionId: String,
    val deliveryDateId: String,
    val isLoading: Boolean,
    val uiModels: List<ListItemUiModel>,
    val errorPlaceholderUiModel: ErrorPlaceholderUiModel,
    val menuScrollTrackingState: MenuScrollTrackingState,
) : State {

    companion object {
        /**
         * Starts with empty ids, no items and no loading. The ids are filled only when a
         * LoadInitialData intent reaches the reducer.
         */
        val INITIAL_STATE =
            RateState(
                subscriptionId = "",
                deliveryDateId = "",
                isLoading = false,
                uiModels = emptyList(),
                errorPlaceholderUiModel = ErrorPlaceholderUiModel.EMPTY,
                menuScrollTrackingState = MenuScrollTrackingState.INITIAL_STATE
            )
    }
}
