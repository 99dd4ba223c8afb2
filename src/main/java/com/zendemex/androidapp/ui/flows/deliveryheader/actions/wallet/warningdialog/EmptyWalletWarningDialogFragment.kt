/*
 * Shows the empty-wallet warning dialog as the view half of an MVP pair. It reads
 * EmptyWalletParams from its arguments, passes them to the injected presenter, and draws whatever
 * EmptyWalletWarningUIModel the presenter renders. Button and close clicks go to the presenter,
 * which chooses between opening the freebies tab through navigateToTheRafPage, the banner path and
 * dismissal. newInstance is the expected way to create the dialog, since onCreate requires the
 * arguments it sets.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.warningdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.DEmptyWalletWarningDialogBinding
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet.EmptyWalletParams
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.system.services.AccessibilityHelper
import javax.inject.Inject

class EmptyWalletWarningDialogFragment :
    BaseDialogFragment(R.layout.d_empty_wallet_warning_dialog),
    EmptyWalletWarningContract.View,
    Injectable {

    @Inject
    lateinit var presenter: EmptyWalletWarningPresenter

    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper

    @Inject
    lateinit var deepLinksIntentFactory: DeeplinkIntentFactory

    private val binding: DEmptyWalletWarningDialogBinding by viewBinding(DEmptyWalletWarningDialogBinding::bind)

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter needs these params before it renders, because a variation left at its
        // empty default maps to an all-empty model.
        setParamsFromBundle(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The shaped background is set on the dialog's window before the layout is inflated.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.shape_dialog)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun render(model: EmptyWalletWarningUIModel) {
        binding.apply {
            textViewDialogTitle.setText(model.title)
            textViewDialogDescription.setText(model.description)
            hxdButtonDialogAction.setText(model.primaryButton)
            hxdButtonDialogCancel.setText(model.secondaryButton)
            // Listeners are set again on every render. The cancel button and the close icon both
            // go to onCloseDialog, which also records a dismiss event.
            hxdButtonDialogAction.setOnClickListener { presenter.onGotIt() }
            hxdButtonDialogCancel.setOnClickListener { presenter.onCloseDialog() }
            imageViewDialogClose.setOnClickListener { presenter.onCloseDialog() }
        }

        // When a screen reader is on, each text is announced in turn, starting with the title.
        if (accessibilityHelper.isScreenReaderEnabled()) {
            view?.announceForAccessibility(binding.textViewDialogTitle.text)
            view?.announceForAccessibility(binding.textViewDialogDescription.text)
            view?.announceForAccessibility(binding.hxdButtonDialogAction.text)
            view?.announceForAccessibility(binding.hxdButtonDialogCancel.text)
        }
    }

    override fun navigateToTheRafPage() {
        // Opens the main screen on the freebies tab with no extra query parameters. The presenter
        // dismisses the dialog after this call.
        startActivity(
            deepLinksIntentFactory.createMainIntent(
                DeepLink.FreeFoodTab.OpenFreebiesTab(1, UrlQueryParams.EMPTY),
                requireContext()
            )
        )
    }

    override fun showDeliveryBanner() {
        // Routes back through the presenter so that the close event is tracked and the dialog is
        // dismissed once the banner flag has been saved.
        presenter.onCloseDialog()
    }

    private fun setParamsFromBundle(argument: Bundle?) {
        // requireNotNull throws IllegalArgumentException when the arguments or the parcelable are
        // missing, for example when the fragment is built without newInstance.
        val params = requireNotNull(argument?.getParcelable<EmptyWalletParams>(BUNDLE_PARAMS))
        presenter.setParams(params)
    }

    companion object {

        private const val BUNDLE_PARAMS = "BUNDLE_EMPTYWALLET_PARAMS"

        fun newInstance(emptyWalletParams: EmptyWalletParams) =
            EmptyWalletWarningDialogFragment().apply {
                // Stored in arguments so that the params are restored with the fragment when it is
                // recreated.
                arguments = bundleOf(
                    BUNDLE_PARAMS to emptyWalletParams
                )
            }
    }
}
