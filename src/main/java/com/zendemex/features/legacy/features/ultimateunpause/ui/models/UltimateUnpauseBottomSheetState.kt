/*
 * Holds the bottom sheet's immutable view state: the screen step it shows, the week, the new
 * delivery date and what dismissed it. EMPTY serves as a starting value.
 */
package com.zendemex.features.legacy.features.ultimateunpause.ui.models

import com.zendemex.food.menu.api.WeekId
import org.threeten.bp.ZonedDateTime

data class UltimateUnpauseBottomSheetState(
    val state: State,
    val weekId: WeekId,
    val newDeliveryDate: ZonedDateTime,
    val sourceOfDismiss: SourceOfDismiss
) : com.zendemex.base.presentation.mvi.State {
    sealed class State {
        object Empty : State()
        object ChangeDay : State()
        object Success : State()
    }

    sealed class SourceOfDismiss {
        object Dialog : SourceOfDismiss()
        object BackButton : SourceOfDismiss()
        object GotItButton : SourceOfDismiss()
    }

    companion object {
        /**
         * now() runs once, when the companion is initialized, so EMPTY keeps that instant for the
         * rest of the process.
         */
        val EMPTY = UltimateUnpauseBottomSheetState(State.Empty, WeekId("", ""), ZonedDateTime.now(), SourceOfDismiss.Dialog)
    }
}
