/*
 * Shows the shop landing card as a full-width custom layout. A caller passes a ShopLandingUiModel
 * to render, which writes the titles, the two images and the card's content description into the
 * inflated children. It also builds the price message by putting the price into a placeholder and
 * making it bold. The children are only inflated when render first reads the binding.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zendemex.androidapp.databinding.VShopLandingBinding
import com.zendemex.androidapp.ui.flows.main.shop.landing.model.ShopLandingUiModel
import kotlin.LazyThreadSafetyMode

class ShopLandingView
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflates the layout into this view on its first use and attaches it here; NONE skips
    // locking, so the binding should be touched on one thread.
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VShopLandingBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        // Full width with height wrapping its content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun render(model: ShopLandingUiModel) {
        binding.textViewTitleFirstPart.text = model.firstPartTitle
        binding.textViewTitleSecondPart.text = model.secondPartTitle
        binding.textViewPricePerMealMessage.text = model.message.getFormattedMessage(model.pricePerMeal)
        binding.imageViewZendemexLogo.setImageDrawable(ContextCompat.getDrawable(context, model.zendemexLogo))
        binding.imageViewBigImage.setImageDrawable(ContextCompat.getDrawable(context, model.bigImage))
        contentDescription = model.cellContentDescription
    }

    // Inserts the price into the placeholder and shows it in bold.
    private fun String.getFormattedMessage(formater: String): SpannableString {
        val text = replace("[PRICE_PER_MEAL]", formater)
        val formattedMessage = SpannableString(text)

        // indexOf finds only the first match, so that is the only span; e.g. "From
        // [PRICE_PER_MEAL]" with "4.99" gives "From 4.99", bolding indices 5 to 9.
        val start = text.indexOf(formater)
        if (start > -1) formattedMessage.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            start + formater.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return formattedMessage
    }
}
