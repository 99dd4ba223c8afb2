/*
 * Bottom sheet dialog that shows the reward activation error screen for a UI model passed in its
 * arguments. newInstance stores the model under a private key. The lazily read uiModel then feeds
 * the Compose content, whose close action dismisses the dialog.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewardactivationerror

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf

import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorBottomSheetUiModel
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.screen.HubRewardActivationErrorScreen

class HubRewardActivationErrorBottomSheetDialogFragment : ZestBottomSheetDialogFragment() {

    /**
     * Read lazily, on first access from BottomSheetContent. requireNotNull throws if the fragment
     * was created without newInstance or the bundle lacks the model.
     */
    private val uiModel by lazy {
        requireNotNull(
            arguments?.getParcelable<HubRewardActivationErrorBottomSheetUiModel>(DIALOG_UI_MODEL_KEY)
        )
    }

    @Composable
    override fun BottomSheetContent() {
        HubRewardActivationErrorScreen(uiModel, ::dismiss)
    }

    companion object {
        private const val DIALOG_UI_MODEL_KEY = "hub_reward_activation_error_dialog_ui_model"

        fun newInstance(model: HubRewardActivationErrorBottomSheetUiModel): HubRewardActivationErrorBottomSheetDialogFragment {
            return HubRewardActivationErrorBottomSheetDialogFragment().apply {
                arguments = bundleOf(DIALOG_UI_MODEL_KEY to model)
            }
        }
    }
}
