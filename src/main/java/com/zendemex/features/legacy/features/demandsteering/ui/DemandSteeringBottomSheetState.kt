/*
 * Immutable sheet state: the current step in uiDialogState and the WeekId built from the week and
 * subscription ids.
 */
package com.zendemex.features.legacy.features.demandsteering.ui

import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.State

data class DemandSteeringBottomSheetState(
    public val uiDialogState: UiDialogState,
    public val weekId: WeekId
) : State {
    /**
     * EMPTY is the view model's initial state, and weekId keeps its placeholder until
     * InitDataLoading replaces it.
     */
    companion object {
        val EMPTY = DemandSteeringBottomSheetState(
            uiDialogState = UiDialogState.EMPTY,
            weekId = WeekId("", "")
        )
    }

    enum class UiDialogState {
        EMPTY,
        CHANGE_DAY,
        PERMANENT_SWITCH,
        SUCCESS
    }
}
