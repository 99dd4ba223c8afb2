/*
 * Shows a subscription's settings list and passes user actions to SettingsListPresenter, which
 * drives the screen back through the SettingsListContract.View methods here. The host activity
 * must be both a SubscriptionSettingsContainer, which handles in-flow navigation such as serving
 * amount, address, menu preferences and messages, and a SubscriptionSettingsActivity, which
 * supplies the callback given to the presenter. Delivery window, payment method and cancellation
 * open as separate activities started for a result, and onActivityResult routes each outcome back
 * to the presenter by request code. The subscription id must be in the fragment arguments, as
 * newInstance sets it, before onViewCreated runs.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.manageplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FSubscriptionSettingsBinding
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsContainer
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.CancellationFunnelActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.DeliveryWindowActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.experiment.cancelbutton.CancelButtonExperimentUiModel
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.di.Injectable
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.addTextWatcher
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import javax.inject.Inject

class SettingsListFragment : BaseFragment(R.layout.f_subscription_settings), SettingsListContract.View, Injectable {

    @Inject lateinit var settingsListPresenter: SettingsListPresenter
    @Inject lateinit var stringProvider: StringProvider
    /**
     * Assigned in onCreateView by casting the host activity. A host that does not implement
     * SubscriptionSettingsContainer fails there with a ClassCastException, and any use before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionFlowManager: SubscriptionSettingsContainer

    private val binding: FSubscriptionSettingsBinding by viewBinding(FSubscriptionSettingsBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set here, before the view exists, so navigation calls and result handling can rely on
        // it.
        subscriptionFlowManager = this.activity as SubscriptionSettingsContainer
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = (requireActivity() as SubscriptionSettingsActivity).callback
        // Throws IllegalArgumentException with this message when the fragment was built without
        // the id argument, for example without going through newInstance.
        val subscriptionId =
            requireNotNull(arguments?.getString(BUNDLE_SUBSCRIPTION_ID_EXTRA)) {
                "Subscription id wasn't passed"
            }
        // Gives the presenter the id and the activity callback here, because onStart, which always
        // follows onViewCreated, calls presenter.onStart next.
        settingsListPresenter.initializeWith(subscriptionId, callback)
    }

    override fun onStart() {
        super.onStart()
        settingsListPresenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title is applied again each time the fragment comes back to the
        // foreground.
        setTitle(stringProvider.getString("subscriptionSettings.title"))
    }

    @Suppress("NestedBlockDepth")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result is dropped, with one exception. A cancellation result that carries data
        // is passed up to the host as RESULT_OK. For example, code 9643 with RESULT_CANCELED and
        // non-null data finishes the activity, while the same code with null data is ignored.
        if (resultCode != Activity.RESULT_OK) {
            // cancellation funnel left without cancelling
            if (requestCode == REQUEST_CANCELLATION && data != null) {
                subscriptionNotCancelled(data)
            }
            return
        }

        // Request codes other than these three are ignored.
        when (requestCode) {
            REQUEST_CHANGE_PAYMENT_METHOD -> handleChangePaymentMethodResponse(data)
            REQUEST_DELIVERY_WINDOW_CHANGED -> deliveryOptionUpdated(data)
            REQUEST_CANCELLATION -> subscriptionCancelled(data)
        }
    }

    override fun initView() {
        binding.textViewMyPlanTitle.text = stringProvider.getString("subscriptionSettings.myPlan.heading")
        binding.textViewDeliveryTitle.text = stringProvider.getString("subscriptionSettings.deliverySettings.heading")
        binding.textViewCancel.text = stringProvider.getString("cancel_subscription")
        binding.voucherApplyField.editTextCouponCode.hint = stringProvider.getString("insert_code")
        binding.voucherApplyField.buttonApplyCoupon.text = stringProvider.getString("apply")

        binding.textViewServingAmountLabel.text = stringProvider.getString("subscriptionSettings.servingAmount.title")
        binding.textViewMenuAddressLabel.text = stringProvider.getString("address")
        binding.textViewMenuPreferencesLabel.text = stringProvider.getString("menuPreferences")
        binding.textViewDeliveryWindowLabel.text = stringProvider.getString("subscriptionSettings.deliveryWindow.title")
        binding.textViewCouponLabel.text = stringProvider.getString("subscriptionsSettings.couponCode.title")

        // Each text change sends the field's full current text to the presenter.
        binding.voucherApplyField.editTextCouponCode.addTextWatcher {
            onTextChanged { text: CharSequence, _, _, _ -> settingsListPresenter.onVoucherTextChange(text.toString()) }
        }

        // The coupon button is not wired here; showApplyVoucherButton and showRemoveVoucherButton
        // give it its listener.
        setOnClickListeners()
    }

    override fun showMenuPreferences(isVisible: Boolean, preference: String?) {
        binding.layoutMenuPreferences.isVisible = isVisible
        binding.textViewMenuPreference.text = preference
    }

    override fun getPresenter(): BasePresenter<SettingsListContract.View> = settingsListPresenter

    override fun openServingAmount(subscriptionId: String) {
        subscriptionFlowManager.openServingAmount(subscriptionId)
    }

    override fun openBoxDeliveryWindow(subscription: Subscription) {
        startActivityForResult(
            DeliveryWindowActivity.newIntent(requireContext(), subscription.id),
            REQUEST_DELIVERY_WINDOW_CHANGED
        )
    }

    override fun openBoxAddress(subscription: Subscription) {
        subscriptionFlowManager.openBoxAddress(subscription)
    }

    override fun openMenuPreferences(subscriptionId: String) {
        // A call while the row is hidden, after showMenuPreferences(false, ...), does nothing.
        if (binding.layoutMenuPreferences.isVisible) subscriptionFlowManager.openMenuPreferences(subscriptionId)
    }

    override fun reloadAfterCancellation(subscriptionId: String) {
        // Reloads by starting a new settings activity for the id and then finishing this one.
        startActivity(SubscriptionSettingsActivity.createIntent(requireContext(), subscriptionId))
        requireActivity().finish()
    }

    override fun openCancellation(subscription: Subscription) {
        startActivityForResult(
            CancellationFunnelActivity.createIntent(requireActivity(), subscription.id),
            REQUEST_CANCELLATION
        )
    }

    override fun enableEditing(enabled: Boolean) {
        binding.layoutServingAmount.isEnabled = enabled
        binding.layoutDeliveryWindowEdit.isEnabled = enabled
        binding.layoutAddressEdit.isEnabled = enabled
        binding.layoutMenuPreferences.isEnabled = enabled
        binding.linearLayoutVouchers.isEnabled = enabled
        binding.voucherApplyField.editTextCouponCode.isEnabled = enabled
        // This also clears any coupon validation error, as setVoucherButtonEnabled does on every
        // call.
        setVoucherButtonEnabled(enabled)
    }

    override fun setVoucherText(voucher: String) {
        binding.voucherApplyField.editTextCouponCode.setText(voucher)
    }

    override fun showRemoveVoucherButton() {
        // One button serves both apply and remove. Each mode replaces the click listener and
        // label, so only the mode shown last responds.
        binding.voucherApplyField.buttonApplyCoupon.setOnClickListener { settingsListPresenter.onRemoveVoucherClick() }
        binding.voucherApplyField.buttonApplyCoupon.text =
            stringProvider.getString("subscriptionsSettings.couponCode.remove")
    }

    override fun showApplyVoucherButton() {
        binding.voucherApplyField.buttonApplyCoupon.setOnClickListener { v: View? ->
            settingsListPresenter.onApplyVoucherClick(
                binding.voucherApplyField.editTextCouponCode.text.toString()
            )
        }
        binding.voucherApplyField.buttonApplyCoupon.text = stringProvider.getString("apply")
    }

    override fun setVoucherButtonEnabled(enabled: Boolean) {
        binding.voucherApplyField.buttonApplyCoupon.isEnabled = enabled
        // Full opacity when enabled, half opacity when disabled.
        binding.voucherApplyField.buttonApplyCoupon.alpha = if (enabled) ALPHIE_NORMAL else ALPHIE_DISABLED
        // Clears an error set by showVoucherValidationMessage whenever the enabled state is set.
        binding.voucherApplyField.textInputLayoutCoupon.error = null
    }

    override fun hideSoftwareKeyboard() {
        hideSoftInput()
    }

    override fun setDiscountInfo(discountInfo: String) {
        binding.textViewDiscount.text = discountInfo
    }

    override fun showListContainer(visible: Boolean) {
        binding.linearLayoutPreferencesContainer.isVisible = visible
    }

    override fun showProgress(visible: Boolean) {
        binding.progressView.isVisible = visible
    }

    override fun onSettingsDataLoaded(model: SettingsUiModel) {
        binding.textViewServingAmountValue.text = model.servingAmount
        binding.textViewDeliveryWindow.text = model.deliveryWindow
        binding.textViewAddressName.text = model.shippingAddress

        // The listener is attached only when serving amount is editable. It is not removed here,
        // so on a later load with the flag set, clicks are blocked by the disabled state set on
        // the next line.
        if (!model.disableServingAmount) {
            binding.layoutServingAmount.setOnClickListener {
                settingsListPresenter.onServingAmountClick()
            }
        }
        binding.layoutServingAmount.isEnabled = !model.disableServingAmount

        // An empty footer string hides the footer.
        binding.textViewFooter.isVisible = model.footerText.isNotEmpty()
        binding.textViewFooter.text = model.footerText
        // isInvisible keeps the cancel text's layout space. showCancelButtonExperiment instead
        // uses isVisible = false, which collapses it.
        binding.textViewCancel.isInvisible = !model.showCancelButton
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showVoucherValidationMessage(message: String) {
        binding.voucherApplyField.textInputLayoutCoupon.error = message
    }

    override fun showVoucherSuccessMessage() {
        Snackbar.make(
            requireView(),
            stringProvider.getString("subscriptionsSettings.couponCode.saveToApply"),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun setPaymentMethodText(text: String) {
        val label: String = stringProvider.getString("subscriptionSettings.paymentMethod.title")
        binding.textViewPaymentMethodLabel.text = label
        binding.textViewPaymentMethod.text = text
        // The row is hidden for blank text; for example, "" or "  " hides the payment method.
        binding.layoutPaymentMethod.isVisible = text.isNotBlank()
    }

    override fun showCancelButtonExperiment(model: CancelButtonExperimentUiModel) {
        // The experiment view takes the place of the plain cancel text, which is removed from the
        // layout.
        binding.cancelButtonExperimentView.bind(model)
        binding.textViewCancel.isVisible = false
    }

    override fun showVoucherErrorMessage() {
        Snackbar.make(
            requireView(),
            stringProvider.getString("subscriptionsSettings.couponCode.error"),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun hidePaymentMethod() {
        binding.layoutPaymentMethod.isVisible = false
    }

    override fun showPaymentMethodDialog(title: String, content: String, button: String) {
        DialogFactory.showDialogWithOneButton(requireContext(), title, content, button)
    }

    override fun openChangePaymentView() {
        startActivityForResult(
            ChangePaymentMethodActivity.newIntent(requireContext()),
            REQUEST_CHANGE_PAYMENT_METHOD
        )
    }

    override fun enablePaymentMethod(enabled: Boolean) {
        binding.layoutPaymentMethod.isEnabled = enabled
        // The listener is set again on each call, replacing the previous one. Whether taps reach
        // it depends on the enabled flag set just above.
        binding.layoutPaymentMethod.setOnClickListener {
            settingsListPresenter.onPaymentMethodClick()
        }
    }

    @Suppress("LongMethod")
    private fun setOnClickListeners() {
        // These rows are wired once from initView. The serving amount and payment method rows are
        // wired when data loads.
        binding.layoutDeliveryWindowEdit.setOnClickListener {
            settingsListPresenter.onDeliveryWindowClicked()
        }
        binding.layoutAddressEdit.setOnClickListener {
            settingsListPresenter.onBoxAddressClick()
        }
        binding.textViewCancel.setOnClickListener {
            settingsListPresenter.onCancelSubscriptionClick()
        }
        binding.layoutMenuPreferences.setOnClickListener {
            settingsListPresenter.onMenuPreferencesClick()
        }
    }

    private fun handleChangePaymentMethodResponse(data: Intent?) {
        val extras = data?.extras
        // Forwards only when the result carries the subscription id key. A null value under that
        // key reaches the presenter as "".
        if (extras?.containsKey(KEY_SUBSCRIPTION_ID) == true) {
            settingsListPresenter.onPaymentMethodChanged(extras.getString(KEY_SUBSCRIPTION_ID, ""))
        }
    }

    private fun deliveryOptionUpdated(data: Intent?) {
        // A delivery window result without data is ignored, even with RESULT_OK.
        if (data == null) return

        settingsListPresenter.onDeliveryOptionUpdate()
    }

    private fun subscriptionCancelled(data: Intent?) {
        // Without data the cancellation counts as a success. With data, the reload flag chooses
        // onSettingsChange over onCancellationSuccess; for example, BUNDLE_RELOAD_SETTINGS true
        // calls onSettingsChange.
        if (data == null) {
            settingsListPresenter.onCancellationSuccess()
        } else {
            if (data.getBooleanExtra(BUNDLE_RELOAD_SETTINGS, false)) {
                settingsListPresenter.onSettingsChange()
            } else {
                settingsListPresenter.onCancellationSuccess()
            }

            // A message extra is shown through the container even when both branches above ran; a
            // null value is shown as "".
            if (data.hasExtra(BUNDLE_MESSAGE)) {
                val message = data.getStringExtra(BUNDLE_MESSAGE) ?: ""
                subscriptionFlowManager.showMessage(message)
            }
        }
    }

    private fun subscriptionNotCancelled(data: Intent) {
        // Hands the funnel's data to whoever started the host activity as an OK result, then
        // closes it.
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }

    companion object {
        private const val BUNDLE_SUBSCRIPTION_ID_EXTRA = "BUNDLE_SUBSCRIPTION_ID_EXTRA"
        private const val KEY_SUBSCRIPTION_ID = "KEY_SUBSCRIPTION_ID"
        private const val BUNDLE_RELOAD_SETTINGS = "BUNDLE_RELOAD_SETTINGS"
        private const val BUNDLE_MESSAGE = "BUNDLE_MESSAGE"

        /**
         * These codes tell the three activities started for a result apart in onActivityResult, so
         * each must stay distinct.
         */
        private const val REQUEST_CHANGE_PAYMENT_METHOD = 9641
        private const val REQUEST_CANCELLATION = 9643
        private const val REQUEST_DELIVERY_WINDOW_CHANGED = 9644

        private const val ALPHIE_NORMAL = 1.0f
        private const val ALPHIE_DISABLED = 0.5f

        /**
         * Stores the id under the key that onViewCreated requires.
         */
        fun newInstance(subscriptionId: String): SettingsListFragment =
            SettingsListFragment().apply {
                arguments = bundleOf(BUNDLE_SUBSCRIPTION_ID_EXTRA to subscriptionId)
            }
    }
}
