/*
 * Defines the single immutable state object for the ultimate-unpause screen. It carries the
 * subscription and delivery date identifiers, the list items to render, the error placeholder, the
 * loading and expanded flags and the menu scroll tracking state. INITIAL_STATE provides the
 * defaults used before any data arrives.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UltimateUnpauseTopViewUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackingState
import com.zendemex.base.presentation.State
import com.zendemex.base.presentation.model.ListItemUiModel

data class UltimateUnpauseState(
    val subscriptionId: String,
    val deliveryDateId: String,
    val uiModels: List<ListItemUiModel>,
    val errorPlaceholderUiModel: ErrorPlaceholderUiModel,
    val isLoading: Boolean,
    val isExpanded: Boolean,
    val menuScrollTrackingState: MenuScrollTrackingState
) : State {

    companion object {
        /**
         * The starting state has blank identifiers and is not loading or expanded. Its list holds
         * one UltimateUnpauseTopViewUiModel.EMPTY item instead of being empty, and the error
         * placeholder and scroll tracking also use their own empty or initial values.
         */
        val INITIAL_STATE = UltimateUnpauseState(
            subscriptionId = "",
            deliveryDateId = "",
            uiModels = listOf(UltimateUnpauseTopViewUiModel.EMPTY),
            errorPlaceholderUiModel = ErrorPlaceholderUiModel.EMPTY,
            isLoading = false,
            isExpanded = false,
            menuScrollTrackingState = MenuScrollTrackingState.INITIAL_STATE
        )
    }
}
