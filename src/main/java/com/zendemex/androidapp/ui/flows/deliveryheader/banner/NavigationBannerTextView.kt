/*
 * Shows the banner UI model in a text view: Empty hides the view, and each message model parses
 * its HTML, so the bold dates render, and makes the view visible again. For the link model, a
 * clickable span is appended after the message, and its click calls whatever listener
 * setLinkClickListener stored last.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.parseAsHtml
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.setClickableSpan

class NavigationBannerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Read only when the span is clicked, so a listener set after render still works; if none is
     * set, the click does nothing.
     */
    private var onClick: (() -> Unit)? = null

    fun render(model: NavigationBannerUiModel) {
        when (model) {
            NavigationBannerUiModel.Empty -> visibility = View.GONE
            is NavigationBannerUiModel.WithLink -> displayHolidayMessageWithLink(model)
            else -> displayHolidayMessage(model)
        }
    }

    private fun displayHolidayMessage(model: NavigationBannerUiModel) {
        // The else branch in render receives only OnlyMessage, the one subclass left after Empty
        // and WithLink, so this cast holds.
        text = (model as NavigationBannerUiModel.OnlyMessage).message.parseAsHtml()
        visibility = View.VISIBLE
    }

    private fun displayHolidayMessageWithLink(model: NavigationBannerUiModel.WithLink) {
        val linkText = model.linkText
        // Without a LinkMovementMethod, the clickable span would not receive touch events.
        movementMethod = LinkMovementMethod()
        // The leading space separates the link from the message; the span starts at 1 to skip it.
        // It ends at the builder's length, so it covers the whole link text.
        val objStyledClick = SpannableStringBuilder(" $linkText")
        objStyledClick.setClickableSpan(1, objStyledClick.length, resources.getColor(R.color.primary_60)) { onClick?.invoke() }
        text = TextUtils.concat(model.message.parseAsHtml(), objStyledClick)
        visibility = View.VISIBLE
    }

    fun setLinkClickListener(onClick: () -> Unit) {
        this.onClick = onClick
    }
}
