/*
 * Keeps one immutable State value holding the subscription and delivery date ids, the expanded and
 * loading flags, the list items to show, an error placeholder and scroll tracking state. As a data
 * class, it is updated by copying with changed fields.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackingState
import com.zendemex.base.presentation.mvi.State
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
         * The starting state has isLoading true and an empty item list, so it reads as loading and
         * not as an empty result. The ids are empty strings, and the error placeholder and scroll
         * tracking use their own defaults.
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
