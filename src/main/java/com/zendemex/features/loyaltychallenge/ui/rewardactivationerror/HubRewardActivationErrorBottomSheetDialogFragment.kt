/*
 * Shows a reward activation error in a bottom sheet dialog, built from a parcelable UI model
 * stored in the fragment's arguments, and closes itself when the user taps the confirm button.
 * Create it through newInstance, because the model is read lazily from the arguments the first
 * time the content is composed.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationerror

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorBottomSheetUiModel
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.screen.HubRewardActivationErrorScreen

class HubRewardActivationErrorBottomSheetDialogFragment : ZestBottomSheetDialogFragment() {

    private val uiModel: HubRewardActivationErrorBottomSheetUiModel by lazy {
        // Throws IllegalArgumentException if the arguments are null or lack the key. Because of
        // lazy, this happens on first access inside BottomSheetContent, not when the fragment is
        // constructed.
        requireNotNull(arguments?.getParcelable(HUB_REWARD_ACTIVATION_ERROR_DIALOG_UI_MODEL))
    }

    @Composable
    override fun BottomSheetContent() {
        HubRewardActivationErrorScreen(
            uiModel = uiModel,
            onConfirmButtonClick = { dismiss() }
        )
    }

    companion object {

        private const val HUB_REWARD_ACTIVATION_ERROR_DIALOG_UI_MODEL =
            "hub_reward_activation_error_dialog_ui_model"

        fun newInstance(model: HubRewardActivationErrorBottomSheetUiModel) =
            HubRewardActivationErrorBottomSheetDialogFragment().apply {
                // Stores the model under the same key that uiModel reads back.
                arguments = bundleOf(
                    HUB_REWARD_ACTIVATION_ERROR_DIALOG_UI_MODEL to model
                )
            }
    }
}
