/*
 * Shows a dialog whose title, message and button label are read from the arguments bundle that
 * newInstance fills. The close callback runs when the dialog is dismissed or cancelled.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.DPasswordlessLoginRequestResentConfirmationBinding
import com.zendemex.presentation.delegates.viewBinding

class RequestResentConfirmationDialogFragment :
    DialogFragment(R.layout.d_passwordless_login_request_resent_confirmation) {

    private val binding by viewBinding(DPasswordlessLoginRequestResentConfirmationBinding::bind)
    /**
     * This is set only through newInstance; a fragment recreated by the system gets no value, so
     * onDismiss or onCancel then run an empty callback.
     */
    private var doOnClose: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A missing title or message leaves that text empty, while a missing button label
            // fails the view setup with an IllegalArgumentException.
            textViewTitle.text = arguments?.getString(TITLE)
            textViewMessage.text = arguments?.getString(MESSAGE)
            buttonClose.text = arguments?.getString(BUTTON_LABEL)
                ?: throw IllegalArgumentException("Required value was null.")
            // Tapping the button dismisses the dialog, which reaches onDismiss and so runs
            // doOnClose.
            buttonClose.setOnClickListener { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        doOnClose()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        doOnClose()
    }

    companion object {
        fun newInstance(
            title: String,
            message: String,
            buttonText: String,
            doOnClose: () -> Unit
        ): RequestResentConfirmationDialogFragment {
            return RequestResentConfirmationDialogFragment().apply {
                // The strings go into arguments so that they survive a recreated fragment. The
                // callback is only a plain field.
                arguments = bundleOf(
                    TITLE to title,
                    MESSAGE to message,
                    BUTTON_LABEL to buttonText
                )
                this.doOnClose = doOnClose
            }
        }

        /**
         * Each key must match the one read in onViewCreated. A mismatch leaves that view's text
         * empty, or for the label throws.
         */
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val BUTTON_LABEL = "buttonText"
    }
}
