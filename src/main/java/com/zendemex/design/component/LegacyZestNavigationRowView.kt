/*
 * Builds a clickable list row in code: a ConstraintLayout with an optional leading icon, a
 * one-line title over an optional one-line subtitle, a trailing chevron, and hairline separators
 * along the top and bottom edges. The init block adds each child with its size and then calls its
 * init function, which sets margins and constraints. The title and subtitle form a vertical chain
 * between the two separators, so the text block stays packed together whether or not the subtitle
 * shows. Callers fill the row through bind and load the leading image through
 * getIconImageComponent.
 */
package com.zendemex.design.component

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.R
import com.zendemex.design.ZestBaseImageComponent
import com.zendemex.design.ZestImageComponent
import com.zendemex.design.extensions.createRippleBackground
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.makeClickable
import com.zendemex.design.extensions.safeBottomMargin
import com.zendemex.design.extensions.safeEndMargin
import com.zendemex.design.extensions.safeStartMargin
import com.zendemex.design.extensions.safeTopMargin
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

class LegacyZestNavigationRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val title = AppCompatTextView(context).withRandomId()
    private val subtitle = AppCompatTextView(context).withRandomId()
    private val navigationIcon = ShapeableImageView(context).withRandomId()
    private val topSeparator = View(context).withRandomId()
    private val bottomSeparator = View(context).withRandomId()
    private val icon = ShapeableImageView(context).withRandomId()
    /**
     * Shared spacing used for every child margin and for the separators' start inset.
     */
    private val defaultMargin =
        resources.getDimensionPixelSize(R.dimen.spacing_sm_2)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        initContainer()
        // Width 0 with start and end constraints makes each separator span the parent, minus the
        // start margin set in initSeparators.
        addView(topSeparator, LayoutParams(0, 1.dp))
        addView(bottomSeparator, LayoutParams(0, 1.dp))
        initSeparators()

        addView(icon, LayoutParams(32.dp, 32.dp))
        initIcon()

        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        initTitle()

        addView(subtitle, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        initSubtitle()

        addView(navigationIcon, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        initNavigationIcon()

        // isInEditMode is true only in the layout editor, so sample data appears in previews and
        // never at runtime.
        if (isInEditMode) {
            showPreviewData()
        }

        makeClickable()
    }

    override fun setEnabled(enabled: Boolean) {
        // Dims the whole row, children included, to 40% opacity when disabled. The alpha is set
        // before delegating, so it follows every enabled change.
        alpha = if (enabled) 1f else 0.4f
        super.setEnabled(enabled)
    }

    fun bind(uiModel: UiModel) {
        title.text = uiModel.title
        subtitle.apply {
            // Null, empty and whitespace-only subtitles all hide the view. For example, "  " gives
            // GONE, and the title's goneBottomMargin then supplies the bottom spacing.
            visibility = if (uiModel.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
            text = uiModel.subtitle
        }
        // When the icon is GONE, ConstraintLayout collapses it at the parent start. The title,
        // constrained to its end, then starts defaultMargin from the edge.
        icon.visibility = if (uiModel.isIconVisible) View.VISIBLE else View.GONE
    }

    /**
     * Each call returns a new wrapper around the same icon view, so images set through any wrapper
     * land in this row.
     */
    fun getIconImageComponent(): ZestImageComponent = ZestBaseImageComponent(icon)

    private fun initContainer() {
        // Ripple in neutral_200 over a neutral_100 fill gives touch feedback for the clickable
        // row.
        background = createRippleBackground(
            { createShape(0, R.color.neutral_100.toColor(context)) },
            R.color.neutral_200.toColor(context)
        )
    }

    private fun initSeparators() {
        topSeparator.setBackgroundColor(R.color.neutral_400.toColor(context))
        bottomSeparator.setBackgroundColor(R.color.neutral_400.toColor(context))

        topSeparator.safeStartMargin(defaultMargin)
        bottomSeparator.safeStartMargin(defaultMargin)

        (topSeparator.layoutParams as LayoutParams).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        }

        (bottomSeparator.layoutParams as LayoutParams).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
    }

    private fun initIcon() {
        icon.apply {
            safeTopMargin(defaultMargin)
            safeBottomMargin(defaultMargin)
            safeStartMargin(defaultMargin)
        }
        (icon.layoutParams as LayoutParams).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
    }

    private fun initTitle() {
        title.apply {
            safeTopMargin(defaultMargin)
            safeStartMargin(defaultMargin)
            safeEndMargin(defaultMargin)
            setTextAppearance(R.style.HFText_BodyMediumRegular)
            setTextColor(R.color.neutral_800.toColor(this.context))
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
        }
        (title.layoutParams as LayoutParams).apply {
            goneBottomMargin = defaultMargin
            // Top is tied to the top separator and bottom to the subtitle's top. Together with the
            // subtitle's topToBottom, this makes the title the head of a vertical chain, and the
            // head's packed style decides the layout.
            topToBottom = topSeparator.id
            startToEnd = icon.id
            bottomToTop = subtitle.id
            // Width 0 between the icon and the chevron lets the title take the remaining space.
            // One line with an END ellipsis truncates long text.
            endToStart = navigationIcon.id
            verticalChainStyle = LayoutParams.CHAIN_PACKED
        }
    }

    private fun initSubtitle() {
        subtitle.apply {
            safeBottomMargin(defaultMargin)
            setTextAppearance(R.style.HFText_BodyMediumRegular)
            setTextColor(R.color.neutral_600.toColor(this.context))
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
        }
        (subtitle.layoutParams as LayoutParams).apply {
            goneBottomMargin = defaultMargin
            bottomToTop = bottomSeparator.id
            startToStart = title.id
            // The subtitle matches the title's horizontal bounds exactly, so both truncate at the
            // same edge.
            endToEnd = title.id
            topToBottom = title.id
            verticalChainStyle = LayoutParams.CHAIN_PACKED
        }
    }

    private fun initNavigationIcon() {
        navigationIcon.apply {
            safeTopMargin(defaultMargin)
            safeBottomMargin(defaultMargin)
            safeEndMargin(defaultMargin)
            setImageResource(R.drawable.ic_chevron_right_outline_24)
            imageTintList = ColorStateList.valueOf(R.color.neutral_800.toColor(this.context))
        }
        (navigationIcon.layoutParams as LayoutParams).apply {
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
    }

    private fun showPreviewData() {
        bind(
            LegacyZestNavigationRowView.UiModel(
                title = "Title text, very long text which does not fit into single line",
                subtitle = "Subtitle text, very long text which does not fit into single line",
                isIconVisible = true
            )
        )

        // bind never sets an image, so the preview supplies one to show the icon slot.
        icon.setImageResource(R.drawable.ic_close_outline_24)
    }

    /**
     * Only the text and the icon's visibility live here. The icon image is set separately through
     * getIconImageComponent.
     */
    data class UiModel(
        val title: String,
        val subtitle: String?,
        val isIconVisible: Boolean
    )
}
