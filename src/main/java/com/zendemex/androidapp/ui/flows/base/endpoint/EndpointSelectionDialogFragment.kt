/*
 * Shows a single-choice list of API endpoints and passes each pick to EndpointSelectionPresenter.
 * The presenter then calls back into this view to open a free-text URL input or to report an
 * error. The presenter is injected and attached in onCreate, before onCreateDialog reads the
 * endpoint names and the selected index from it.
 */
package com.zendemex.androidapp.ui.flows.base.endpoint

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendemex.androidapp.R
import com.zendemex.androidapp.view.debug.DebugDialog
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class EndpointSelectionDialogFragment : BaseDialogFragment(), Injectable, EndpointSelectionContract.View {

    @Inject
    lateinit var presenter: EndpointSelectionPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any row is picked, because the presenter reaches this view through
        // its nullable view when it calls showFreeTextDialog or showError.
        presenter.attachView(this)
    }

    @SuppressLint("CheckResult")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is only built here and shown by the fragment; picking a row does not dismiss
        // it, the presenter drives what follows.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.core_base_api_endpoint)
            .setSingleChoiceItems(
                presenter.getEndpointNames().toTypedArray(),
                presenter.getSelectedEndpointIndex()
            ) { _, which -> presenter.onEndpointSelected(which) }
            .create()
    }

    override fun showFreeTextDialog(currentBaseUrl: String) {
        // The entered text goes to onFreeTextDone, which either stores it and logs out or calls
        // showError.
        DebugDialog.showUrlInputDialog(requireContext(), "Free text", "Alternative URL", currentBaseUrl) { presenter.onFreeTextDone(it) }
    }

    /**
     * The presenter calls this when the free-text URL cannot be parsed, and the picker is closed
     * without any endpoint change.
     */
    override fun showError(errorMessage: String) {
        showToast(errorMessage)
        dismiss()
    }
}
