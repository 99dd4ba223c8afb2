/*
 * Shows timed tooltips above an addon row in a RecyclerView, pointing at either the row's quantity
 * selector or its add button. Each public method finds the row's view holder by adapter position
 * and takes the target child from it. It then builds a tooltip anchored to that child and shows it
 * with the row's item view as parent. If the row is not laid out or the child is missing, nothing
 * is shown and a debug line is logged. The horizontal offset comes from the measured text width.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import timber.log.Timber

class AddonTooltipDisplayHandler(private val context: Context) {

    /**
     * The tooltip is anchored to the quantity selector and shown with Gravity.TOP, using the whole
     * row's item view as parent.
     */
    fun showTooltipOverPlusButton(position: Int, tooltipText: String, recyclerView: RecyclerView) {
        val anchorView = getQuantitySelectorViewByPosition(recyclerView, position)
        val secondView = getRecipeParentViewByPosition(recyclerView, position)
        // Both views are needed to anchor and position the tooltip
        if (anchorView != null && secondView != null) {
            val tooltip = buildRightAlignedTooltip(tooltipText, anchorView)
            tooltip.show(secondView, Tooltip.Gravity.TOP, true)
        } else {
            Timber.d("Tooltip will not display because anchorView or parentView is null")
        }
    }

    /**
     * Follows the same flow as showTooltipOverPlusButton, but anchors to the row's add button
     * instead of its quantity selector.
     */
    fun showTooltipOverAddButton(position: Int, tooltipText: String, recyclerView: RecyclerView) {
        val anchorView = getAddButtonByPosition(recyclerView, position)
        val secondView = getRecipeParentViewByPosition(recyclerView, position)
        // Both views are needed to anchor and position the tooltip
        if (anchorView != null && secondView != null) {
            val tooltip = buildRightAlignedTooltip(tooltipText, anchorView)
            tooltip.show(secondView, Tooltip.Gravity.TOP, true)
        } else {
            Timber.d("Tooltip will not display because anchorView or parentView is null")
        }
    }

    private fun buildRightAlignedTooltip(text: String, anchorView: View): Tooltip {
        return buildAlignedTooltip(text, anchorView, TooltipAlignment.RIGHT)
    }

    /**
     * LEFT negates the x offset and raises the anchor by the anchor's height. RIGHT uses the
     * positive offset with no vertical shift. CENTER uses no offset. Every variant has no arrow
     * and no overlay, closes on any touch without consuming it, and uses a show duration of 3000.
     */
    private fun buildAlignedTooltip(text: String, anchorView: View, alignment: AddonTooltipDisplayHandler.TooltipAlignment): Tooltip {
        val displayWidth = context.resources.displayMetrics.widthPixels
        val newSpeechBubbleWidth = displayWidth * 2 / 3 // the tooltip is at most 2/3 of the screen width

        val (xOffet, yOffset) = when (alignment) {
            TooltipAlignment.LEFT -> -getXOffsetForTooltip(context.resources, text) to -anchorView.height
            TooltipAlignment.RIGHT -> getXOffsetForTooltip(context.resources, text) to 0
            TooltipAlignment.CENTER -> 0 to 0
        }

        return Tooltip.Builder(context)
            .anchor(anchorView, xOffet, yOffset, true)
            .text(text)
            .maxWidth(newSpeechBubbleWidth)
            .arrow(false)
            .styleId(R.style.HF_ToolTipLayout)
            .showDuration(3000)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME)
            .overlay(false)
            .create()
    }

    private fun getRecipeParentViewByPosition(view: RecyclerView, position: Int): View? {
        // findViewHolderForAdapterPosition returns null for rows that are not currently laid out,
        // such as rows scrolled off screen. The null propagates to the callers.
        val viewHolder = view.findViewHolderForAdapterPosition(position)
        return viewHolder?.itemView
    }

    private fun getQuantitySelectorViewByPosition(view: RecyclerView, position: Int): View? {
        val viewHolder = view.findViewHolderForAdapterPosition(position)
        val root = viewHolder?.itemView
        return root?.findViewById(R.id.addon_quantity)
    }

    private fun getAddButtonByPosition(view: RecyclerView, position: Int): View? {
        val viewHolder = view.findViewHolderForAdapterPosition(position)
        val root = viewHolder?.itemView
        return root?.findViewById(R.id.addBtn)
    }

    /**
     * Example: a 1080 px display gives a 720 px cap. With 300 px of text and a 48 px margin, the
     * offset is (1080 - 300) / 2 - 48 = 342. Text wider than 720 px is clamped to 720, which gives
     * (1080 - 720) / 2 - 48 = 132.
     */
    private fun getXOffsetForTooltip(resources: Resources, text: String): Int {
        val displayWidth = resources.displayMetrics.widthPixels
        val maxRecipeContainerWidth = displayWidth * 2 / 3 // at most 2/3 of the screen width
        val chatBubbleRightMargin = resources.getDimensionPixelSize(R.dimen.content_padding) // we add @dimen/content_padding as offset
        val scaledFontSizeFloat = resources.getDimension(R.dimen.text_2xs)
        // Measures the text as a single unwrapped line at the text_2xs size.
        val textWidth = Paint().apply { textSize = scaledFontSizeFloat }.measureText(text).toInt()
        val reducedRecipeContainerWidth = if (maxRecipeContainerWidth > textWidth) textWidth else maxRecipeContainerWidth
        return (displayWidth - reducedRecipeContainerWidth) / 2 - chatBubbleRightMargin
    }

    /**
     * buildRightAlignedTooltip only ever passes RIGHT. LEFT and CENTER are reached only by calling
     * buildAlignedTooltip directly.
     */
    enum class TooltipAlignment {
        LEFT, RIGHT, // Currently only support showing on right
        CENTER
    }
}
