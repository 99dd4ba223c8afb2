/*
 * Displays one discounted delivery as a row of name, discount value and status, for use inside the
 * voucher card's details section. Only applied deliveries get extra styling.
 */
package com.zendemex.features.giftsanddiscounts.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zendemex.features.giftsanddiscounts.R
import com.zendemex.features.giftsanddiscounts.databinding.VVoucherWeekDetailsBinding
import com.zendemex.features.giftsanddiscounts.ui.model.DiscountedDeliveryUiModel
import kotlin.LazyThreadSafetyMode

class VoucherWeekDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated lazily into this FrameLayout on first use, with no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VVoucherWeekDetailsBinding.inflate(LayoutInflater.from(this.context), this)
    }

    fun bind(model: DiscountedDeliveryUiModel) {
        with(binding) {
            textViewDeliveryName.text = model.deliveryName
            textViewDiscountValue.text = model.discountValue
            textViewDiscountStatus.text = model.voucherStatus
            // When isApplied is false, the status keeps the drawable, color and padding that the
            // layout gives it.
            if (model.isApplied) {
                // Resource ids for left, top, right and bottom; 0 means none, so only a leading
                // checkmark is set.
                textViewDiscountStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_checkmark_green,
                    0,
                    0,
                    0
                )
                textViewDiscountStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.primary_600)
                )
                // Clears all padding on the status text next to the checkmark.
                textViewDiscountStatus.setPadding(0, 0, 0, 0)
            }
        }
    }
}
