/*
 * Shows a Compose confirmation dialog inside a DialogFragment, with the title, message and button
 * text carried in the fragment arguments and a close callback held in memory. newInstance fills
 * both. onCreateView reads the arguments each time the content composes. The done button runs the
 * callback and then dismisses, while an outside tap only dismisses.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zendemex.features.passwordlesslogin.confirmation.ui.screen.RequestResentConfirmationDialog

class RequestResentConfirmationDialogFragment : DialogFragment() {

    /**
     * Set only through newInstance; a fragment recreated by the system has no value here, and the
     * close callback is then empty.
     */
    private var doOnClose: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                // Each requireNotNull throws IllegalArgumentException when the fragment was built
                // without newInstance or a key is missing, since the arguments are then null or
                // lack the string.
                val title = requireNotNull(arguments?.getString(KEY_TITLE))
                val message = requireNotNull(arguments?.getString(KEY_MESSAGE))
                val buttonText = requireNotNull(arguments?.getString(KEY_BUTTON_TEXT))
                RequestResentConfirmationDialog(
                    title = title,
                    description = message,
                    buttonText = buttonText,
                    onDoneButtonClick = {
                        doOnClose()
                        dismiss()
                    },
                    onOutsideClick = { dismiss() }
                )
            }
        }
    }

    companion object {
        fun newInstance(
            title: String,
            message: String,
            buttonText: String,
            doOnClose: () -> Unit
        ): RequestResentConfirmationDialogFragment {
            return RequestResentConfirmationDialogFragment().apply {
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_MESSAGE to message,
                    KEY_BUTTON_TEXT to buttonText
                )
                this.doOnClose = doOnClose
            }
        }

        /**
         * These bundle keys are shared by newInstance and onCreateView, so renaming one side alone
         * makes the lookups fail.
         */
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_BUTTON_TEXT = "buttonText"
    }
}
