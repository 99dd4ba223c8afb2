/*
 * RecyclerView that carries its own fast-scroll handle and places it in its parent. The scroller
 * uses the same attributes and is wired to the adapter's section indexer when the adapter has one.
 * On window attach it is attached to this list and added to the parent once. It is detached before
 * the list leaves the window.
 */
package com.zendemex.features.legacy.util.fastscroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.l4digital.fastscroll.R
import com.zendemex.sharedui.view.FastScroller

class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private val fastScroller: FastScroller = FastScroller(context, attrs)

    init {
        // When created in code without attributes, the list fills its parent's width and wraps its
        // height.
        if (attrs == null) {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        fastScroller.id = R.id.fast_scroller
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (adapter is FastScroller.SectionIndexer) {
            fastScroller.setSectionIndexer(adapter)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        fastScroller.attachRecyclerView(this)

        (parent as? ViewGroup)?.let {
            // Checking first keeps repeated attaches from adding the scroller to the parent twice.
            if (!it.isChildAddedToParent(fastScroller)) {
                it.addView(fastScroller)
            }

            fastScroller.setLayoutParams(it)
        }
    }

    override fun onDetachedFromWindow() {
        fastScroller.detachRecyclerView()
        super.onDetachedFromWindow()
    }

    private fun ViewGroup.isChildAddedToParent(view: View): Boolean = children.contains(view)
}
