/*
 * Shows xtooltip popups next to views inside the menu RecyclerView. showTooltip resolves the row
 * for an adapter position, picks an anchor view in that row from the TooltipType, and passes it to
 * buildAlignedTooltip, which offsets the popup horizontally using text width and screen width.
 * showRecipePreviewTooltip instead works out an absolute screen point from the anchor's on-screen
 * location and a measured text rectangle. Both paths use the same style, a width cap of two thirds
 * of the screen, no arrow, a three-second duration and a close-on-any-touch policy. A missing row
 * or anchor only logs and shows nothing.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import timber.log.Timber

class MyMenuTooltipDisplayHandler(
    private val context: Context
) {

    enum class TooltipAlignment { LEFT, RIGHT, CENTER }

    /**
     * Types listed here get false as the overlay flag passed to show(); every other type gets
     * true.
     */
    private val notFitToScreenTooltipTypes = arrayOf(
        TooltipType.RemoveMeal,
        TooltipType.SoldOutAdd,
        TooltipType.SoldOutPlus
    )

    fun showTooltip(text: String, position: Int, recyclerView: RecyclerView, type: TooltipType) {
        // Null when the RecyclerView has no view holder bound at this adapter position, such as a
        // row that is scrolled off screen.
        val parentView = getRecipeParentViewByPosition(recyclerView, position)
        if (parentView == null) {
            Timber.d("Tooltip will not display because parentView is null")
            return
        }

        // Add-style types anchor on the add button and quantity-style types anchor on the quantity
        // selector. None gives no anchor, so nothing is shown.
        val anchorView = when (type) {
            is TooltipType.RemoveMeal, is TooltipType.SoldOutAdd, is TooltipType.AddButton -> getAddButtonByPosition(parentView)
            is TooltipType.SoldOutPlus, is TooltipType.PlusButton, is TooltipType.MinusButton -> getQuantitySelectorViewByPosition(parentView)
            is TooltipType.None -> null
        }

        if (anchorView == null) {
            Timber.d("Tooltip for ${type::class.simpleName} will not display because anchorView is null")
            return
        }

        buildAndShowTooltip(text, anchorView, type, parentView)
    }

    private fun buildAndShowTooltip(message: String, anchorView: View, type: TooltipType, parentView: View) {
        val overlayTooltip = type !in notFitToScreenTooltipTypes
        // Only MinusButton aligns LEFT; every other type that reaches here aligns RIGHT.
        val tooltipAlignment = if (type == TooltipType.MinusButton) TooltipAlignment.LEFT else TooltipAlignment.RIGHT

        buildAlignedTooltip(message, anchorView, tooltipAlignment)
            .show(parentView, Tooltip.Gravity.TOP, overlayTooltip)
    }

    fun showRecipePreviewTooltip(model: TooltipUiModel, anchorView: View, parentView: View) {
        // Caps the tooltip width at two thirds of the screen width, e.g. 720 px on a display 1080
        // px wide.
        val screenWithDivider = context.resources.displayMetrics.widthPixels * 2 / 3
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_xl)
        val measuredSize = getMeasuredTooltipSize(context.resources, model.message, screenWithDivider)

        // get Recipe anchor view position
        val recipePosition = IntArray(2)
        anchorView.getLocationOnScreen(recipePosition)

        // LEFT puts the tooltip's left edge on the anchor's left edge; otherwise the right edges
        // line up, e.g. anchor x 100, width 400 and measured width 250 give x = 250.
        val xAnchor = when (model.tooltipAlignment) {
            TooltipAlignment.LEFT -> recipePosition[0]
            else -> recipePosition[0] + anchorView.width - measuredSize.width()
        }
        // Places the point above the anchor's top by half the measured height plus one spacing
        // margin.
        val yAnchor = recipePosition[1] - (measuredSize.height() / 2) - margin

        Tooltip.Builder(context)
            .anchor(xAnchor, yAnchor)
            .text(model.message)
            .maxWidth(screenWithDivider)
            .arrow(false)
            .styleId(R.style.TooltipLayoutCustomStyle)
            .showDuration(3 * 1000L)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME)
            .overlay(false)
            .create()
            .show(parentView, Tooltip.Gravity.RIGHT, false)
    }

    private fun buildAlignedTooltip(message: String, anchorView: View, tooltipAlignment: TooltipAlignment): Tooltip {
        val screenWithDivider = context.resources.displayMetrics.widthPixels * 2 / 3

        // LEFT mirrors the RIGHT offset to the negative side and lifts the tooltip by the anchor's
        // height; CENTER applies no offset.
        val (xOffset, yOffset) = when (tooltipAlignment) {
            TooltipAlignment.LEFT -> -getXOffsetForTooltip(context.resources, message) to -anchorView.height
            TooltipAlignment.RIGHT -> getXOffsetForTooltip(context.resources, message) to 0
            TooltipAlignment.CENTER -> 0 to 0
        }

        return Tooltip.Builder(context)
            .anchor(anchorView, xOffset, yOffset, true)
            .text(message)
            .maxWidth(screenWithDivider)
            .arrow(false)
            .styleId(R.style.TooltipLayoutCustomStyle)
            .showDuration(3 * 1000L)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME)
            .overlay(false)
            .create()
    }

    private fun getRecipeParentViewByPosition(rv: RecyclerView, position: Int): View? {
        return rv.findViewHolderForAdapterPosition(position)
            ?.run {
                // Tries the container for listed recipes first and falls back to the
                // empty-selection container. The return inside run exits the whole function.
                var parentView = itemView.findViewById<View>(R.id.cntRecipesByCategory)
                if (parentView == null) {
                    parentView = itemView.findViewById(R.id.cntYouHaventSelectedAnyRecipes)
                }

                return parentView
            }
    }

    private fun getAddButtonByPosition(parentView: View): View? {
        val addButtons = listOf(R.id.btnAddRecipe, R.id.btnAdd)
        return findViewInParent(parentView, addButtons)
    }

    private fun getQuantitySelectorViewByPosition(parentView: View): View? {
        val quantitySelectorViewIds = listOf(R.id.quantitySelectorLayout, R.id.llQuantitySelector)
        return findViewInParent(parentView, quantitySelectorViewIds)
    }

    /**
     * Every id is looked up, and the first id in list order that exists in the row wins, so the
     * order of the list sets precedence.
     */
    private fun findViewInParent(parentView: View, viewsIds: List<Int>): View? {
        val foundViews = mutableListOf<View>()

        viewsIds.forEach { id ->
            val view = parentView.findViewById<View>(id)
            if (view != null) {
                foundViews.add(view)
            }
        }

        return foundViews.firstOrNull()
    }

    /**
     * Centers a tooltip as wide as the measured text within the screen, minus one margin. With a
     * 1080 px screen, 300 px of text and a 48 px margin, the offset is (1080 - 300) / 2 - 48 =
     * 342. Text wider than 720 px is capped at that width, which gives 132.
     */
    private fun getXOffsetForTooltip(resources: Resources, text: String): Int {
        val screenWidth = resources.displayMetrics.widthPixels
        val screenWithDivider = screenWidth * 2 / 3
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_xl)

        val textPaint = Paint()
        textPaint.textSize = resources.getDimension(R.dimen.text_sm)
        val textWidthTooltip = textPaint.measureText(text).toInt()

        val maxTooltipWidth = if (screenWithDivider > textWidthTooltip) {
            textWidthTooltip
        } else {
            screenWithDivider
        }

        return (screenWidth - maxTooltipWidth) / 2 - margin
    }

    /**
     * Measures the message as a single line at the small text size, adds the tooltip padding to
     * the width and the margin to the height. If the result is wider than the cap, the width is
     * cut to the cap.
     */
    private fun getMeasuredTooltipSize(resources: Resources, text: String, screenWithDivider: Int): Rect {
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_xl)
        val textPadding = context.resources.getDimensionPixelSize(R.dimen.tooltip_padding)

        val textPaint = TextPaint()
        textPaint.textSize = resources.getDimension(R.dimen.text_sm)
        val bounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, bounds)

        bounds.set(bounds.left, bounds.top, bounds.right + textPadding, bounds.bottom + margin)

        if (screenWithDivider < bounds.width()) {
            bounds.set(bounds.left, bounds.top, bounds.left + screenWithDivider, bounds.bottom + margin)
        }

        return bounds
    }
}
