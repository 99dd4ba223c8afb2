package com.zendemex.features.food.recipemodularity.ui.screen

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.legacy.mvp.BaseBottomSheetDialogFragment

/**
 * A legacy.mvp bottom sheet that opens fully expanded and closes in one drag, without stopping at
 * a collapsed height.
 */
abstract class FullSizeBottomSheetDialogFragment(
    @LayoutRes contentLayoutId: Int
) : BaseBottomSheetDialogFragment(contentLayoutId) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }
}
