/*
 * Renders a basket panel that sits in a bottom sheet: it shows or hides itself for editing, fills
 * the plan, shipping, voucher, extras and total price rows from a BasketUiModel, and swaps the
 * prices for progress placeholders while loading. bind sends Loading to showProgress(true), and
 * sends Data to the delivery-cost and tax-disclaimer updates. The caller must assign
 * bottomSheetBehavior before the first showBasket call, because the lazy initializer and the
 * collapse step both read it.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IOneOffExtraPriceBinding
import com.zendemex.androidapp.databinding.VBasketBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketDeliveryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.TaxDisclaimerUiModel
import com.zendemex.i18n.StringProvider

class BasketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Wires the bottom sheet callbacks and header click once, on first showBasket call
    private val initBottomSheetBehavior by lazy {
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Between collapsed (0) and expanded (1), slideOffset maps to 0 to 180 degrees, so
                // the arrow flips as the sheet opens; for example, 0.5 gives 90 degrees.
                binding.imageViewArrow.rotation = slideOffset * STRAIGHT_ANGLE_DEGREES
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Scrolls the content back to its top as soon as a drag starts, so the sheet
                    // opens on the first rows.
                    binding.scrollViewContent.fullScroll(View.FOCUS_UP)
                }
            }
        })
        binding.layoutBasketHeader.setOnClickListener {
            // Any state other than collapsed, such as expanded or settling, collapses the sheet,
            // so a header tap toggles it.
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                else -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Set from outside; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<BasketView>

    private lateinit var binding: VBasketBinding

    init {
        // Gives a default size of full width and content height, as ConstraintLayout params.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Inflation attaches the layout's views as children of this view, so the bind on the next
        // line must come after it.
        LinearLayout.inflate(context, R.layout.v_basket, this)
        binding = VBasketBinding.bind(this)
        // Both titles are set only once here; bind never changes them.
        binding.textViewHeaderTotalTitle.text = StringProvider.Default.getString("mealChoice.oneOffChanges.orderTotal")
        binding.textViewSummaryTotalTitle.text = StringProvider.Default.getString("myDeliveries.editMode.basket.summary.totalPrice")
    }

    fun showBasket(isEditing: Boolean) {
        // Reading the lazy property runs its initializer on the first call only, and the value
        // itself is discarded.
        initBottomSheetBehavior
        binding.root.visibility = if (isEditing) View.VISIBLE else View.GONE
        // Hiding the basket also collapses the sheet, so the next time it is shown it starts
        // collapsed.
        if (binding.root.visibility != View.VISIBLE) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun addExtraCost(label: String, price: String) {
        // Each extra gets its own row, inflated without a parent and then added to
        // containerExtras.
        val extraPriceBinding = IOneOffExtraPriceBinding.inflate(LayoutInflater.from(context))
        extraPriceBinding.root.findViewById<TextView>(R.id.textView_specs).text = label
        extraPriceBinding.root.findViewById<TextView>(R.id.textView_price).text = price
        binding.containerExtras.addView(extraPriceBinding.root)
    }

    fun bind(viewState: BasketUiModel) {
        when (viewState) {
            BasketUiModel.Loading -> showProgress(true)
            is BasketUiModel.Data -> {
                showProgress(false)
                updateDeliveryCost(viewState.basketDeliveryUiModel)
                updateTaxDisclaimer(viewState.taxDisclaimerUiModel)
            }
        }
    }

    /**
     * Despite its name, the flag means loading: true shows the spinners and hides the prices.
     */
    fun showProgress(isEditing: Boolean) {
        binding.progressBarHeaderTotalPrice.visibility = if (isEditing) View.VISIBLE else View.GONE
        binding.textViewHeaderTotalPrice.visibility = if (isEditing) View.GONE else View.VISIBLE

        // The cast requires the placeholder's parent to be a FrameLayout; the placeholder copies
        // the breakdown's current measured size, which is 0 by 0 before the first layout.
        val progressBarLayoutParams = binding.containerProgressBarPriceBreakdown.layoutParams as FrameLayout.LayoutParams
        progressBarLayoutParams.height = binding.containerPriceBreakdown.height
        progressBarLayoutParams.width = binding.containerPriceBreakdown.width
        binding.containerProgressBarPriceBreakdown.layoutParams = progressBarLayoutParams
        binding.containerProgressBarPriceBreakdown.visibility = if (isEditing) View.VISIBLE else View.GONE
        binding.containerPriceBreakdown.visibility = if (isEditing) View.GONE else View.VISIBLE
    }

    private fun updateDeliveryCost(basketDeliveryUiModel: BasketDeliveryUiModel) {
        // The plan row is always made visible, and it has no NOT_AVAILABLE check.
        basketDeliveryUiModel.planType.apply { setPlanPrice(label, price) }
        with(basketDeliveryUiModel.shipping) {
            // NOT_AVAILABLE only hides the row; its label and price are still written on the next
            // line.
            binding.containerShippingPrice.visibility =
                if (this == BasketDeliveryUiModel.ItemCost.NOT_AVAILABLE) View.GONE else View.VISIBLE
            setShippingPrice(label, price)
        }
        with(basketDeliveryUiModel.voucher) {
            binding.containerVoucherPrice.visibility =
                if (this == BasketDeliveryUiModel.ItemCost.NOT_AVAILABLE) View.GONE else View.VISIBLE
            setVoucherPrice(label, price)
        }
        basketDeliveryUiModel.extras.apply {
            binding.containerExtras.visibility = if (this.isEmpty()) View.GONE else View.VISIBLE
            // Clears old rows first, so binding again replaces the extras instead of adding
            // duplicates; an empty list leaves the hidden container empty.
            binding.containerExtras.removeAllViews()
            // map is used only for its side effect of adding rows, and its result is unused.
            map { addExtraCost(it.label, it.price) }
        }
        // The same total string fills both the header and the summary.
        setTotalPrice(basketDeliveryUiModel.totalPrice)
    }

    private fun setPlanPrice(label: String, price: String) {
        binding.containerPlanPrice.visibility = View.VISIBLE
        binding.textViewPlanSpecs.text = label
        binding.textViewPlanPrice.text = price
    }

    private fun setShippingPrice(label: String, price: String) {
        binding.textViewShippingSpecs.text = label
        binding.textViewShippingPrice.text = price
    }

    private fun setVoucherPrice(label: String, price: String) {
        binding.textViewVoucherSpecs.text = label
        binding.textViewVoucherPrice.text = price
    }

    private fun setTotalPrice(price: String) {
        binding.textViewHeaderTotalPrice.text = price
        binding.textViewSummaryTotalPrice.text = price
    }

    private fun updateTaxDisclaimer(taxDisclaimerUiModel: TaxDisclaimerUiModel) =
        if (taxDisclaimerUiModel == TaxDisclaimerUiModel.NOT_AVAILABLE) {
            hideTaxDisclaimer()
        } else {
            showTaxDisclaimer(taxDisclaimerUiModel.message)
        }

    private fun showTaxDisclaimer(disclaimerMessage: String) {
        binding.textViewTaxDisclaimer.visibility = View.VISIBLE
        binding.textViewTaxDisclaimer.text = disclaimerMessage
    }

    private fun hideTaxDisclaimer() {
        binding.textViewTaxDisclaimer.visibility = View.GONE
    }

    companion object {
        private const val STRAIGHT_ANGLE_DEGREES = 180
    }
}
