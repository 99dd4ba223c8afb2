/*
 * Shows a confirmation dialog the user cannot cancel, filled from a model passed in its arguments.
 * Callers open it through the companion show method. Both buttons post a fragment result under the
 * request key "DowngradeConfirmationDialog", with a boolean under "ARG_CONFIRMED", and then
 * dismiss the dialog. Because the dialog can't be cancelled, a result is posted each time it
 * closes through a button. To receive the answer, a listener must be registered on the same
 * fragment manager with that exact string.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.boxDowngrade

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.DBoxDowngradeConfirmationBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BoxDowngradeConfirmationUiModel
import com.zendemex.presentation.delegates.viewBinding

class BoxDowngradeConfirmationDialogFragment : DialogFragment(R.layout.d_box_downgrade_confirmation) {

    private val binding by viewBinding(DBoxDowngradeConfirmationBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(R.drawable.bg_bottom_sheet)
            // Setting this on the fragment keeps back presses and outside touches from closing the
            // dialog, so it closes only through the buttons.
            this@BoxDowngradeConfirmationDialogFragment.setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // If the argument is missing or is not this model type, no text is rendered, but the
        // buttons still post results.
        requireArguments().get(ARG_DATA)
            ?.let { args -> args as? BoxDowngradeConfirmationUiModel }
            ?.let { uiModel -> renderUiModel(uiModel) }
    }

    private fun setupUi() {
        binding.run {
            save.setOnClickListener { onSaveClicked() }
            cancel.setOnClickListener { onCancelClicked() }
        }
    }

    private fun renderUiModel(uiModel: BoxDowngradeConfirmationUiModel) {
        binding.run {
            // Title and message may hold HTML markup, so they are parsed into styled text before
            // display.
            title.text = HtmlCompat.fromHtml(uiModel.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            subtitle.run {
                text = HtmlCompat.fromHtml(uiModel.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The content description is read aloud instead of the parsed HTML text.
                contentDescription = uiModel.accessibilityMessage
            }
            save.text = uiModel.saveButton
            cancel.text = uiModel.cancelButton
        }
    }

    private fun onSaveClicked() {
        // The result is posted before dismiss, so the listener gets it as the dialog closes.
        setFragmentResult(
            TAG,
            bundleOf(ARG_CONFIRMED to true)
        )
        dismiss()
    }

    private fun onCancelClicked() {
        setFragmentResult(
            TAG,
            bundleOf(ARG_CONFIRMED to false)
        )
        dismiss()
    }

    companion object {

        /**
         * This one string is used both as the fragment manager tag in show and as the fragment
         * result request key.
         */
        private const val TAG = "DowngradeConfirmationDialog"
        private const val ARG_DATA = "ARG_DATA"
        private const val ARG_CONFIRMED = "ARG_CONFIRMED"

        fun show(fragmentManager: FragmentManager, uiModel: BoxDowngradeConfirmationUiModel) {
            BoxDowngradeConfirmationDialogFragment().apply {
                arguments = bundleOf(ARG_DATA to uiModel)
            }.show(fragmentManager, TAG)
        }
    }
}
