/*
 * Bottom sheet that shows empty-wallet copy supplied by the presenter and reports confirmation and
 * dismissal back to it. Its params come from the arguments bundle written by newInstance and are
 * handed to the presenter in onCreate. The binding exists only between onCreateView and
 * onDestroyView. When a screen reader is on, each rendered text is announced in turn.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zendemex.androidapp.databinding.DEmptyWalletBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.warningdialog.EmptyWalletWarningDialogFragment
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.system.services.AccessibilityHelper

class EmptyWalletSheetFragment : BaseBottomSheetDialogFragment(), EmptyWalletContract.View, Injectable {

    private var _binding: DEmptyWalletBinding? = null

    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding: DEmptyWalletBinding
        get() = _binding!!

    /**
     * Must be assigned before onCreate runs, since setParamsFromBundle calls it there. Otherwise
     * the access throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: EmptyWalletPresenter
    lateinit var accessibilityHelper: AccessibilityHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setParamsFromBundle(arguments)
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DEmptyWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun render(model: EmptyWalletSheetUIModel) {
        with(binding) {
            textViewTitle.text = model.title
            textViewSubTitle.text = model.subTitle
            textViewDescription.text = model.description
            buttonConfirm.text = model.button

            // Tapping confirm tells the presenter, then dismisses the sheet. Dismissing also runs
            // onDismiss and so onClose, which means a confirm sends both the CTA event and the
            // close event.
            buttonConfirm.setOnClickListener {
                presenter.onGotIt()
                dismiss()
            }

            // Announced in order: title, subtitle, description, then button text, all through the
            // fragment's root view.
            if (accessibilityHelper.isScreenReaderEnabled()) {
                view?.announceForAccessibility(textViewTitle.text)
                view?.announceForAccessibility(textViewSubTitle.text)
                view?.announceForAccessibility(textViewDescription.text)
                view?.announceForAccessibility(buttonConfirm.text)
            }
        }
    }

    /**
     * Runs on every dismissal, whether from the confirm button or from closing the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        presenter.onClose()
        super.onDismiss(dialog)
    }

    /**
     * The warning dialog receives the same three values, rebuilt into new params, and is shown
     * without a tag.
     */
    override fun openWarningDialog(subscriptionId: String, variation: String, weekId: String) {
        EmptyWalletWarningDialogFragment.newInstance(EmptyWalletParams(subscriptionId, variation, weekId))
            .show(parentFragmentManager, null)
    }

    /**
     * requireNotNull throws IllegalArgumentException if the arguments or the params stored under
     * the key are missing. So the sheet has to be created through newInstance.
     */
    private fun setParamsFromBundle(bundle: Bundle?) {
        val params: EmptyWalletParams = requireNotNull(
            bundle?.getParcelable(BUNDLE_EMPTYWALLET_PARAMS)
        )
        presenter.setParams(params)
    }

    companion object {
        private const val BUNDLE_EMPTYWALLET_PARAMS = "BUNDLE_EMPTYWALLET_PARAMS"

        /**
         * Stores the params under the private key that onCreate reads back.
         */
        fun newInstance(params: EmptyWalletParams): EmptyWalletSheetFragment {
            return EmptyWalletSheetFragment().apply {
                val bundle = bundleOf(
                    BUNDLE_EMPTYWALLET_PARAMS to params
                )
                arguments = bundle
            }
        }
    }
}
