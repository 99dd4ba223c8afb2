/*
 * Shows a bottom sheet that renders ReplaceAddonView from a ReplaceAddonUiModel passed in through
 * the fragment arguments. Callers open it through show(), which packs the model into the arguments
 * bundle. When the view's callback fires, the sheet dismisses itself and posts an empty fragment
 * result under TAG, which listeners on the parent fragment manager receive.
 */
package com.zendemex.features.standalonewallet.landing.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.core.customerwallet.model.ReplaceAddonUiModel
import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment
import com.zendemex.features.standalonewallet.landing.ui.view.ReplaceAddonView

class ReplaceAddonDrawerFragment : ZestBottomSheetDialogFragment() {
    /**
     * Read lazily, on first composition; requireNotNull throws if the fragment was created without
     * the argument that show() sets.
     */
    private val replaceAddonUiModel by lazy {
        requireNotNull(arguments?.getParcelable<ReplaceAddonUiModel>(ARG_REPLACE_ADDON_UI_MODEL))
    }

    @Composable
    override fun BottomSheetContent() {
        ReplaceAddonView(uiModel = replaceAddonUiModel) {
            dismiss()
            // The result bundle is empty, so listeners registered for TAG learn only that the
            // callback fired.
            parentFragmentManager.setFragmentResult(TAG, Bundle())
        }
    }

    companion object {

        private const val ARG_REPLACE_ADDON_UI_MODEL = "ReplaceAddonUiModel"

        /**
         * Used both as the fragment transaction tag and as the fragment result key.
         */
        private const val TAG: String = "ReplaceAddonDrawerFragment"

        fun show(
            fragmentManager: FragmentManager,
            replaceAddonUiModel: ReplaceAddonUiModel
        ) {
            val fragment = ReplaceAddonDrawerFragment().apply {
                arguments = bundleOf(
                    ARG_REPLACE_ADDON_UI_MODEL to replaceAddonUiModel
                )
            }
            fragment.show(fragmentManager, TAG)
        }
    }
}
