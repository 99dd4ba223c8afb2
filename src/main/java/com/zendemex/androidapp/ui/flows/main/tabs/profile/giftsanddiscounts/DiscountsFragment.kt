/*
 * Shows a discount-code form and a list of active discounts, acting as the passive view for an
 * injected presenter. User actions (the apply click and dialog choices) and onStart are forwarded
 * to the presenter, which calls back into this view to set texts, toggle progress, show errors,
 * fill or hide the list, or open dialogs. A code passed through newInstance is stored under the
 * "KEY_VOUCHER_CODE" argument and prefilled into the input once the view exists. The adapter is a
 * fragment field that outlives each view, so it is detached from the list whenever the view is
 * destroyed.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FDiscountsBinding
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import javax.inject.Inject

class DiscountsFragment : BaseFragment(R.layout.f_discounts), DiscountsContract.View, Injectable {

    @Inject
    lateinit var presenter: DiscountsPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Created once per fragment instance, so the same adapter is reused across view recreations;
     * setupRecyclerView unsets it on view destroy.
     */
    private val discountsAdapter = DiscountsAdapter()

    override fun getPresenter(): MvpPresenter<DiscountsContract.View> = presenter

    private val binding by viewBinding(FDiscountsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefills the input only when the argument is present; otherwise the field is left
        // untouched.
        arguments?.getString("KEY_VOUCHER_CODE")?.let { voucherCode ->
            binding.editTextDiscountCode.setText(voucherCode)
        }
        binding.editTextDiscountCode.hint = stringProvider.getString("discounts.form.codeHint")
        setupRecyclerView()
        binding.buttonApply.setOnClickListener {
            // Passes the text as typed; the presenter reports problems back through
            // showCodeValidationError or showError.
            presenter.onApplyCodeClick(binding.editTextDiscountCode.text)
        }
    }

    override fun setStaticText(disclaimer: String, applyButton: String, activeHeader: String) {
        with(binding) {
            textViewDisclaimer.text = disclaimer
            buttonApply.text = applyButton
            textViewActiveHeader.text = activeHeader
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * A null error clears the field error and shows the disclaimer again; any non-null message
     * hides the disclaimer.
     */
    override fun showCodeValidationError(error: CharSequence?) {
        binding.editTextDiscountCode.error = error
        // The disclaimer is only shown while there is no validation error
        binding.textViewDisclaimer.isVisible = (error == null)
    }

    override fun showEmptyState() {
        binding.textViewActiveHeader.isVisible = false
        binding.recyclerView.isVisible = false
    }

    /**
     * Always hides the disclaimer, and nothing here restores it except a later
     * showCodeValidationError(null).
     */
    override fun showError(errorMessage: String) {
        binding.textViewDisclaimer.isVisible = false
        binding.editTextDiscountCode.error = errorMessage
    }

    override fun showActiveDiscounts(runningDiscounts: List<ActiveDiscountsUiModel>) {
        binding.textViewActiveHeader.isVisible = true
        binding.recyclerView.isVisible = true
        discountsAdapter.refresh(runningDiscounts)
    }

    /**
     * The apply button is disabled while progress shows, so a second apply click cannot be sent
     * during a pending request.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            binding.buttonApply.isEnabled = false
            binding.progressView.show()
        } else {
            binding.buttonApply.isEnabled = true
            binding.progressView.hide()
        }
    }

    override fun selectSubscriptionForDiscount(
        couponCode: String,
        discounts: List<SubscriptionForDiscount>,
        dialogStrings: DiscountsContract.DialogStrings
    ) {
        // Index 0 is preselected; the chosen index maps back into discounts, so picking the second
        // entry sends discounts[1] with the same coupon code and strings.
        DialogFactory.showSingleChoiceDialog(requireContext(),
            dialogStrings.selectSubscriptionsTitle,
            dialogStrings.selectButtonText,
            dialogStrings.cancelButtonText,
            discounts.map { it.description }, 0, {
                presenter.onDiscountSelected(couponCode, discounts[it], dialogStrings)
            }, null)
    }

    override fun showReplaceDiscountConfirmation(
        subscriptionId: String,
        couponCode: String,
        dialogStrings: DiscountsContract.DialogStrings
    ) {
        // Only the positive button reaches the presenter; cancel just closes the dialog because
        // autoDismiss is set.
        DialogFactory.showDialogWithTwoButtons(requireContext(),
            dialogStrings.replaceDiscountTitle,
            message = dialogStrings.replaceDiscountMessage,
            positiveButtonText = dialogStrings.saveButtonText,
            positiveButtonClickListener = {
                presenter.onConfirmReplaceCodeClick(subscriptionId, couponCode)
            },
            negativeButtonText = dialogStrings.cancelButtonText,
            autoDismiss = true)
    }

    /**
     * Clears the text, drops focus and hides the keyboard so the form returns to its empty state.
     */
    override fun resetInput() {
        binding.editTextDiscountCode.setText("")
        binding.editTextDiscountCode.clearFocus()
        hideSoftInput()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.let {
            it.adapter = discountsAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                DividerItemDecoration(
                    it.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            // Declares that adapter changes never resize the RecyclerView itself, letting it skip
            // relayout of its own bounds.
            it.setHasFixedSize(true)
            val recyclerView = it
            // Observes the view lifecycle rather than the fragment's, so it fires each time the
            // view is torn down while the fragment and its adapter persist; clearing the adapter
            // releases the old view.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    recyclerView.adapter = null
                }
            })
        }
    }

    companion object {
        /**
         * Storing the code in arguments lets it survive the system recreating the fragment.
         */
        fun newInstance(voucherCode: String) = DiscountsFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_VOUCHER_CODE", voucherCode)
            }
        }
    }
}
