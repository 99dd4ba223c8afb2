/*
 * A ConstraintLayout that inflates its own layout once and fills it from a
 * PlansRevampMainSectionUiModel on each render call. render sets two title texts, a price message
 * with the price in bold, two drawables and the view's content description.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.main.shop.plans.model.PlansRevampMainSectionUiModel

class PlansRevampMainSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating into this makes the child ids findable by render; the params make the view full
     * width and as tall as its content.
     */
    init {
        inflate(context, R.layout.plans_revamp_main_section_view, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Looks each child up by id on every call, so it requires the layout inflated in init.
     */
    fun render(model: PlansRevampMainSectionUiModel) {
        findViewById<TextView>(R.id.textViewTitleFirstPart).text = model.firstPartTitle
        findViewById<TextView>(R.id.textViewTitleSecondPart).text = model.secondPartTitle
        findViewById<TextView>(R.id.textViewPricePerMealMessage).text =
            getFormattedMessage(model.message, model.pricePerMeal)
        findViewById<ImageView>(R.id.imageViewZendemexLogo).setImageDrawable(ContextCompat.getDrawable(context, model.zendemexLogo))
        findViewById<ImageView>(R.id.imageViewBigImage).setImageDrawable(ContextCompat.getDrawable(context, model.bigImage))
        // Set on the whole view, so accessibility services read one description for the section.
        contentDescription = model.cellContentDescription
    }

    // Puts the price into the message placeholder and shows the price in bold.
    private fun getFormattedMessage(message: String, pricePerMeal: String): SpannableString {
        // For example, "Only [PRICE_PER_MEAL] per meal" with "$4.99" gives "Only $4.99 per meal".
        val formattedMessage = message.replace("[PRICE_PER_MEAL]", pricePerMeal)
        return SpannableString(formattedMessage).apply {
            // indexOf finds the first occurrence of the price text; in the example it returns 5,
            // so characters 5 to 10 become bold.
            val startIndex = formattedMessage.indexOf(pricePerMeal)
            // If the price text is not in the result, the message is returned without any bold
            // span.
            if (startIndex > -1) {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + pricePerMeal.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
