package com.zendemex.features.menuviewinterface.ui.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.zendemex.features.mymenu.R

/**
 * Adds color background for the region that is placed after the last element
 * if [style] is set to [Style.AddonCarousel].
 */
open class AddonCarouselBottomPaddingDecoration : RecyclerView.ItemDecoration() {
    var style: Style = Style.Default
    private var paint: Paint? = null

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Default style draws nothing, so the decoration costs nothing until the carousel style is
        // set.
        if (style == Style.Default) return

        val adapter = parent.adapter ?: return

        for (child in parent.children) {
            val position = parent.getChildAdapterPosition(child)
            // An unbound child is skipped, so later children, including the last item, are still
            // checked this frame.
            if (position == RecyclerView.NO_POSITION) continue

            val isLastElement = position == adapter.itemCount - 1
            if (isLastElement) {
                c.drawRect(
                    Rect().apply {
                        // Fills from the last item's bottom edge to the parent's bottom, across
                        // the full width from x = 0.
                        top = child.bottom
                        left = 0
                        right = parent.right
                        bottom = parent.bottom
                    }, parent.paint()
                )
            }
        }
    }

    /**
     * Creates the paint once, on first draw, and caches it in the field. The parent is the
     * receiver so its context can resolve the color.
     */
    private fun RecyclerView.paint() = paint ?: Paint().apply {
        color = ContextCompat.getColor(context, R.color.neutral_200)
        paint = this
    }

    fun updateStyle(isAddonCarousel: Boolean) {
        style = if (isAddonCarousel) Style.AddonCarousel else Style.Default
    }

    enum class Style {
        Default, AddonCarousel
    }
}
