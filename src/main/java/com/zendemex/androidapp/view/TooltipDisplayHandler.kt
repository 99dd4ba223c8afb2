/*
 * Shows a tooltip from the xtooltip library, anchored to a view, that closes after three seconds
 * or on any touch. The width of the message text is measured to estimate the tooltip's size. The
 * tooltip is shifted left when, centered on the anchor, it would run past the right screen edge
 * minus padding. A vertical offset then pushes it away from the anchor above or below, with larger
 * padding when an arrow is shown.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import com.zendemex.androidapp.R
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

object TooltipDisplayHandler {
    const val TOOLTIP_DURATION = 3000L

    fun showRightAlignedTooltip(
        anchorView: View,
        parentView: View,
        context: Context,
        model: TooltipUiModel,
        doOnHidden: () -> Unit = {},
    ) {
        val resources = context.resources
        val screenSize = resources.displayMetrics.widthPixels
        // Caps the tooltip at two thirds of the screen width, for example 720 px on a 1080 px wide
        // screen.
        val maxWidth = screenSize * 2 / 3
        val padding = resources.getDimensionPixelSize(if (model.showArrow) R.dimen.dp8 else R.dimen.dp6)
        val xOffset = calculateXOffset(anchorView, resources, model.message, padding, maxWidth, screenSize)
        val gravity = when (model.placement) {
            TooltipUiModel.TooltipPlacement.BELOW -> Tooltip.Gravity.BOTTOM
            TooltipUiModel.TooltipPlacement.ABOVE -> Tooltip.Gravity.TOP
        }
        val yOffset = calculateYOffset(model, padding)

        Tooltip.Builder(context)
            .anchor(anchorView, xOffset, yOffset, true)
            .text(model.message)
            .maxWidth(maxWidth)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .arrow(model.showArrow)
            .styleId(R.style.TooltipStyle)
            .showDuration(TOOLTIP_DURATION)
            .overlay(false)
            .create()
            .doOnHidden { doOnHidden() }
            .show(parentView, gravity, true)
    }

    private fun calculateXOffset(
        anchorView: View,
        resources: Resources,
        message: String,
        padding: Int,
        maxWidth: Int,
        screenSize: Int,
    ): Int {
        val tooltipWidth = getMeasuredTooltipSize(resources, message, maxWidth).width()

        // A tooltip narrower than its anchor stays within the anchor's span when centered, so it
        // needs no horizontal shift.
        return if (anchorView.width > tooltipWidth) {
            0
        } else {
            // Right edge of the centered tooltip, for example anchor right 1000, anchor width 100
            // and tooltip 400 give 1150; with a 1080 screen and 24 padding the limit is 1056, so
            // the offset is -94.
            val rightSide = anchorView.right + (tooltipWidth - anchorView.width) / 2
            val screenLimit = screenSize - padding
            if (rightSide > screenLimit) -(rightSide - screenLimit) else 0
        }
    }

    private fun getMeasuredTooltipSize(
        resources: Resources,
        message: String,
        maxWidth: Int,
    ): Rect {
        // Measures the message as one line at the paragraph text size, so wrapped text is
        // estimated as at most maxWidth wide.
        val paint = TextPaint().apply {
            textSize = resources.getDimension(R.dimen.paragraph)
        }
        return Rect().apply {
            paint.getTextBounds(message, 0, message.length, this)
            set(left, top, if (right <= maxWidth) right else maxWidth, this.bottom)
        }
    }

    /**
     * ABOVE gives a negative offset and BELOW a positive one, moving the tooltip away from the
     * anchor in both cases.
     */
    private fun calculateYOffset(
        model: TooltipUiModel,
        padding: Int,
    ): Int =
        if (model.placement == TooltipUiModel.TooltipPlacement.ABOVE) {
            -padding
        } else {
            padding
        }
}
