/*
 * Draws a fully rounded pill whose padding, background colour and content come from a UiModel: a
 * centred primary text, an optional secondary text below it, an optional icon left of the primary
 * text and an optional close icon at the end. The init block adds the children with their
 * constraints and then binds a default model, so the pill is styled before any caller binds. Only
 * bind() applies a model, and setOnCancelClick wires the close icon.
 */
package com.zendemex.design.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zendemex.design.R
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

class HXDPill @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attr, defStyle) {
    private val primaryTextView = TextView(context).withRandomId().apply {
        isSingleLine = true
        setTextAppearance(R.style.HFText_Small_Strong)
        setTextColor(R.color.neutral_800.toColor(context))
        isClickable = false
        textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
    private val secondaryTextView = TextView(context).withRandomId().apply {
        isSingleLine = true
        setTextColor(R.color.neutral_800.toColor(context))
        setTextAppearance(R.style.HFText_Small_Regular)
        isClickable = false
        textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
    private val closeIcon = ImageView(context).withRandomId().apply {
        setImageResource(R.drawable.ic_close_circle)
        setColorFilter(R.color.neutral_800.toColor(context))
        // The tag lets code in this module find the close icon with findViewWithTag.
        tag = TAG_CLOSE_ICON
    }

    private val leftIcon = ImageView(context).apply {
        layoutParams = ConstraintLayout.LayoutParams(24.dp, 24.dp)
        isClickable = false
        setColorFilter(R.color.neutral_800.toColor(context))
    }.withRandomId()

    /**
     * Resolved to pixels once and reused for every background that bind creates.
     */
    private val staticRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_full)

    /**
     * Assigning this property directly stores a model without redrawing anything. The default
     * draws a REGULAR, NEUTRAL pill with empty text.
     */
    var uiModel = UiModel(size = Size.REGULAR, type = Type.NEUTRAL, primaryText = "")

    init {
        addPrimaryTextView()
        addSecondaryTextView()
        addLeftIcon()
        addCloseIcon()
        bind(uiModel)

        if (isInEditMode) {
            showPreviewData()
        }
    }

    fun bind(uiModel: UiModel) {
        this.uiModel = uiModel
        with(uiModel.size) {
            // Size values are in dp and converted here, so REGULAR gives 24dp left and right and
            // 8dp top and bottom, and SMALL gives 16dp and 4dp.
            val horizontalPaddingAsDp = horizontalPadding.dp
            val verticalPaddingAsDp = verticalPadding.dp
            setPadding(
                horizontalPaddingAsDp,
                verticalPaddingAsDp,
                horizontalPaddingAsDp,
                verticalPaddingAsDp,
            )
        }

        // The background is rebuilt on every bind from the Type's colour resource. For example,
        // INFO resolves info_100.
        background = createShape(staticRadius, this.uiModel.type.backgroundColor.toColor(context))

        primaryTextView.text = uiModel.primaryText
        // The secondary text is hidden only for null or "", so text made only of whitespace still
        // shows.
        secondaryTextView.isVisible = uiModel.secondaryText.isNullOrEmpty().not()
        secondaryTextView.text = uiModel.secondaryText
        closeIcon.isVisible = uiModel.isCancelable
        leftIcon.isVisible = uiModel.leftIcon != null
        leftIcon.isVisible = uiModel.leftIcon != null
        // When leftIcon is null the view is hidden but keeps whatever image it had before.
        uiModel.leftIcon?.let { leftIcon.setImageResource(it) }
    }

    fun setOnCancelClick(listener: OnClickListener?) {
        // Only the close icon gets the listener, and passing null clears it. The listener stays
        // set while isCancelable hides the icon.
        closeIcon.setOnClickListener(listener)
    }

    private fun showPreviewData() {
        bind(
            UiModel(
                size = Size.REGULAR,
                type = Type.INFO,
                primaryText = "Pill In Preview",
            ),
        )
    }

    private fun addPrimaryTextView() {
        addView(
            primaryTextView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // The two texts point at each other's ids, forming a vertical chain between the
                // parent's top and bottom, and both are centred horizontally.
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToTop = secondaryTextView.id
            },
        )
    }

    private fun addSecondaryTextView() {
        addView(
            secondaryTextView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToBottom = primaryTextView.id
                bottomToBottom = LayoutParams.PARENT_ID
            },
        )
    }

    private fun addCloseIcon() {
        addView(
            closeIcon,
            LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            },
        )
    }

    private fun addLeftIcon() {
        addView(
            leftIcon,
            LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
                // The icon is tied to the primary text's start with a 10dp gap, so it moves with
                // the centred text rather than sitting at the pill's edge.
                endToStart = primaryTextView.id
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                marginEnd = 10.dp
            },
        )
    }

    enum class Type(@ColorRes val backgroundColor: Int) {
        ERROR(R.color.negative_100),
        INFO(R.color.info_100),
        REWARD(R.color.reward_200),
        NEUTRAL(R.color.neutral_300),
        SUCCESS(R.color.primary_200),
    }

    enum class Size(val verticalPadding: Int, val horizontalPadding: Int) {
        SMALL(verticalPadding = 4, horizontalPadding = 16),
        REGULAR(verticalPadding = 8, horizontalPadding = 24),
    }

    data class UiModel(
        val size: Size,
        val type: Type,
        val primaryText: String,
        val secondaryText: String? = null,
        val isCancelable: Boolean = false,
        @DrawableRes val leftIcon: Int? = null,
    )

    companion object {
        internal const val TAG_CLOSE_ICON = "hxdpill_close"
    }
}
