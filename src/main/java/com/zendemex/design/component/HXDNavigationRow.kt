/*
 * Builds a clickable, full-width row with an optional leading icon, a one-line title over an
 * optional one-line subtitle, and a trailing chevron, with thin lines at top and bottom. The init
 * block adds each child and then sets its margins and constraints, and bind() later applies text
 * and visibility from a UiModel. setEnabled dims the whole row, and getIconImageComponent gives
 * callers a wrapper around the leading icon so they can set its image.
 */
package com.zendemex.design.component

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.HXDBaseImageComponent
import com.zendemex.design.HXDImageComponent
import com.zendemex.design.R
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

class HXDNavigationRow @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attr, defStyle) {

    /**
     * Ids are assigned when these fields are created, so the init helpers can point constraints at
     * siblings such as subtitle or navigationIcon before those views are added.
     */
    private val title = AppCompatTextView(context).withRandomId()
    private val subtitle = AppCompatTextView(context).withRandomId()
    private val navigationIcon = ShapeableImageView(context).withRandomId()
    private val topSeparator = View(context).withRandomId()
    private val bottomSeparator = View(context).withRandomId()
    private val icon = ShapeableImageView(context).withRandomId()

    private val defaultMargin = 16.dp

    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        initContainer()
        // Each child is added before its init helper runs because the helpers cast layoutParams to
        // ConstraintLayout.LayoutParams and set margins on it, and before addView that value is
        // still null.
        addView(topSeparator, LayoutParams(0, 1.dp))
        addView(bottomSeparator, LayoutParams(0, 1.dp))
        initSeparators()
        addView(icon, LayoutParams(32.dp, 32.dp))
        initIcon()
        addView(title, LayoutParams(0, WRAP_CONTENT))
        initTitle()
        addView(subtitle, LayoutParams(0, WRAP_CONTENT))
        initSubtitle()
        addView(navigationIcon, LayoutParams(0, WRAP_CONTENT))
        initNavigationIcon()

        if (isInEditMode) {
            showPreviewData()
        }

        makeClickable()
    }

    override fun setEnabled(enabled: Boolean) {
        // A disabled row is drawn at 40% opacity, and enabling it restores full opacity.
        alpha = if (enabled) 1f else 0.4f
        super.setEnabled(enabled)
    }

    fun bind(uiModel: UiModel) {
        title.text = uiModel.title
        // The subtitle shows only when it has non-whitespace text, so null, "" and "  " all hide
        // it, and the title's goneBottomMargin then keeps 16dp above the bottom separator.
        subtitle.isVisible = uiModel.subtitle.isNullOrBlank().not()
        subtitle.text = uiModel.subtitle
        icon.isVisible = uiModel.isIconVisible
    }

    fun getIconImageComponent(): HXDImageComponent = HXDBaseImageComponent(icon)

    private fun initContainer() {
        // The resting fill is neutral_100 with square corners, and neutral_200 shows while the row
        // is pressed.
        background = createRippleBackground(
            defaultDrawable = { createShape(cornerRadius = 0, fillColor = R.color.neutral_100.toColor(context)) },
            pressedColor = R.color.neutral_200.toColor(context),
        )
    }

    private fun initSeparators() {
        topSeparator.setBackgroundColor(R.color.neutral_400.toColor(context))
        bottomSeparator.setBackgroundColor(R.color.neutral_400.toColor(context))
        // Each separator is 1dp tall and runs from 16dp past the start edge to the parent's end,
        // so the line is inset only on the start side.
        topSeparator.safeStartMargin(defaultMargin)
        bottomSeparator.safeStartMargin(defaultMargin)

        (topSeparator.layoutParams as LayoutParams).apply {
            endToEnd = PARENT_ID
            startToStart = PARENT_ID
            topToTop = PARENT_ID
        }

        (bottomSeparator.layoutParams as LayoutParams).apply {
            endToEnd = PARENT_ID
            startToStart = PARENT_ID
            bottomToBottom = PARENT_ID
        }
    }

    private fun initIcon() {
        with(icon) {
            safeTopMargin(defaultMargin)
            safeBottomMargin(defaultMargin)
            safeStartMargin(defaultMargin)
        }

        (icon.layoutParams as LayoutParams).apply {
            startToStart = PARENT_ID
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID
        }
    }

    private fun initTitle() {
        with(title) {
            safeTopMargin(defaultMargin)
            safeStartMargin(defaultMargin)
            safeEndMargin(defaultMargin)
            setTextAppearance(R.style.HFText_SubtitleSmall)
            setTextColor(R.color.neutral_800.toColor(context))
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
        }

        (title.layoutParams as LayoutParams).apply {
            goneBottomMargin = defaultMargin
            topToBottom = topSeparator.id
            startToEnd = icon.id
            bottomToTop = subtitle.id
            endToStart = navigationIcon.id
            verticalChainStyle = LayoutParams.CHAIN_PACKED
        }
    }

    private fun initSubtitle() {
        with(subtitle) {
            safeBottomMargin(defaultMargin)
            setTextAppearance(R.style.HFText_BodyShort)
            setTextColor(R.color.neutral_600.toColor(context))
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
        }

        (subtitle.layoutParams as LayoutParams).apply {
            goneBottomMargin = defaultMargin
            bottomToTop = bottomSeparator.id
            startToStart = title.id
            endToEnd = title.id
            topToBottom = title.id
            verticalChainStyle = LayoutParams.CHAIN_PACKED
        }
    }

    private fun initNavigationIcon() {
        with(navigationIcon) {
            safeTopMargin(defaultMargin)
            safeBottomMargin(defaultMargin)
            safeEndMargin(defaultMargin)
            setImageResource(R.drawable.ic_chevron_large_right_24)
            imageTintList = ColorStateList.valueOf(R.color.neutral_800.toColor(context))
        }

        (navigationIcon.layoutParams as LayoutParams).apply {
            endToEnd = PARENT_ID
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID
        }
    }

    private fun showPreviewData() {
        bind(
            UiModel(
                title = "Title text, very long text which does not fit into single line",
                subtitle = "Subtitle text, very long text which does not fit into single line",
                isIconVisible = true,
            ),
        )
        // The image is set here because bind only toggles the icon's visibility.
        icon.setImageResource(R.drawable.ic_close_24)
    }

    data class UiModel(
        val title: String,
        val subtitle: String?,
        val isIconVisible: Boolean,
    )
}
