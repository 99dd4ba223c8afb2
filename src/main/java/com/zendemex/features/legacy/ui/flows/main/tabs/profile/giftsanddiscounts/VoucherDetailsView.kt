/*
 * A card that shows one VoucherUiModel. bind picks a draw method by subtype. One-time and
 * permanent vouchers show the description and the code, with the details and the arrow hidden and
 * no click action. Semi-permanent vouchers rebuild one VoucherWeekDetailsView row per discounted
 * delivery, start expanded, and toggle the rows on click.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zendemex.design.component.card.ZestCardView
import com.zendemex.features.legacy.R
import com.zendemex.androidapp.databinding.VVoucherDetailsBinding
import kotlin.LazyThreadSafetyMode.NONE

internal class VoucherDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZestCardView(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the layout to the card on first access.
     */
    private val binding by lazy(NONE) {
        VVoucherDetailsBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bind(model: VoucherUiModel) {
        when (model) {
            is VoucherUiModel.OneTime -> drawOneTimeVoucher(model)
            is VoucherUiModel.Permanent -> drawPermanentVoucher(model)
            is VoucherUiModel.SemiPermanent -> drawSemiPermanentVoucher(model)
            // NoVoucher changes nothing, so the card keeps whatever an earlier bind drew.
            VoucherUiModel.NoVoucher -> Unit
        }
    }

    private fun drawOneTimeVoucher(model: VoucherUiModel.OneTime) {
        binding.textViewDescription.text = model.discountValue
        binding.textViewPromoCode.text = model.voucherCode
        binding.textViewPromoCode.isVisible = model.hideVoucherCode.not()
        binding.layoutDiscountDetails.isVisible = false
        binding.imgDiscountsExpandIcon.isVisible = false
        // Clearing the listener stops a toggle set by an earlier semi-permanent bind from staying
        // active after the view is reused.
        binding.container.setOnClickListener(null)
    }

    private fun drawPermanentVoucher(model: VoucherUiModel.Permanent) {
        binding.textViewDescription.text = model.discountValue
        binding.textViewPromoCode.text = model.voucherCode
        binding.textViewPromoCode.isVisible = model.hideVoucherCode.not()
        binding.layoutDiscountDetails.isVisible = false
        binding.imgDiscountsExpandIcon.isVisible = false
        binding.container.setOnClickListener(null)
    }

    private fun drawSemiPermanentVoucher(model: VoucherUiModel.SemiPermanent) {
        binding.textViewDescription.text = model.discountValue
        binding.textViewPromoCode.text = model.voucherCode
        binding.textViewPromoCode.isVisible = model.hideVoucherCode.not()
        binding.container.setOnClickListener {
            // Each click flips visibility. For example, if the rows are visible, isExpanding is
            // false, the rows hide and the arrow is set to the down drawable.
            val isExpanding = binding.layoutDiscountDetails.isVisible.not()
            binding.layoutDiscountDetails.isVisible = isExpanding
            binding.imgDiscountsExpandIcon.setImageDrawable(getArrowDrawable(!isExpanding))
        }

        // Old rows are removed first, so binding again does not add the deliveries twice.
        binding.layoutDiscountDetails.removeAllViews()
        model.discountedDeliveries.forEach {
            // If the list is empty, no rows are added, but the section and the arrow are still
            // made visible below.
            VoucherWeekDetailsView(binding.textViewDescription.context)
                .apply { bind(it) }
                .also { binding.layoutDiscountDetails.addView(it) }
        }

        binding.imgDiscountsExpandIcon.isVisible = true
        binding.layoutDiscountDetails.isVisible = true
    }

    private fun getArrowDrawable(opened: Boolean): Drawable? {
        // If opened is true the down arrow is used, otherwise the up arrow.
        val id = if (opened) R.drawable.ic_arrow_black_down else R.drawable.ic_arrow_black_up
        return ContextCompat.getDrawable(context, id)
    }
}
