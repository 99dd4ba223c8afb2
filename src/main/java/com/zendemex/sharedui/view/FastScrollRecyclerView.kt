/*
 * A RecyclerView that owns a FastScroller created from the same attributes and places it in its
 * own parent as a sibling. On attach it links the scroller to this list and adds it to the parent
 * once. On detach it unlinks the scroller. Adapters that implement FastScroller.SectionIndexer are
 * also handed to the scroller.
 */
package com.zendemex.sharedui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.l4digital.fastscroll.R

class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
  private val fastScroller: FastScroller = FastScroller(context, attrs)

  init {
    // With no XML attributes, the list defaults to full width and wrap-content height.
    if (attrs == null) {
      layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
    fastScroller.id = R.id.fast_scroller
  }

  override fun setAdapter(adapter: Adapter<*>?) {
    super.setAdapter(adapter)
    // Other adapters leave any earlier indexer on the scroller in place.
    if (adapter is FastScroller.SectionIndexer) {
      fastScroller.setSectionIndexer(adapter)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    fastScroller.attachRecyclerView(this)
    // If the parent is not a ViewGroup, the scroller is linked to the list but never added to the
    // view tree.
    val parent = parent as? ViewGroup ?: return
    // Skips the add on a later attach, since a view that already has a parent can't be added
    // again.
    if (!parent.isChildAddedToParent(fastScroller)) {
      parent.addView(fastScroller)
    }
    fastScroller.setLayoutParams(parent)
  }

  override fun onDetachedFromWindow() {
    fastScroller.detachRecyclerView()
    super.onDetachedFromWindow()
  }

  private fun ViewGroup.isChildAddedToParent(child: View): Boolean {
    return children.any { child == it }
  }
}
