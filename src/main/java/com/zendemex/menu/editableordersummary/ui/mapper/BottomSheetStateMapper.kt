/*
 * Maps the material bottom sheet behaviour's integer state to the summary's sheet state, or null
 * for states it does not track.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState

class BottomSheetStateMapper {
    /**
     * Dragging and settling both count as EXPANDING, whichever direction the sheet moves. Hidden,
     * half-expanded and unknown values return null.
     */
    fun apply(state: Int): EditableOrderSummaryState.BottomSheetState? =
        when (state) {
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING,
            -> EditableOrderSummaryState.BottomSheetState.EXPANDING
            BottomSheetBehavior.STATE_EXPANDED -> EditableOrderSummaryState.BottomSheetState.EXPANDED
            BottomSheetBehavior.STATE_COLLAPSED -> EditableOrderSummaryState.BottomSheetState.COLLAPSED
            else -> null
        }
}
