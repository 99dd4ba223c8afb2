/*
 * Shows a bottom sheet about an early check-in for one delivery, identified by a subscription ID
 * and a delivery date ID. newInstance puts both IDs into the fragment arguments, and onCreate
 * reads them back and passes them to the presenter. The presenter then drives the sheet through
 * the View contract: progress, the rendered model, errors, the CTA hand-off and dismissal. A host
 * can register a CTA callback and a close-type callback. The close-type callback tells apart
 * closing by the back key, by the overlay and by the arrow icon.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zendemex.androidapp.databinding.DEarlyCheckinBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.EarlyCheckInTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.EarlyCheckInTrackingHelper.CloseType.ARROW_DOWN_ICON
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.EarlyCheckInTrackingHelper.CloseType.BACK_BUTTON
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.EarlyCheckInTrackingHelper.CloseType.OVERLAY
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class EarlyCheckInBottomSheetDialogFragment : BaseBottomSheetDialogFragment(),
    EarlyCheckInBottomSheetContract.View,
    Injectable {

    /**
     * Assigned in onCreateView, so showProgress or render called before the view exists would
     * throw on this lateinit.
     */
    private lateinit var binding: DEarlyCheckinBinding

    /**
     * Set by the host; while null, close types go unreported. It fires only from the back key,
     * overlay cancel and arrow paths, never from the CTA path, which ends in a plain dismiss.
     */
    private var onCloseTypeListener: ((EarlyCheckInTrackingHelper.CloseType) -> Unit)? = null

    private var onCtaClickListener: (() -> Unit)? = null

    // Own JVM getter name so the property does not clash with the inherited getPresenter()
    @Inject
    @get:JvmName("getBottomSheetPresenter")
    lateinit var presenter: EarlyCheckInBottomSheetPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // parseBundle calls presenter.setParams, so the presenter must already be injected when
        // onCreate runs.
        parseBundle(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DEarlyCheckinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewAttached() {
        // Only the release of Back is handled. Returning true consumes it, so the dialog does not
        // also cancel itself and report OVERLAY through onCancel. Key-down and all other keys
        // return false and keep their default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onCloseTypeListener?.invoke(BACK_BUTTON)
                dismiss()
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    /**
     * Back is consumed by the key listener, and the arrow and CTA paths call dismiss, which does
     * not cancel, so any cancel reaching here is reported as OVERLAY.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCloseTypeListener?.invoke(OVERLAY)
    }

    override fun showProgress(isLoading: Boolean) {
        // The spinner and the content are never visible together; the arrow is hidden as well, so
        // it cannot be tapped while loading.
        binding.progressView.apply { if (isLoading) show() else hide() }
        binding.layoutContainer.isVisible = !isLoading
        binding.imageViewArrowDown.isVisible = !isLoading
    }

    override fun render(model: EarlyCheckInBottomSheetUiModel) {
        with(binding) {
            textViewTitle.text = model.title
            textViewMessage.text = model.message
            textViewMessage.contentDescription = model.messageAccessibility
            buttonCta.text = model.ctaText
            // Click listeners are replaced on each render, so repeated renders do not stack
            // handlers. The CTA goes through the presenter, which calls handleCtaClick and then
            // dismissDialog.
            buttonCta.setOnClickListener { presenter.onCtaClick() }
            imageViewArrowDown.contentDescription = model.closeButtonAccessibility
            imageViewArrowDown.setOnClickListener {
                // The close type is reported before the presenter dismisses. Since dismiss does
                // not trigger onCancel, one arrow tap yields exactly one report.
                onCloseTypeListener?.invoke(ARROW_DOWN_ICON)
                presenter.onArrowDownClick()
            }
        }
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun dismissDialog() {
        dismiss()
    }

    /**
     * The presenter calls this just before dismissDialog; with no listener registered, the CTA
     * only closes the sheet.
     */
    override fun handleCtaClick() {
        onCtaClickListener?.invoke()
    }

    fun setOnCtaClickListener(listener: () -> Unit) {
        onCtaClickListener = listener
    }

    fun setOnCloseTypeListener(listener: (EarlyCheckInTrackingHelper.CloseType) -> Unit) {
        onCloseTypeListener = listener
    }

    private fun parseBundle(bundle: Bundle?) {
        // A null or empty arguments bundle, or a missing ID, throws IllegalStateException from
        // checkNotNull, so the fragment has to be created through newInstance.
        val args = checkNotNull(
            bundle?.takeIf { !it.isEmpty }
        ) { "Bundle has no information, cannot build the dialog" }
        val subscriptionId = checkNotNull(
            args.getString(SUBSCRIPTION_ID_KEY)
        ) { "Bundle has no subscription ID, cannot build the dialog" }
        val deliveryDateId = checkNotNull(
            args.getString(DELIVERY_DATE_ID_KEY)
        ) { "Bundle has no delivery date ID, cannot build the dialog" }
        presenter.setParams(subscriptionId, deliveryDateId)
    }

    companion object {
        private const val SUBSCRIPTION_ID_KEY = "SUBSCRIPTION_ID_KEY"
        private const val DELIVERY_DATE_ID_KEY = "DELIVERY_DATE_ID_KEY"

        /**
         * Stores both IDs under the private keys that parseBundle reads back in onCreate.
         */
        fun newInstance(
            subscriptionId: String,
            deliveryDateId: String,
        ) = EarlyCheckInBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                SUBSCRIPTION_ID_KEY to subscriptionId,
                DELIVERY_DATE_ID_KEY to deliveryDateId,
            )
        }
    }
}
