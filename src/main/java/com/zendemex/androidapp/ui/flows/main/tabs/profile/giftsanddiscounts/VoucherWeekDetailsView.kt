/*
 * One row for a discounted delivery, showing its name, discount and status text. When the delivery
 * is applied, the status gets a star icon and a highlight colour. VoucherDetailsView creates a
 * fresh row for each delivery on every bind.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VVoucherWeekDetailsBinding

class VoucherWeekDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout into this frame on first access, which happens in bind.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VVoucherWeekDetailsBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    fun bind(model: DiscountedDeliveryUiModel) {
        binding.textViewDeliveryName.text = model.deliveryName
        binding.textViewDiscountValue.text = model.discountValue
        binding.textViewDiscountStatus.text = model.voucherStatus

        // Only the applied case changes styling; otherwise the layout's default icon, colour and
        // padding stay.
        if (model.isApplied) {
            // The arguments are start, top, end and bottom drawables, and 0 means no drawable.
            binding.textViewDiscountStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_star, 0, 0, 0
            )
            binding.textViewDiscountStatus.setTextColor(
                ContextCompat.getColor(context, R.color.available_discount_color)
            )
            binding.textViewDiscountStatus.setPadding(0, 0, 0, 0)
        }
    }
}
