/*
 * Shows a full-width banner card whose title is styled text built from the HTML message of a
 * WeeklyBannerUiModel. The card theme wraps the caller's context, and init fixes the size,
 * background and flat elevation. The content views are inflated into the card only when bind first
 * touches the binding.
 */
package com.zendemex.features.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.zendemex.design.component.card.ZestCardView
import com.zendemex.features.legacy.R
import com.zendemex.androidapp.databinding.VWeeklyMenuBannerBinding
import com.zendemex.features.legacy.features.menu.editable.ui.model.WeeklyBannerUiModel
import com.zendemex.androidapp.presentation.extensions.color

class WeeklyBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZestCardView(ContextThemeWrapper(context, R.style.Theme_ZendeMex_Card), attrs, defStyleAttr) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflation happens on first access, so the card has no child views until the first bind
        // call.
        VWeeklyMenuBannerBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        setCardBackgroundColor(resources.color(R.color.reward_200))
        setCardElevation(0f)
    }

    fun bind(model: WeeklyBannerUiModel) {
        // Legacy mode puts blank lines between block-level HTML elements.
        binding.textViewTitle.text = HtmlCompat.fromHtml(model.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
