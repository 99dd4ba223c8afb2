/*
 * Dialog fragment that shows a CRM discount campaign. newInstance stores the week and subscription
 * ids as arguments, and onCreate copies them into the injected presenter. The presenter then calls
 * back through renderModel, closeDialog, showError and showProgress. Both model kinds fill the
 * same views and route the close and action buttons back to the presenter. Cancelling the dialog
 * is also reported as a close click.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zendemex.design.component.HXDButton
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.DCrmDiscountCommunicationBinding
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.models.DiscountCampaignDialogModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.system.services.AccessibilityHelper

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CrmDiscountCommunicationDialogFragment :
    Hilt_CrmDiscountCommunicationDialogFragment(R.layout.d_crm_discount_communication),
    CrmDiscountCommunicationDialogContract.View {

    /**
     * The getter is renamed because its default JVM name, getPresenter, would clash with the
     * getPresenter override below, which has a different return type.
     */
    @Inject
    @get:JvmName("getPresenter_2")
    lateinit var presenter: CrmDiscountCommunicationDialogPresenter

    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper

    private val binding by viewBinding(DCrmDiscountCommunicationBinding::bind)

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    /**
     * requireArguments throws if the fragment was not created through newInstance or otherwise
     * given arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parse(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // When the fragment is not shown as a dialog, dialog is null and the rounded background is
        // skipped.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_8dp_rounded)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun parse(bundle: Bundle) {
        // The ids are applied only when both keys exist. A null value leaves the presenter's field
        // unchanged.
        if (bundle.containsKey(BUNDLE_WEEK_ID) && bundle.containsKey(BUNDLE_SUBSCRIPTION_ID)) {
            bundle.getString(BUNDLE_WEEK_ID)
                ?.let { presenter.deliveryDateId = it }
            bundle.getString(BUNDLE_SUBSCRIPTION_ID)
                ?.let { presenter.subscriptionId = it }
        }
    }

    override fun renderModel(model: DiscountCampaignDialogModel) {
        // The None model dismisses the dialog instead of rendering anything.
        when (model) {
            is DiscountCampaignDialogModel.OneTime -> prepareOneTimeDiscountCampaignDialog(model)
            is DiscountCampaignDialogModel.MultiWeek -> prepareMultiWeekDiscountCampaignDialog(model)
            is DiscountCampaignDialogModel.None -> closeDialog()
        }
    }

    private fun prepareOneTimeDiscountCampaignDialog(model: DiscountCampaignDialogModel.OneTime) {
        binding.imageViewCRMDiscountBox.setImageResource(model.iconId)
        binding.imageViewCRMDialogClose.contentDescription = model.closeButtonAccessibilityLabel
        binding.textViewCRMDialogTitle.text = model.title
        binding.textViewCRMDialogDescription.text = model.description
        binding.zestButtonCRMDialogAction.apply {
            // isPositiveButton chooses the PRIMARY style when true and the NEGATIVE style
            // otherwise.
            style = if (model.isPositiveButton) HXDButton.Style.PRIMARY else HXDButton.Style.NEGATIVE
            text = model.buttonTitle
        }
        // setOnClickListener replaces any earlier listener, so a repeated render leaves one
        // handler per view.
        setOnClickListeners()
    }

    private fun prepareMultiWeekDiscountCampaignDialog(model: DiscountCampaignDialogModel.MultiWeek) {
        binding.imageViewCRMDiscountBox.setImageResource(model.iconId)
        binding.imageViewCRMDialogClose.contentDescription = model.closeButtonAccessibilityLabel
        binding.textViewCRMDialogTitle.text = model.title
        binding.textViewCRMDialogDescription.text = model.description
        binding.zestButtonCRMDialogAction.apply {
            style = if (model.isPositiveButton) HXDButton.Style.PRIMARY else HXDButton.Style.NEGATIVE
            text = model.buttonTitle
        }
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.imageViewCRMDialogClose.setOnClickListener {
            presenter.onCloseDialogClick()
        }
        binding.zestButtonCRMDialogAction.setOnClickListener {
            presenter.onButtonClick()
        }
    }

    override fun closeDialog() {
        dismiss()
    }

    override fun showError(errorMessage: String?) {
        // The button's loading state is cleared before the message is shown, and it is also
        // cleared when the message is null.
        showProgress(false)
        errorMessage?.let {
            // When a screen reader is active, the message is announced on the view instead of
            // shown as a toast. If the view is already gone, nothing is announced.
            if (accessibilityHelper.isScreenReaderEnabled()) {
                view?.announceForAccessibility(it)
            } else {
                showToast(it)
            }
        }
    }

    override fun showProgress(show: Boolean) {
        // Progress appears only as a loading state on the action button, not as a separate
        // indicator.
        binding.zestButtonCRMDialogAction.setLoading(show)
    }

    /**
     * A back press or a tap outside takes the same presenter path as the close icon, before the
     * normal cancel handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        presenter.onCloseDialogClick()
        super.onCancel(dialog)
    }

    companion object {
        private const val BUNDLE_WEEK_ID = "BUNDLE_WEEK_ID"
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"

        /**
         * Creates a new instance of [CrmDiscountCommunicationDialogFragment] with the provided
         * weekId and subscriptionId.
         *
         * @param weekId the ID of the week
         * @param subscriptionId the ID of the subscription
         * @return a new instance of [CrmDiscountCommunicationDialogFragment]
         */
        fun newInstance(
            weekId: String,
            subscriptionId: String,
        ) = CrmDiscountCommunicationDialogFragment().apply {
            // Keeping the ids in arguments lets them survive fragment recreation, so parse in
            // onCreate can restore them.
            val bundle = Bundle()
            bundle.putString(BUNDLE_WEEK_ID, weekId)
            bundle.putString(BUNDLE_SUBSCRIPTION_ID, subscriptionId)
            this.arguments = bundle
        }
    }
}
