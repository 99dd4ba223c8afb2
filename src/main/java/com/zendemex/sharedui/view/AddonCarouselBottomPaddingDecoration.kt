package com.zendemex.sharedui.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.sharedui.R

/**
 * Fills the area below the last adapter item with a neutral colour while the addon carousel
 * style is active.
 */
open class AddonCarouselBottomPaddingDecoration : RecyclerView.ItemDecoration() {
    private var paint: Paint? = null
    var style: Style = Style.Default

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The Default style draws nothing at all.
        if (style == Style.Default) return
        val adapter = parent.adapter ?: return
        for (childView in parent.children) {
            val childAdapterPosition = parent.getChildAdapterPosition(childView)
            // Skips a child with no adapter position, such as one being removed, so later
            // children are still checked this frame.
            if (childAdapterPosition == RecyclerView.NO_POSITION) continue
            // Only the last adapter item, and only while it is on screen, gets the fill from its
            // bottom edge to the bottom of the list.
            if (childAdapterPosition == adapter.itemCount - 1) {
                c.drawRect(
                    Rect(
                        0,
                        childView.bottom,
                        parent.right,
                        parent.bottom
                    ),
                    paint(parent)
                )
            }
        }
    }

    /**
     * The paint is created on first draw and cached, so the colour is resolved from the first
     * list's context only.
     */
    private fun paint(recyclerView: RecyclerView) = paint ?: Paint().also {
        it.color = ContextCompat.getColor(recyclerView.context, R.color.neutral_200)
        paint = it
    }

    fun updateStyle(isAddonCarouselEnabled: Boolean) {
        style =
            if (isAddonCarouselEnabled) {
                Style.AddonCarousel
            } else {
                Style.Default
            }
    }

    enum class Style {
        Default,
        AddonCarousel
    }
}
