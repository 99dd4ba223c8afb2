/*
 * Screen where the user enters a discount code, applies it and sees the list of active discounts.
 * The fragment is a passive MVP view: it forwards clicks and onStart to DiscountsPresenter, and
 * the presenter calls back into its render methods for progress, errors, the active list and
 * dialogs. Applying a code can lead to a single-choice dialog for picking a subscription and then
 * to a replace confirmation. Each dialog passes the user's answer back to the presenter together
 * with the coupon code and dialog strings it received. A voucher code given to newInstance
 * prefills the input field when the view is created.
 */
package com.zendemex.features.giftsanddiscounts.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.design.component.button.ZestButtonUiModel
import com.zendemex.design.component.feedbackbar.LeadingIcon
import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.features.giftsanddiscounts.R
import com.zendemex.features.giftsanddiscounts.databinding.FDiscountsBinding
import com.zendemex.features.giftsanddiscounts.ui.model.ActiveDiscountsUiModel
import com.zendemex.features.giftsanddiscounts.ui.model.SubscriptionForDiscountUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.route.MainRoute
import com.zendemex.sharedui.view.DialogFactory
import javax.inject.Inject

class DiscountsFragment() :
    Hilt_DiscountsFragment(R.layout.f_discounts),
    DiscountsContract.View {
    /**
     * Set by injection before the view exists; getPresenter, both click listeners and onStart all
     * rely on it being present.
     */
    lateinit var presenter: DiscountsPresenter
        @Inject set

    lateinit var routeCoordinator: RouteCoordinator
        @Inject set

    override fun getPresenter(): MvpPresenter<DiscountsContract.View> = presenter
    /**
     * Created with the fragment rather than the view, so it outlives view recreation, and
     * setupRecyclerView attaches it to each new RecyclerView.
     */
    private val discountsAdapter: DiscountsAdapter = DiscountsAdapter()
    private val binding by viewBinding(FDiscountsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a non-null argument overwrites the field, so a fragment built without newInstance
        // starts with an empty input.
        arguments?.getString(KEY_VOUCHER_CODE)?.let { voucherCode ->
            binding.editTextDiscountCode.setText(voucherCode)
        }
        setupRecyclerView()

        // Sends the field's current text, which may be empty, to the presenter; no validation
        // happens here.
        binding.buttonApply.setOnClickListener({ presenter.onApplyCodeClick(binding.editTextDiscountCode.text) })
        binding.goToMyMenuButton.setOnClickListener({
            presenter.onGoToMyMenuClick()
        })
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = discountsAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // Item changes don't change the RecyclerView's own size, so adapter updates need not
            // relayout the list itself.
            setHasFixedSize(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, not just the first, so whatever the presenter loads here is
        // requested again when the user comes back.
        presenter.onStart()
    }

    override fun setStaticText(
        disclaimer: String,
        applyButton: String,
        activeHeader: String,
        discountCodeHint: String,
        seeDiscountInMyMenu: String
    ) {
        binding.textViewDisclaimer.text = disclaimer
        binding.buttonApply.bind(ZestButtonUiModel.primary(applyButton))
        binding.textViewActiveHeader.text = activeHeader
        binding.editTextDiscountCode.hint = discountCodeHint
        binding.goToMyMenuButton.bind(ZestButtonUiModel.primary(seeDiscountInMyMenu))
    }

    /**
     * A null reason clears the field's error as well as restoring the disclaimer.
     */
    override fun showCodeValidationError(reason: CharSequence?) {
        binding.editTextDiscountCode.error = reason
        // The disclaimer is only shown while there is no validation error
        binding.textViewDisclaimer.visibility = if (reason == null) View.VISIBLE else View.GONE
    }

    /**
     * This and showActiveDiscounts toggle the same header and list, so whichever the presenter
     * calls last decides what is visible.
     */
    override fun showEmptyState() {
        binding.textViewActiveHeader.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * Hides the disclaimer, and nothing here shows it again; only a later
     * showCodeValidationError(null) restores it.
     */
    override fun showError(errorMessage: String) {
        binding.textViewDisclaimer.visibility = View.GONE
        binding.editTextDiscountCode.error = errorMessage
    }

    override fun showActiveDiscounts(runningDiscounts: List<ActiveDiscountsUiModel>) {
        binding.textViewActiveHeader.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        discountsAdapter.refresh(runningDiscounts)
    }

    /**
     * The apply button is disabled while progress shows, so a second apply can't be sent during a
     * running request.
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

    /**
     * Options keep the order of discountModels and the clicked position indexes that same list, so
     * both stay aligned; the first option is preselected.
     */
    override fun selectSubscriptionForDiscount(
        couponCode: String,
        discountModels: List<SubscriptionForDiscountUiModel>,
        dialogStrings: DiscountsContract.DialogStrings
    ) {
        DialogFactory.showSingleChoiceDialog(
            context = requireContext(),
            title = dialogStrings.selectSubscriptionsTitle,
            positiveButtonText = dialogStrings.selectButtonText,
            negativeButtonText = dialogStrings.cancelButtonText,
            options = discountModels.map { it.description },
            defaultSelection = 0,
            onDialogOptionClickListener = { position ->
                presenter.onDiscountSelected(
                    couponCode = couponCode,
                    subscriptionForDiscount = discountModels[position],
                    dialogStrings = dialogStrings
                )
            },
            onNegativeClicked = null
        )
    }

    /**
     * Only the positive button reaches the presenter; cancelling or dismissing the dialog sends
     * nothing back.
     */
    override fun showReplaceDiscountConfirmation(
        subscriptionId: String,
        couponCode: String,
        dialogStrings: DiscountsContract.DialogStrings
    ) {
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = dialogStrings.replaceDiscountTitle,
            message = dialogStrings.replaceDiscountMessage,
            positiveButtonText = dialogStrings.saveButtonText,
            onPositiveClicked = {
                presenter.onConfirmReplaceCodeClick(subscriptionId, couponCode)
            },
            negativeButtonText = dialogStrings.cancelButtonText,
            isCancelable = true
        )
    }

    /**
     * Clears the text, drops focus and closes the keyboard, so the next code starts from an empty
     * field.
     */
    override fun resetInput() {
        binding.editTextDiscountCode.setText("")
        binding.editTextDiscountCode.clearFocus()
        hideSoftInput()
    }

    /**
     * Reveals the button for going to the menu, which stays visible afterwards because nothing
     * here hides it.
     */
    override fun showDiscountAddedFeedback(discountSuccessfullyApplied: String) {
        binding.goToMyMenuButton.isVisible = true
        binding.discountAddedFeedbackBarView.show(
            feedbackBarConfiguration = ZestFeedbackBarStyle.Custom(
                backgroundColor = R.color.information_100,
                contentColor = R.color.grey_1300
            ),
            messageText = discountSuccessfullyApplied,
            leadingIcon = LeadingIcon(R.drawable.ic_fork_knife_filled_24)
        )
    }

    override fun openMyMenu() {
        // Skipped unless the fragment is resumed, so a call that arrives after the user has left
        // the screen does not navigate.
        if (!isResumed) return

        routeCoordinator.navigateTo(
            MainRoute(
                data = mapOf("KEY_SELECTED_TAB" to MainRoute.NavigationTabId.MY_MENU)
            )
        )
    }

    companion object {
        private const val KEY_VOUCHER_CODE: String = "KEY_VOUCHER_CODE"

        /**
         * The code is kept in the arguments bundle, which survives recreation, so onViewCreated
         * can read it back each time.
         */
        fun newInstance(voucherCode: String): DiscountsFragment {
            return DiscountsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_VOUCHER_CODE, voucherCode)
                }
            }
        }
    }
}
