/*
 * Shows a discount-code entry field and a list of active discounts as a passive MVP view driven by
 * the injected presenter. Clicking apply hands the field's text to the presenter, which calls back
 * into the view to toggle progress, show errors, fill the list or open dialogs. Dialog choices are
 * routed back to the presenter together with the coupon code and the strings it passed in. A
 * voucher code stored by newInstance is read into the field when the view is created.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FDiscountsBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.sharedui.view.DialogFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class DiscountsFragment :
    Hilt_DiscountsFragment(R.layout.f_discounts), DiscountsContract.View {

    @Inject
    lateinit var presenter: DiscountsPresenter

    private val binding by viewBinding(FDiscountsBinding::bind)
    /**
     * Created once per fragment instance, so the same adapter is reattached to the RecyclerView
     * whenever the view is rebuilt.
     */
    private val discountsAdapter: DiscountsAdapter = DiscountsAdapter()

    override fun getPresenter(): MvpPresenter<DiscountsContract.View> = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is only prefilled when the argument exists; a missing key leaves it untouched.
        arguments?.getString(KEY_VOUCHER_CODE)?.let { voucherCode ->
            binding.editTextDiscountCode.setText(voucherCode)
        }

        setupRecyclerView()

        binding.buttonApply.setOnClickListener {
            // Passes the field's current editable content at click time rather than a copy taken
            // at setup.
            presenter.onApplyCodeClick(binding.editTextDiscountCode.text)
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter is notified on every start, not just on first creation.
        presenter.onStart()
    }

    override fun setStaticText(
        disclaimer: String,
        applyButton: String,
        activeHeader: String,
        discountCodeHint: String
    ) {
        binding.textViewDisclaimer.text = disclaimer
        binding.buttonApply.text = applyButton
        binding.textViewActiveHeader.text = activeHeader
        binding.editTextDiscountCode.hint = discountCodeHint
    }

    override fun showCodeValidationError(error: CharSequence?) {
        binding.editTextDiscountCode.error = error
        // The disclaimer and the field error share the space under the input, so the disclaimer is
        // shown only when the error is cleared with null.
        binding.textViewDisclaimer.isVisible = error == null
    }

    override fun showEmptyState() {
        binding.textViewActiveHeader.isVisible = false
        binding.recyclerView.isVisible = false
    }

    override fun showError(message: String) {
        // Uses the same error slot as validation, so a later call to showCodeValidationError with
        // null brings the disclaimer back.
        binding.textViewDisclaimer.isVisible = false
        binding.editTextDiscountCode.error = message
    }

    override fun showActiveDiscounts(runningDiscounts: List<ActiveDiscountsUiModel>) {
        binding.textViewActiveHeader.isVisible = true
        binding.recyclerView.isVisible = true
        discountsAdapter.refresh(runningDiscounts)
    }

    override fun showProgress(isLoading: Boolean) {
        // The apply button stays disabled for as long as loading runs, so no second apply request
        // can be started from it.
        if (isLoading) {
            binding.buttonApply.isEnabled = false
            binding.progressView.show()
        } else {
            binding.buttonApply.isEnabled = true
            binding.progressView.hide()
        }
    }

    override fun selectSubscriptionForDiscount(
        couponCode: String,
        discountModels: List<SubscriptionForDiscountUiModel>,
        dialogStrings: DiscountsContract.DialogStrings
    ) {
        // Options are built from discountModels in order, so the index given to the listener maps
        // straight back to the matching model; the first entry is preselected.
        DialogFactory.showSingleChoiceDialog(
            context = requireContext(),
            title = dialogStrings.selectSubscriptionsTitle,
            positiveButtonText = dialogStrings.selectButtonText,
            negativeButtonText = dialogStrings.cancelButtonText,
            options = discountModels.map { it.description },
            defaultSelection = 0,
            onDialogOptionClickListener = { index ->
                presenter.onDiscountSelected(couponCode, discountModels[index], dialogStrings)
            },
            onNegativeClicked = null
        )
    }

    override fun showReplaceDiscountConfirmation(
        subscriptionId: String,
        couponCode: String,
        dialogStrings: DiscountsContract.DialogStrings
    ) {
        // Only the positive button reports back to the presenter, with the subscription and code;
        // cancelling or dismissing does nothing.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = dialogStrings.replaceDiscountTitle,
            message = dialogStrings.replaceDiscountMessage,
            positiveButtonText = dialogStrings.saveButtonText,
            onPositiveClicked = { presenter.onConfirmReplaceCodeClick(subscriptionId, couponCode) },
            negativeButtonText = dialogStrings.cancelButtonText,
            isCancelable = true,
        )
    }

    override fun resetInput() {
        binding.editTextDiscountCode.setText("")
        binding.editTextDiscountCode.clearFocus()
        // Clearing the text and focus alone would leave the keyboard open.
        hideSoftInput()
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            adapter = discountsAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The list's own size is declared independent of its adapter contents.
            setHasFixedSize(true)
        }
    }

    companion object {
        private const val KEY_VOUCHER_CODE = "KEY_VOUCHER_CODE"

        /**
         * Stores the code under the same key that onViewCreated reads to prefill the field.
         */
        fun newInstance(voucherCode: String) = DiscountsFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_VOUCHER_CODE, voucherCode)
            }
        }
    }
}
