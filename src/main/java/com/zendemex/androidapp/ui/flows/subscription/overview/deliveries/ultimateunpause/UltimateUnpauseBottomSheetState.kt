/*
 * Holds the immutable state of the unpause bottom sheet: which step it shows, the week concerned,
 * the new delivery date and what closed the sheet.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause

import com.zendemex.domain.delivery.model.WeekId
import org.threeten.bp.ZonedDateTime

data class UltimateUnpauseBottomSheetState(
    val state: State,
    val weekId: WeekId,
    val newDeliveryDate: ZonedDateTime,
    val sourceOfDismiss: SourceOfDismiss
) : com.zendemex.base.presentation.State {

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
         * This is created once, when the companion object is first used. Its newDeliveryDate is
         * the time of that first use, and every later read of EMPTY shares it.
         */
        val EMPTY = UltimateUnpauseBottomSheetState(
            state = State.Empty,
            weekId = WeekId("", ""),
            newDeliveryDate = ZonedDateTime.now(),
            sourceOfDismiss = SourceOfDismiss.Dialog
        )
    }
}
