/*
 * A card that shows a weekly banner message. At construction it fills its parent's width, wraps
 * its height and gets a flat background with no elevation. bind renders the model's message as
 * HTML in the title text.
 */
package com.zendemex.androidapp.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import com.zendemex.androidapp.databinding.VWeeklyMenuBannerBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.WeeklyBannerUiModel
import com.zendemex.androidapp.presentation.extensions.color

@SuppressLint("ViewConstructor")
class WeeklyBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 2131952253
) : CardView(context, attributeSet, defStyleAttr) {

    /**
     * Inflation with this card as the parent happens on first access, so the banner content is
     * only added the first time bind runs.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VWeeklyMenuBannerBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCardBackgroundColor(resources.color(2131100045))
        setCardElevation(0f)
    }

    fun bind(model: WeeklyBannerUiModel) {
        // Markup in the message is shown as styled text rather than as literal tags.
        binding.textViewTitle.text = HtmlCompat.fromHtml(model.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
