package com.zendemex.domain.menu.model

/**
 * What the delivery header shows for a week: the editable order summary before the cutoff, or the
 * order summary button after it.
 */
sealed class SummaryInfo {

    data class EditableOrderSummaryInfo(
        val weekId: String,
        val selectedMealsCount: Int,
        val isSingleWeekOrderManagementEnabled: Boolean = false,
        val isInteractionEnabled: Boolean = true
    ) : SummaryInfo() {
        companion object {
            val EMPTY = EditableOrderSummaryInfo("", 0)
        }
    }

    data class OrderSummaryInfo(
        val status: Status,
        val shouldAnimate: Boolean = false,
        val isOutOfFreeBoxesDialogPlanned: Boolean = false
    ) : SummaryInfo() {
        enum class Status {
            SHOW,
            HIDE
        }
    }
}
