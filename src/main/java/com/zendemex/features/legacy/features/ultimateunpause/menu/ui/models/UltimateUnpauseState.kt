/*
 * Holds the immutable state of the unpause menu screen. Reducers never change it in place but
 * return copies, starting from INITIAL_STATE. The banner flag is worked out from the list rather
 * than stored.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackingState
import com.zendemex.base.presentation.mvi.State
import com.zendemex.base.presentation.model.ListItemUiModel

data class UltimateUnpauseState(
    val subscriptionId: String,
    val deliveryDateId: String,
    val uiModels: List<ListItemUiModel>,
    val errorPlaceholderUiModel: ErrorPlaceholderUiModel,
    val isLoading: Boolean,
    val isExpanded: Boolean,
    val menuScrollTrackingState: MenuScrollTrackingState,
) : State {
    /**
     * An empty list short-circuits to false before first() is called, so this getter cannot throw.
     */
    val isShowBanner: Boolean
        get() = uiModels.isNotEmpty() && uiModels.first() is UltimateUnpauseTopViewUiModel

    companion object {
        /**
         * Ids are blank and the list is empty until a reducer supplies real data.
         */
        val INITIAL_STATE = UltimateUnpauseState(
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
