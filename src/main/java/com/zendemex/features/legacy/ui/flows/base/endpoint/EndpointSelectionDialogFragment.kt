/*
 * Shows the endpoint picker as a single-choice dialog whose rows and checked row come from the
 * presenter, and forwards each tap to it. The presenter answers through the view callbacks: a
 * listed endpoint leads to restartApp, and the final row leads to showFreeTextDialog, whose OK
 * button sends the typed text to onFreeTextDone. A rejected URL comes back as showError, which
 * toasts and closes the picker. The presenter is attached in onCreate, before onCreateDialog reads
 * its lists.
 */
package com.zendemex.features.legacy.ui.flows.base.endpoint

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.zendemex.features.legacy.AdvanceRouter
import com.zendemex.features.legacy.R
import com.zendemex.legacy.mvp.BaseDialogFragment
import com.zendemex.route.MainRoute

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.zendemex.legacy.mvp.MvpPresenter

@AndroidEntryPoint
class EndpointSelectionDialogFragment :
    Hilt_EndpointSelectionDialogFragment(0),
    EndpointSelectionContract.View {

    /**
     * Set by Hilt injection; as a lateinit it throws if read before then.
     */
    @Inject
    public lateinit var presenter: EndpointSelectionPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
    }

    /**
     * Rows are the presenter's names with "Other" last. The checked row points at "Other" when no
     * listed endpoint is current. A tap does not close the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.accountSettings_selectEndpoint)
            .setSingleChoiceItems(
                presenter.endpointNames.toTypedArray(),
                presenter.selectedEndpointIndex,
            ) { _, index ->
                presenter.onEndpointSelected(index)
            }
            .create()

    override fun showFreeTextDialog(currentBaseUrl: String) {
        requireContext().showUrlInputDialog(
            "Free text",
            "Alternative URL",
            currentBaseUrl,
        ) { url ->
            presenter.onFreeTextDone(url)
        }
    }

    override fun restartApp() {
        // Shows the restart notice, then restarts the process with the UNKNOWN tab id.
        Toast.makeText(requireContext(), getString(R.string.accountSettings_restartTooltip), Toast.LENGTH_LONG).show()
        AdvanceRouter.restartAppProcess(requireActivity(), MainRoute.NavigationTabId.UNKNOWN, false)
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
        // The picker closes, so the user must reopen it to try another URL.
        dismiss()
    }

    override fun showEmptyState() = Unit

    /**
     * Shows a dialog with a single text field and reports its text when confirmed.
     */
    private fun Context.showUrlInputDialog(
        title: String,
        hint: String,
        value: String,
        clickListener: (String) -> Unit,
    ): AlertDialog {
        val freeInputTextView = TextInputEditText(this)
        freeInputTextView.hint = hint
        freeInputTextView.setText(value)
        // The field starts with the current value, so it can be edited rather than retyped. Line
        // breaks are allowed and passed on unchanged.
        freeInputTextView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        val container = FrameLayout(this)
        val horizontalPadding = this.resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        container.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        container.addView(freeInputTextView)
        // Only OK reports the text. Cancelling calls no listener and leaves the picker open
        // underneath.
        return MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setView(container)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                clickListener(freeInputTextView.text.toString())
            }
            .show()
    }
}
