/*
 * Holds the bottom sheet's state, which is the dialog it shows and the week it concerns, and
 * starts from EMPTY.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering

import com.zendemex.base.presentation.State
import com.zendemex.domain.delivery.model.WeekId

data class DemandSteeringBottomSheetState(
    val uiDialogState: UiDialogState,
    val weekId: WeekId
) : State {
    companion object {
        val EMPTY = DemandSteeringBottomSheetState(UiDialogState.EMPTY, WeekId("", ""))
    }

    /**
     * The reducer sets every value except EMPTY, which only the starting state uses.
     */
    enum class UiDialogState {
        EMPTY,
        CHANGE_DAY,
        PERMANENT_SWITCH,
        SUCCESS
    }
}
