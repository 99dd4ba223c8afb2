/*
 * Shows a discount campaign dialog for one delivery week and subscription. newInstance stores both
 * ids in the arguments, and onCreate hands them to the injected presenter, which drives this view
 * through renderModel, showProgress, showError and closeDialog. Both campaign variants fill the
 * same views and only then attach click listeners. Every close path, including cancel, reports to
 * presenter.onCloseDialogClick.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.DCrmDiscountCommunicationBinding
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.models.DiscountCampaignDialogModel
import com.zendemex.design.button.HXDButtonPrimary
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.system.services.AccessibilityHelper
import javax.inject.Inject

class CrmDiscountCommunicationDialogFragment :
    BaseDialogFragment(R.layout.d_crm_discount_communication),
    CrmDiscountCommunicationDialogContract.View,
    Injectable {

    @Inject
    lateinit var presenter: CrmDiscountCommunicationDialogPresenter

    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper

    private val binding: DCrmDiscountCommunicationBinding by viewBinding(DCrmDiscountCommunicationBinding::bind)

    companion object {
        // Without this factory the arguments are null, and requireArguments in onCreate throws.
        fun newInstance(weekId: String, subscriptionId: String): CrmDiscountCommunicationDialogFragment =
            CrmDiscountCommunicationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_WEEK_ID_KEY, weekId)
                    putString(BUNDLE_SUBSCRIPTION_ID_KEY, subscriptionId)
                }
            }

        private const val BUNDLE_WEEK_ID_KEY = "BUNDLE_WEEK_ID"
        private const val BUNDLE_SUBSCRIPTION_ID_KEY = "BUNDLE_SUBSCRIPTION_ID"
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ids reach the presenter at creation, before onCreateView runs.
        parse(requireArguments())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The background is set on the dialog window before the base class builds the view; if
        // there is no dialog yet, the safe calls skip it.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun parse(bundle: Bundle) {
        // Ids are forwarded only when both keys exist, and a key mapped to null is still skipped
        // by its own let.
        if (bundle.containsKey(BUNDLE_WEEK_ID_KEY) && bundle.containsKey(BUNDLE_SUBSCRIPTION_ID_KEY)) {
            bundle.getString(BUNDLE_WEEK_ID_KEY)?.let { presenter.setDeliveryDateId(it) }
            bundle.getString(BUNDLE_SUBSCRIPTION_ID_KEY)?.let { presenter.setSubscriptionId(it) }
        }
    }

    /**
     * Render model in dialog. One-time and multi-week campaigns show the discount info, None closes the dialog.
     */
    override fun renderModel(model: DiscountCampaignDialogModel) {
        // None reuses closeDialog, so an empty campaign and a presenter-driven dismissal end the
        // same way.
        when (model) {
            is DiscountCampaignDialogModel.OneTime -> prepareOneTimeDiscountCampaignDialog(model)
            is DiscountCampaignDialogModel.MultiWeek -> prepareMultiWeekDiscountCampaignDialog(model)
            is DiscountCampaignDialogModel.None -> closeDialog()
        }
    }

    /**
     * Mirrors the multi-week variant field by field; isPositiveButton picks the POSITIVE or
     * NEGATIVE button style.
     */
    private fun prepareOneTimeDiscountCampaignDialog(model: DiscountCampaignDialogModel.OneTime) {
        binding.imageViewCRMDiscountBox.setImageResource(model.iconId)
        binding.imageViewCRMDialogClose.contentDescription = model.closeButtonAccessibilityLabel
        binding.textViewCRMDialogTitle.text = model.title
        binding.textViewCRMDialogDescription.text = model.description
        binding.hxdButtonCRMDialogAction.style =
            if (model.isPositiveButton) HXDButtonPrimary.Style.POSITIVE
            else HXDButtonPrimary.Style.NEGATIVE
        binding.hxdButtonCRMDialogAction.text = model.buttonTitle
        // Listeners are attached only after a non-None model renders, so clicks before the first
        // render do nothing.
        setOnClickListeners()
    }

    private fun prepareMultiWeekDiscountCampaignDialog(model: DiscountCampaignDialogModel.MultiWeek) {
        binding.imageViewCRMDiscountBox.setImageResource(model.iconId)
        binding.imageViewCRMDialogClose.contentDescription = model.closeButtonAccessibilityLabel
        binding.textViewCRMDialogTitle.text = model.title
        binding.textViewCRMDialogDescription.text = model.description
        binding.hxdButtonCRMDialogAction.style =
            if (model.isPositiveButton) HXDButtonPrimary.Style.POSITIVE
            else HXDButtonPrimary.Style.NEGATIVE
        binding.hxdButtonCRMDialogAction.text = model.buttonTitle
        setOnClickListeners()
    }

    /**
     * setOnClickListener replaces any earlier listener, so repeated renders do not stack handlers
     * and each click fires once.
     */
    private fun setOnClickListeners() {
        binding.imageViewCRMDialogClose.setOnClickListener {
            presenter.onCloseDialogClick()
        }
        binding.hxdButtonCRMDialogAction.setOnClickListener {
            presenter.onButtonClick()
        }
    }

    override fun closeDialog() {
        dismiss()
    }

    override fun showError(message: String?) {
        // Loading is cleared first so a failed action stops showing progress; a null message ends
        // the method there.
        showProgress(false)
        message?.let {
            // With a screen reader on, the message is announced on the root view instead of shown
            // as a toast.
            if (accessibilityHelper.isScreenReaderEnabled) {
                view?.announceForAccessibility(it)
            } else {
                showToast(it)
            }
        }
    }

    override fun showProgress(loading: Boolean) {
        // The loading state lives on the action button itself, not on a separate spinner.
        binding.hxdButtonCRMDialogAction.isLoading = loading
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back press or an outside touch reports to the presenter the same way as the close icon,
        // before the base cancel handling runs.
        presenter.onCloseDialogClick()
        super.onCancel(dialog)
    }
}
