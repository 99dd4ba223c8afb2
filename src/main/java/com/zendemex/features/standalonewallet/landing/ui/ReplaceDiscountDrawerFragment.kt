/*
 * Shows a bottom sheet that draws ReplaceDiscountView from a ReplaceDiscountUiModel held in the
 * fragment arguments. When the user confirms, it reports back through the parent fragment
 * manager's fragment results. Callers must go through show, which puts the model into the
 * arguments before the sheet is shown, because the lazy property reads it back from there.
 */
package com.zendemex.features.standalonewallet.landing.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.core.customerwallet.model.ReplaceDiscountUiModel
import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment
import com.zendemex.features.standalonewallet.landing.ui.view.ReplaceDiscountView

class ReplaceDiscountDrawerFragment : ZestBottomSheetDialogFragment() {

    /**
     * Throws when the arguments or the parcelable entry are missing, for example when the fragment
     * is created without show. Being lazy, it reads the value at first composition, after the
     * arguments are set.
     */
    private val replaceDiscountUiModel: ReplaceDiscountUiModel by lazy { requireNotNull(arguments?.getParcelable<ReplaceDiscountUiModel>(BUNDLE_REPLACE_DISCOUNT_UI_MODEL)) }

    @Composable
    override fun BottomSheetContent() {
        // The confirm callback dismisses the sheet and then sends an empty Bundle, so listeners
        // learn only that the user confirmed.
        ReplaceDiscountView(
            replaceDiscountUiModel = replaceDiscountUiModel,
            onReplaceAndSelectClicked = {
                dismiss()
                parentFragmentManager.setFragmentResult(KEY_REPLACE_DISCOUNT_DRAWER, Bundle())
            }
        )
    }

    companion object {
        private const val BUNDLE_REPLACE_DISCOUNT_UI_MODEL = "ReplaceDiscountUiModel"
        /**
         * Serves both as the fragment tag in show and as the fragment-result key that listeners
         * must register under.
         */
        private const val KEY_REPLACE_DISCOUNT_DRAWER = "ReplaceDiscountDrawerFragment"

        fun show(
            fragmentManager: FragmentManager,
            replaceDiscountUiModel: ReplaceDiscountUiModel,
        ) {
            ReplaceDiscountDrawerFragment().apply {
                arguments = bundleOf(BUNDLE_REPLACE_DISCOUNT_UI_MODEL to replaceDiscountUiModel)
            }.also {
                it.show(fragmentManager, KEY_REPLACE_DISCOUNT_DRAWER)
            }
        }
    }
}
