/*
 * Bottom-sheet callback that runs onCollapsed each time the sheet enters STATE_DRAGGING, once per
 * drag start. It ignores every other state change and every slide offset.
 */
package com.zendemex.food.editableordersummary.ui.screen

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class EditableOrderSummaryBottomSheetBehaviorListener(private val onCollapsed: () -> Unit) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) = when (newState) {
        BottomSheetBehavior.STATE_DRAGGING -> onCollapsed()
        else -> Unit
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
