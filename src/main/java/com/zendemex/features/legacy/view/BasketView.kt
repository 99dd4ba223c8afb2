/*
 * A bottom-sheet basket panel that shows a BasketUiModel as a price breakdown. The breakdown
 * covers the plan, optional shipping, vouchers, extras, a tax disclaimer and a balance, with the
 * total shown in both the header and the summary. The layout is inflated once at construction. The
 * host must assign bottomSheetBehavior before the first showBasket call, which wires the drag
 * callback and the header tap toggle once. bind shows progress placeholders for Loading; for Data
 * it hides them and rewrites every section, rebuilding voucher and extra rows from scratch.
 */
package com.zendemex.features.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.IOneOffExtraPriceBinding
import com.zendemex.features.legacy.databinding.IVoucherPriceBinding
import com.zendemex.features.legacy.databinding.VBasketBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketBalanceUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketDeliveryUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.TaxDisclaimerUiModel

class BasketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy so the callback and click listener are registered only on the first read from
     * showBasket; later reads return the cached result and add no duplicate listeners.
     */
    private val initBottomSheetBehavior by lazy {
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // Each time the user starts dragging the sheet, the scrolled content jumps
                        // back to its top.
                        binding.scrollViewContent
                            .fullScroll(View.FOCUS_UP)
                    }

                    else -> {
                        /* no-op */
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Between collapsed (offset 0) and expanded (offset 1) the arrow turns from 0 to
                // 180 degrees; for example, offset 0.5 gives 90 degrees.
                binding.imageViewArrow.rotation = STRAIGHT_ANGLE_DEGREES * slideOffset
            }
        })

        binding.layoutBasketHeader.setOnClickListener {
            // Only the collapsed state expands; any other state, including expanded or settling,
            // collapses on tap.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Lateinit with no assignment here, so the host must set it before showBasket; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<BasketView>
    private lateinit var binding: VBasketBinding

    init {
        // Fills the parent's width and wraps the content height.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        inflate(context, R.layout.v_basket, this)
        // Binding against this view works because inflate has already attached the layout's
        // children to it.
        binding = VBasketBinding.bind(this)
    }

    fun showBasket(isVisible: Boolean) {
        // Reading the lazy value runs the one-time bottom-sheet wiring.
        initBottomSheetBehavior
        binding.root.isVisible = isVisible

        // Hiding the basket also collapses the sheet, so it reappears collapsed the next time it
        // is shown.
        if (!binding.root.isVisible) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun addExtraCost(extraReason: String, extraAmount: String) {
        // Each call appends one new row and never clears the container; updateDeliveryCost empties
        // it first.
        IOneOffExtraPriceBinding.inflate(LayoutInflater.from(context)).root.run {
            findViewById<TextView>(R.id.textViewReason).text = extraReason
            findViewById<TextView>(R.id.textViewAmount).text = extraAmount

            binding.containerExtras.addView(this)
        }
    }

    private fun addVouchers(voucherInfo: String, voucherPrice: String) {
        IVoucherPriceBinding.inflate(LayoutInflater.from(context)).root.run {
            findViewById<TextView>(R.id.textViewVoucherSpecs).text = voucherInfo
            findViewById<TextView>(R.id.textViewVoucherPrice).text = voucherPrice

            binding.containerVoucherPrice.addView(this)
        }
    }

    fun bind(uiModel: BasketUiModel) {
        when (uiModel) {
            is BasketUiModel.Data -> {
                // Data always clears the loading state before the sections are refreshed.
                showProgress(false)
                updateTotalLabel(uiModel.basketDeliveryUiModel)
                updateDeliveryCost(uiModel.basketDeliveryUiModel)
                updateTaxDisclaimer(uiModel.taxDisclaimerUiModel)
                updateBalance(uiModel.basketBalanceUiModel)
            }

            is BasketUiModel.Loading -> showProgress(true)
        }
    }

    fun showProgress(isVisible: Boolean) {
        binding.progressBarHeaderTotalPrice.isVisible = isVisible
        binding.textViewHeaderTotalPrice.isVisible = !isVisible

        // The spinner container copies the breakdown's current laid-out size, so swapping the two
        // keeps the height the same; before the first layout both sizes are 0.
        binding.containerProgressBarPriceBreakdown.updateLayoutParams<FrameLayout.LayoutParams> {
            this.height = binding.containerPriceBreakdown.height
            this.width = binding.containerPriceBreakdown.width
        }

        binding.containerProgressBarPriceBreakdown.isVisible = isVisible
        binding.containerPriceBreakdown.isVisible = !isVisible
    }

    private fun updateDeliveryCost(basketDeliveryUiModel: BasketDeliveryUiModel) = with(basketDeliveryUiModel) {
        setPlanPrice(planType.label, planType.price)
        // NOT_AVAILABLE is matched by equality, and the shipping label and price are still written
        // while the row is hidden.
        val isShippingAvailable = shipping != BasketDeliveryUiModel.ItemCost.NOT_AVAILABLE
        binding.containerShippingPrice.isVisible = isShippingAvailable
        setShippingPrice(shipping.label, shipping.price)

        // Vouchers
        binding.containerVoucherPrice.isVisible = vouchers.isNotEmpty()
        // Rows are removed before the list is re-added, so repeated binds don't stack duplicates;
        // an empty list leaves the container hidden and empty.
        binding.containerVoucherPrice.removeAllViews()
        vouchers.forEach {
            addVouchers(it.label, it.price)
        }

        // Extras
        binding.containerExtras.isVisible = extras.isNotEmpty()
        binding.containerExtras.removeAllViews()
        extras.forEach {
            addExtraCost(it.label, it.price)
        }

        // The same string goes to the header total and the summary total.
        setTotalPrice(totalPrice)
    }

    private fun setPlanPrice(planInfo: String, planPrice: String) {
        // The plan row is always shown, unlike shipping, vouchers and extras.
        binding.containerPlanPrice.isVisible = true
        binding.textViewPlanSpecs.text = planInfo
        binding.textViewPlanPrice.text = planPrice
    }

    private fun setShippingPrice(shippingInfo: String, shippingPrice: String) {
        binding.textViewShippingSpecs.text = shippingInfo
        binding.textViewShippingPrice.text = shippingPrice
    }

    private fun setTotalPrice(totalPrice: String) {
        binding.textViewHeaderTotalPrice.text = totalPrice
        binding.textViewSummaryTotalPrice.text = totalPrice
    }

    private fun updateTaxDisclaimer(taxDisclaimerUiModel: TaxDisclaimerUiModel) {
        // The NOT_AVAILABLE value hides the disclaimer; any other value shows its message.
        if (taxDisclaimerUiModel == TaxDisclaimerUiModel.NOT_AVAILABLE) {
            hideTaxDisclaimer()
        } else {
            showTaxDisclaimer(taxDisclaimerUiModel.message)
        }
    }

    private fun showTaxDisclaimer(taxDisclaimer: String) {
        binding.textViewTaxDisclaimer.isVisible = true
        binding.textViewTaxDisclaimer.text = taxDisclaimer
    }

    private fun hideTaxDisclaimer() {
        binding.textViewTaxDisclaimer.isVisible = false
    }

    private fun updateBalance(balancePriceUiModel: BasketBalanceUiModel) {
        // Rendering the balance is left entirely to the balance container's own setUiModel.
        binding.containerBalancePrice.setUiModel(balancePriceUiModel)
    }

    private fun updateTotalLabel(basketDeliveryUiModel: BasketDeliveryUiModel) {
        binding.textViewHeaderTotalTitle.text = basketDeliveryUiModel.basketTitle
        binding.textViewSummaryTotalTitle.text = basketDeliveryUiModel.basketSummaryLabel
    }

    companion object {
        /**
         * Scales the slide offset into degrees for the arrow rotation.
         */
        private const val STRAIGHT_ANGLE_DEGREES = 180
    }
}
