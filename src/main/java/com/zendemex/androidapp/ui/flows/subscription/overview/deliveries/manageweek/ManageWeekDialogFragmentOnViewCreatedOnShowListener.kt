/*
 * Runs when the dialog is shown: it finds the bottom sheet's frame layout and sets that sheet to
 * fully expanded and hideable, skipping the collapsed state on the way down. The cast throws
 * unless the dialog is a BottomSheetDialog, and a missing sheet layout leaves everything
 * unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.androidapp.R

internal object ManageWeekDialogFragmentOnViewCreatedOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.let { bottomSheetLayout ->
                val behaviour = BottomSheetBehavior.from(bottomSheetLayout)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.isHideable = true
                behaviour.skipCollapsed = true
            }
    }
}
