/*
 * Renders one voucher inside a card. bind picks a draw routine by voucher kind, and each routine
 * writes the description and promo code into the same lazily inflated binding. Only the
 * semi-permanent kind fills and shows the collapsible per-delivery section and its arrow, and
 * makes the container clickable. The other two kinds hide both and clear the listener, so an
 * earlier bind leaves nothing behind.
 */
package com.zendemex.features.giftsanddiscounts.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zendemex.design.component.card.ZestCardView
import com.zendemex.features.giftsanddiscounts.R
import com.zendemex.features.giftsanddiscounts.databinding.VVoucherDetailsBinding
import com.zendemex.features.giftsanddiscounts.ui.model.VoucherUiModel
import kotlin.LazyThreadSafetyMode

class VoucherDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ZestCardView(context, attrs, defStyle) {

    /**
     * Inflated on first access and attached to this card as parent. NONE does no locking, so the
     * first access must happen on one thread only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VVoucherDetailsBinding.inflate(LayoutInflater.from(this.context), this)
    }

    fun bind(model: VoucherUiModel) {
        when (model) {
            is VoucherUiModel.OneTime -> drawOneTimeVoucher(model)
            is VoucherUiModel.Permanent -> drawPermanentVoucher(model)
            is VoucherUiModel.SemiPermanent -> drawSemiPermanentVoucher(model)
            // NoVoucher changes nothing, so whatever an earlier bind drew stays on screen.
            VoucherUiModel.NoVoucher -> Unit
        }
    }

    private fun drawSemiPermanentVoucher(voucherItem: VoucherUiModel.SemiPermanent) {
        with(binding) {
            textViewDescription.text = voucherItem.discountValue
            textViewPromoCode.text = voucherItem.voucherCode

            // Each tap flips the details section and swaps the arrow to match its new state.
            container.setOnClickListener {
                // Toggle the details section and update the arrow
                val isHidden = (!layoutDiscountDetails.isVisible).also {
                    // The value that was flipped becomes the new visibility, so despite its name
                    // it is true when the section has just been shown.
                    layoutDiscountDetails.isVisible = it
                }
                // Traced: when the section has just been shown, false is passed and the up chevron
                // appears; when it has just been hidden, the down chevron appears.
                imgDiscountsExpandIcon.setImageDrawable(getArrowDrawable(!isHidden))
            }

            // Clears the rows from an earlier bind so they are not added a second time. The loop
            // then adds one row per discounted delivery, in list order.
            layoutDiscountDetails.removeAllViews()
            voucherItem.discountedDeliveries.forEach { discountedDelivery ->
                VoucherWeekDetailsView(textViewDescription.context).also { view ->
                    view.bind(discountedDelivery)
                    layoutDiscountDetails.addView(view)
                }
            }

            // The section starts expanded. It stays empty if the delivery list is empty.
            imgDiscountsExpandIcon.isVisible = true
            layoutDiscountDetails.isVisible = true
        }
    }

    /**
     * Shows only the texts. The listener is removed so taps cannot reveal a section this kind
     * never fills.
     */
    private fun drawPermanentVoucher(voucherItem: VoucherUiModel.Permanent) {
        binding.apply {
            textViewDescription.text = voucherItem.discountValue
            textViewPromoCode.text = voucherItem.voucherCode

            layoutDiscountDetails.isVisible = false
            imgDiscountsExpandIcon.isVisible = false
            container.setOnClickListener(null)
        }
    }

    private fun drawOneTimeVoucher(voucherItem: VoucherUiModel.OneTime) {
        binding.apply {
            textViewDescription.text = voucherItem.discountValue
            textViewPromoCode.text = voucherItem.voucherCode

            layoutDiscountDetails.isVisible = false
            imgDiscountsExpandIcon.isVisible = false

            container.setOnClickListener(null)
        }
    }

    /**
     * true gives the down chevron and false the up chevron. It returns null if the drawable cannot
     * be resolved.
     */
    private fun getArrowDrawable(isExpanded: Boolean): Drawable? {
        val drawableId = if (isExpanded) {
            R.drawable.ic_chevron_down_outline_24
        } else {
            R.drawable.ic_chevron_up_outline_24
        }
        return ContextCompat.getDrawable(context, drawableId)
    }
}
