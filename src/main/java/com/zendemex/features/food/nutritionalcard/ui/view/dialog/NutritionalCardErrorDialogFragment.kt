/*
 * Shows a Compose-drawn error dialog built from a parcelable ui model and reports which button was
 * pressed back to the caller through the fragment result API. The companion show puts the model
 * into the arguments, shows the dialog and registers a listener tied to the dialog's lifecycle
 * under a shared request key. Each button posts its type under that key, then dismisses the
 * dialog, and the listener turns the result into one of two callbacks.
 */
package com.zendemex.features.food.nutritionalcard.ui.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.features.food.nutritionalcard.ui.model.NutritionalCardErrorDialogUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NutritionalCardErrorDialogFragment : Hilt_NutritionalCardErrorDialogFragment() {

    /**
     * Resolved on first use, so it throws if the fragment was created without the model in its
     * arguments, as show provides.
     */
    private val uiModel by lazy {
        requireNotNull(requireArguments().getParcelable<NutritionalCardErrorDialogUiModel>(UI_MODEL_TAG))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    NutritionalCardErrorDialog(
                        uiModel = uiModel,
                        onPositiveButtonClick = {
                            setFragmentResult(ButtonType.Positive)
                            dismiss()
                        },
                        onNegativeButtonClick = {
                            setFragmentResult(ButtonType.Negative)
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    private fun setFragmentResult(buttonType: ButtonType) {
        // The dialog was shown on this same manager, so the result reaches the listener registered
        // in show; the enum is stored as Serializable, which is why the listener reads it with
        // getSerializable.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(FRAGMENT_EXTRA_KEY to buttonType))
    }

    /**
     * Private, so only this dialog and its own listener exchange these values.
     */
    private enum class ButtonType {
        Positive,
        Negative,
    }

    companion object {
        private const val UI_MODEL_TAG = "UI_MODEL_TAG"
        private const val TAG = "NutritionalCardErrorDialogFragment"

        private const val REQUEST_KEY = "key_result"
        private const val FRAGMENT_EXTRA_KEY = "extra_result"

        fun show(
            fragmentManager: FragmentManager,
            uiModel: NutritionalCardErrorDialogUiModel,
            onPositiveButtonClicked: () -> Unit,
            onNegativeButtonClicked: () -> Unit
        ) {
            val dialogFragment = NutritionalCardErrorDialogFragment().apply {
                // Arguments are restored with the fragment, so the model survives recreation.
                arguments = bundleOf(UI_MODEL_TAG to uiModel)
            }
            dialogFragment.show(fragmentManager, TAG)
            // The listener is removed once a button result has been delivered
            fragmentManager.setFragmentResultListener(REQUEST_KEY, dialogFragment) { key, bundle ->
                (bundle.getSerializable(FRAGMENT_EXTRA_KEY) as? ButtonType)?.let {
                    when (it) {
                        // Any non-Positive value goes to the negative callback; a missing or
                        // unreadable extra calls nothing and keeps the listener registered.
                        ButtonType.Positive -> onPositiveButtonClicked()
                        else -> onNegativeButtonClicked()
                    }
                    fragmentManager.clearFragmentResultListener(key)
                }
            }
        }
    }
}
