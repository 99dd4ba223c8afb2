/*
 * Shows a timed tooltip next to an anchor view that closes on any touch and is limited to two
 * thirds of the screen width. The message is measured with a text paint to estimate the tooltip
 * width, and that estimate decides a leftward shift when the tooltip would pass the right screen
 * edge. The placement picks both the gravity and the sign of the vertical margin.
 */
package com.zendemex.features.legacy.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.view.TooltipUiModel.TooltipPlacement
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

object TooltipDisplayHandler {

    /**
     * Milliseconds the tooltip stays shown.
     */
    const val TOOLTIP_DURATION = 3000L

    /**
     * Shows a tooltip at the anchor view, shifted left when it would run past the right edge of the screen.
     */
    fun showRightAlignedTooltip(
        anchorView: View,
        parentView: View,
        context: Context,
        model: TooltipUiModel,
        doOnHidden: () -> Unit = {}
    ) {
        val resources = context.resources
        val parentWidth = resources.displayMetrics.widthPixels
        // For a 1080 px wide screen this is 720 px.
        val maxTooltipWidth = parentWidth * 2 / 3

        val tooltipMargin = resources.getDimensionPixelSize(
            if (model.showArrow) R.dimen.spacing_xs else R.dimen.spacing_sm_2
        )

        val xOffset = calculateXOffset(anchorView, resources, model.message, tooltipMargin, maxTooltipWidth, parentWidth)
        val gravity = if (model.placement == TooltipPlacement.ABOVE) Tooltip.Gravity.TOP else Tooltip.Gravity.BOTTOM

        Tooltip.Builder(context)
            .anchor(anchorView, xOffset, calculateYOffset(model, tooltipMargin), true)
            .text(model.message)
            .maxWidth(maxTooltipWidth)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .arrow(model.showArrow)
            .styleId(R.style.TooltipStyle)
            .showDuration(TOOLTIP_DURATION)
            .overlay(false)
            .create()
            .doOnHidden { doOnHidden.invoke() }
            .show(parentView, gravity, true)
    }

    private fun calculateXOffset(
        anchorView: View,
        resources: Resources,
        message: String,
        tooltipMargin: Int,
        maxToolTipWidth: Int,
        parentWidth: Int
    ): Int {
        return if (anchorView.width <= getMeasuredTooltipSize(resources, message, maxToolTipWidth).width()) {
            // Right edge of a tooltip centred on the anchor. For example, right 1050, anchor width
            // 100 and tooltip 400 give 1050 + 150 = 1200. With width 1080 and margin 16 the limit
            // is 1064, so the offset becomes -136.
            val anchorViewX = anchorView.right + (getMeasuredTooltipSize(resources, message, maxToolTipWidth).width() - anchorView.width) / 2
            var xOffset = 0
            val maxRightX = parentWidth - tooltipMargin
            if (anchorViewX > maxRightX) {
                xOffset = -(anchorViewX - maxRightX)
            }
            xOffset
        } else {
            // An anchor wider than the measured text gets no shift.
            0
        }
    }

    private fun getMeasuredTooltipSize(
        resources: Resources,
        tooltipText: String,
        maxToolTipWidth: Int
    ): Rect {
        val textPaint = TextPaint().apply {
            textSize = resources.getDimension(R.dimen.text_level3)
        }

        return Rect().apply {
            textPaint.getTextBounds(tooltipText, 0, tooltipText.length, this)
            set(left, top, if (right <= maxToolTipWidth) right else maxToolTipWidth, bottom)
        }
    }

    private fun calculateYOffset(model: TooltipUiModel, tooltipMargin: Int): Int {
        // A negative offset moves the tooltip up, away from the anchor, when it sits above.
        return if (model.placement == TooltipPlacement.ABOVE) -tooltipMargin else tooltipMargin
    }
}
