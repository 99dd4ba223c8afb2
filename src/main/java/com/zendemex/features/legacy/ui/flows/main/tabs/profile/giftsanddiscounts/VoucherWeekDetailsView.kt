/*
 * Frame layout that shows one discounted delivery row with its name, discount value and status
 * text, and restyles the status with a green checkmark and colour once the discount is applied.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.zendemex.features.legacy.R
import com.zendemex.androidapp.databinding.VVoucherWeekDetailsBinding

import kotlin.LazyThreadSafetyMode

class VoucherWeekDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this frame on the first bind call, so the layout's views become children of
     * this view; the lazy delegate uses no synchronisation.
     */
    private val binding: VVoucherWeekDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        VVoucherWeekDetailsBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bind(model: DiscountedDeliveryUiModel) = with(model) {
        binding.textViewDeliveryName.text = deliveryName
        binding.textViewDiscountValue.text = discountValue
        binding.textViewDiscountStatus.text = voucherStatus
        // Only the applied case changes the styling; for an unapplied model the status icon,
        // colour and padding stay as they currently are.
        if (isApplied) {
            binding.textViewDiscountStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkmark_green, 0, 0, 0)
            binding.textViewDiscountStatus.setTextColor(ContextCompat.getColor(context, R.color.primary_600))
            binding.textViewDiscountStatus.setPadding(0, 0, 0, 0)
        }
    }
}
