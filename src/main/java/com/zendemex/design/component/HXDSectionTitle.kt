/*
 * Lays out a section header row: a headline title that takes the free width and an optional link
 * text at the end. The init block adds and styles both text views. bind sets their text later and
 * hides the link when none is given. Clicks on the link reach the caller through
 * setOnLinkClickListener.
 */
package com.zendemex.design.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.zendemex.design.R
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.safeBottomMargin
import com.zendemex.design.extensions.safeEndMargin
import com.zendemex.design.extensions.safeStartMargin
import com.zendemex.design.extensions.safeTopMargin
import com.zendemex.design.extensions.setMaxTextLength
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

/**
 * HXDSectionTitle represents a section title to make a pattern among different activities.
 */
class HXDSectionTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val title = AppCompatTextView(context).withRandomId()
    private val link = AppCompatTextView(context).withRandomId()
    init {
        minimumHeight = 24.dp
        gravity = Gravity.CENTER_VERTICAL

        // Weight 1 gives the title all the width the link leaves, so a long title wraps or
        // ellipsizes instead of pushing the link off the row.
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f))
        initTitle()

        addView(link, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        initLink()

        if (isInEditMode) {
            showPreview()
        }
    }

    private fun initTitle() {
        title.setTextAppearance(R.style.HFText_Headline2)
        title.safeStartMargin(16.dp)
        // Besides the 52-character cap, the title stops at two lines with an ending ellipsis.
        title.setMaxTextLength(52)
        title.maxLines = 2
        title.ellipsize = TextUtils.TruncateAt.END
        title.setTextColor(R.color.neutral_800.toColor(context))
    }

    private fun initLink() {
        link.setTextAppearance(R.style.HFText_CTA)
        link.safeEndMargin(16.dp)
        link.safeTopMargin(4.dp)
        link.safeBottomMargin(4.dp)
        link.setTextColor(R.color.primary_600.toColor(context))
    }

    private fun showPreview() {
        bind(UiModel(title = "Section title with link", link = "Link"))
    }

    /**
     * Function to bind [UiModel] to the view.
     *
     * @param model: UI Model
     */
    fun bind(model: UiModel) {
        title.text = model.title
        // An empty link string, which is the default, hides the link so only the title shows.
        link.isVisible = model.link.isNotEmpty()
        link.text = model.link
        // Sets what accessibility services read for the link, separately from its visible text.
        link.contentDescription = model.linkAccessibility
    }

    /**
     * Function to set on link click listener.
     *
     * @param listener: function that operates on the link
     */
    fun setOnLinkClickListener(listener: (View) -> Unit) {
        // Setting a new listener replaces any earlier one. The listener receives the clicked link
        // view.
        link.setOnClickListener { view ->
            listener(view)
        }
    }

    /**
     * Data class for passing title to bind function.
     *
     * @property title: section title
     */
    data class UiModel(
        val title: String,
        val link: String = "",
        val linkAccessibility: String = ""
    )
}
