/*
 * Shows a reward-activation error as a dialog whose content is drawn with Compose from a
 * parcelable UI model held in the fragment arguments. Callers must create it through newInstance,
 * so the model is in place before onCreateView first reads it.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.RewardActivationErrorDialogUiModel
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.screen.LoyaltyChallengeRewardActivationErrorDialog

internal class LoyaltyChallengeRewardActivationErrorDialogFragment : DialogFragment() {

    /**
     * Resolved once, on first access. requireNotNull throws if the arguments or the model are
     * missing, so a fragment built without newInstance fails when its view is created.
     */
    private val uiModel: RewardActivationErrorDialogUiModel by lazy {
        requireNotNull(arguments?.getParcelable(KEY_DIALOG_UI_MODEL_ARGUMENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The close callback handed to the composable calls dismiss on this fragment, so the
        // screen itself needs no reference to it.
        setContent { LoyaltyChallengeRewardActivationErrorDialog(uiModel, { dismiss() }) }
    }

    companion object {
        private const val KEY_DIALOG_UI_MODEL_ARGUMENT = "loyalty_challenge_reward_activation_error_dialog_ui_model"
        fun newInstance(model: RewardActivationErrorDialogUiModel): LoyaltyChallengeRewardActivationErrorDialogFragment {
            return LoyaltyChallengeRewardActivationErrorDialogFragment().apply {
                // Keeping the model in arguments lets it come back when the framework recreates
                // the fragment, because Android restores fragment arguments.
                arguments = bundleOf(KEY_DIALOG_UI_MODEL_ARGUMENT to model)
            }
        }
    }
}
