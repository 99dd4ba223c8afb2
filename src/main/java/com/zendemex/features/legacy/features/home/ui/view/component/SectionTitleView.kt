/*
 * Lays out a section header as a horizontal row, with a weighted title at the start and a link
 * label at the end. bind fills both from a UiModel and hides the link whenever its text is empty.
 * setOnLinkClickListener forwards taps on the link to the caller.
 */
package com.zendemex.features.legacy.features.home.ui.view.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.zendemex.design.R
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.increaseHitAreaForViews
import com.zendemex.design.extensions.safeBottomMargin
import com.zendemex.design.extensions.safeEndMargin
import com.zendemex.design.extensions.safeStartMargin
import com.zendemex.design.extensions.safeTopMargin
import com.zendemex.design.extensions.setMaxTextLength
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

/**
 * A custom view that represents a section title. It can contain a specific title, an
 * optional link and content description for the link. If the title is too long, it can handle the
 * text truncation.
 *
 * The title is placed on the start side of the layout whereas the link is placed on the end side.
 */
class SectionTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val title: AppCompatTextView = AppCompatTextView(context).withRandomId()
    private val link: AppCompatTextView = AppCompatTextView(context).withRandomId()

    init {
        // Keeps the row at least 24dp tall even for short text, with both children centred
        // vertically.
        minimumHeight = 24.dp
        gravity = Gravity.CENTER_VERTICAL
        // Weight 1 gives the title all the width the link leaves, which pushes the link to the end
        // edge.
        addView(title, LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 1f))
        initTitle()

        addView(link, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        initLink()
        increaseHitAreaForViews(link)

        if (isInEditMode) {
            showPreview()
        }
    }

    private fun initTitle() {
        with(title) {
            setTextAppearance(R.style.HFText_HeadlineMedium)
            safeStartMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
            setMaxTextLength(52)
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(R.color.neutral_800.toColor(context))
        }
    }

    private fun initLink() {
        with(link) {
            setTextAppearance(R.style.HFText_BodyMediumBold)
            safeEndMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
            safeTopMargin(resources.getDimensionPixelSize(R.dimen.spacing_xxs))
            safeBottomMargin(resources.getDimensionPixelSize(R.dimen.spacing_xxs))
            setTextColor(R.color.primary_600.toColor(context))
        }
    }

    private fun showPreview() {
        bind(UiModel("Section title with link", "Link"))
    }

    fun bind(model: UiModel) {
        title.text = model.title
        // GONE frees the link's space for the title; UiModel("Recipes") keeps the default empty
        // link and shows none.
        link.visibility = if (model.link.isNotEmpty()) VISIBLE else GONE
        link.text = model.link
        link.contentDescription = model.linkAccessibility
    }

    /**
     * Each call replaces the previous listener on the link; the lambda receives the clicked link
     * view.
     */
    fun setOnLinkClickListener(listener: (View) -> Unit) {
        link.setOnClickListener { listener(it) }
    }

    data class UiModel(
        val title: String,
        val link: String = "",
        val linkAccessibility: String = "",
    )
}
