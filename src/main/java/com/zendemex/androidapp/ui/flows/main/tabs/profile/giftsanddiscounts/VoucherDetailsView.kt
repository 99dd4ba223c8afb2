/*
 * Card that renders a VoucherUiModel. bind chooses a draw method by subtype. Each draw method sets
 * the text, the visibility of the details area and arrow, and the container's click listener, so a
 * reused card does not keep a previous model's behaviour. Only SemiPermanent fills a collapsible
 * list of VoucherWeekDetailsView rows, one per discounted delivery.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VVoucherDetailsBinding

class VoucherDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout into this card with the card as parent, so the children exist only after
     * the first bind.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VVoucherDetailsBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    fun bind(model: VoucherUiModel) {
        when (model) {
            is VoucherUiModel.OneTime -> drawOneTimeVoucher(model)
            is VoucherUiModel.Permanent -> drawPermanentVoucher(model)
            is VoucherUiModel.SemiPermanent -> drawSemiPermanentVoucher(model)
            // NoVoucher changes nothing, so the card keeps whatever an earlier bind set.
            VoucherUiModel.NoVoucher -> Unit
        }
    }

    /**
     * The up arrow means expanded and the down arrow means collapsed.
     */
    private fun getArrowDrawable(expanded: Boolean) = ContextCompat.getDrawable(
        context,
        if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
    )

    private fun drawSemiPermanentVoucher(permanent: VoucherUiModel.SemiPermanent) {
        binding.textViewDescription.text = permanent.discountValue
        binding.textViewPromoCode.text = permanent.promoCode
        binding.container.setOnClickListener {
            // The details count as hidden unless exactly VISIBLE. Each click flips the state:
            // visible goes to GONE with a down arrow, and hidden goes to VISIBLE with an up arrow.
            val isHidden = !(binding.layoutDiscountDetails.visibility == View.VISIBLE)
            binding.layoutDiscountDetails.visibility = if (isHidden) View.VISIBLE else View.GONE
            binding.imgDiscountsExpandIcon.setImageDrawable(getArrowDrawable(isHidden))
        }
        // Clears old rows first. Without this, binding a model with 3 deliveries twice would show
        // 6 rows instead of 3.
        binding.layoutDiscountDetails.removeAllViews()
        permanent.discountedDeliveries.forEach {
            // Rows are added in list order. An empty list leaves the details area empty but still
            // visible.
            VoucherWeekDetailsView(binding.textViewDescription.context)
                .apply { bind(it) }
                .also { binding.layoutDiscountDetails.addView(it) }
        }
        // The details start expanded on every bind, so the first click collapses them.
        binding.imgDiscountsExpandIcon.visibility = View.VISIBLE
        binding.layoutDiscountDetails.visibility = View.VISIBLE
    }

    private fun drawPermanentVoucher(permanent: VoucherUiModel.Permanent) {
        binding.textViewDescription.text = permanent.discountValue
        binding.textViewPromoCode.text = permanent.promoCode
        // Hides the details and drops the listener so a card last bound to a SemiPermanent stops
        // expanding.
        binding.layoutDiscountDetails.visibility = View.GONE
        binding.imgDiscountsExpandIcon.visibility = View.GONE
        binding.container.setOnClickListener(null)
    }

    private fun drawOneTimeVoucher(time: VoucherUiModel.OneTime) {
        binding.textViewDescription.text = time.discountValue
        binding.textViewPromoCode.text = time.promoCode
        binding.layoutDiscountDetails.visibility = View.GONE
        binding.imgDiscountsExpandIcon.visibility = View.GONE
        binding.container.setOnClickListener(null)
    }
}
