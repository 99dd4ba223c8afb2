/*
 * Holds the immutable screen state for the no-delivery menu as a data class implementing State, so
 * updates are made by copying rather than by mutating fields. The companion supplies the starting
 * value, with empty identifiers and item list, no loading or expansion, and the empty defaults for
 * the error placeholder and scroll tracking.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackingState
import com.zendemex.base.presentation.mvi.State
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
         * NoDeliveryViewModel returns this from initialState(), so every new screen instance
         * starts from these values.
         */
        val INITIAL_STATE =
            NoDeliveryState(
                subscriptionId = "",
                deliveryDateId = "",
                uiModels = listOf(),
                errorPlaceholderUiModel = ErrorPlaceholderUiModel.EMPTY,
                isLoading = false,
                isExpanded = false,
                menuScrollTrackingState = MenuScrollTrackingState.INITIAL_STATE,
            )
    }
}
