/*
 * A LinearLayout that acts as a clickable header, with a label and chevron icon, and animates
 * another view's height between zero and its full laid-out height. toggleWith registers the target
 * view and sets this header's click handler to alternate between expand and collapse based on the
 * shown flag. On the first layout pass it records the target's height and then zeroes its layout
 * height. expand and collapse each start a 300 ms animation on the target that steps its layout
 * height, and each swaps the chevron drawable.
 */
package com.zendemex.sharedui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import com.zendemex.sharedui.R
import com.zendemex.sharedui.databinding.VSimpleexpandableBinding
import kotlin.LazyThreadSafetyMode

class ExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

  /**
   * Inflated on first access and attached to this layout, so setLabel, expand or collapse create
   * the header views.
   */
  private val binding: VSimpleexpandableBinding by lazy(LazyThreadSafetyMode.NONE) {
    VSimpleexpandableBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * Set only through toggleWith; while it is null, expand and collapse return without doing
   * anything.
   */
  private var currentView: View? = null
  private var shown = false
  /**
   * Expanded height target, captured by the layout listener in toggleWith or, if still zero, read
   * from the view when expand runs.
   */
  private var viewHeight = 0

  fun setLabel(value: String) {
    binding.textViewLabel.text = value
  }

  fun expand() {
    val currentView = currentView ?: return
    if (currentView.visibility != View.VISIBLE) {
      currentView.visibility = View.VISIBLE
    }
    if (viewHeight <= 0) {
      viewHeight = currentView.height
    }

    // Expanding always starts from zero height, whatever the view's current height.
    val animation = ExpandCollapseAnimation(
        targetView = currentView,
        startHeight = 0,
        endHeight = viewHeight,
    )
    currentView.startAnimation(animation)
    binding.imageViewIcon.setImageResource(R.drawable.ic_chevron_up_outline_24)
    shown = true
  }

  fun collapse() {
    val currentView = currentView ?: return
    // Starts from the current height, so a collapse during an expand continues from where the view
    // is.
    val animation = ExpandCollapseAnimation(
        targetView = currentView,
        startHeight = currentView.height,
        endHeight = 0,
    )
    currentView.startAnimation(animation)
    binding.imageViewIcon.setImageResource(R.drawable.ic_chevron_down_outline_24)
    shown = false
  }

  fun toggleWith(view: View) {
    // Passing the same view again does nothing, so one view never gets a second layout listener.
    if (currentView != view) {
      currentView = view

      val observer = view.viewTreeObserver
      observer.addOnGlobalLayoutListener(
          object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once: the full height is saved before the view is forced to zero, and the
            // listener then removes itself so later layouts keep that height.
            override fun onGlobalLayout() {
              viewHeight = view.height
              view.layoutParams.height = 0
              val observer = view.viewTreeObserver
              observer.removeOnGlobalLayoutListener(this)
            }
          }
      )

      setOnClickListener {
        if (shown) {
          collapse()
        } else {
          expand()
        }
      }
    }
  }

  private class ExpandCollapseAnimation(
      private val targetView: View,
      private val startHeight: Int,
      private val endHeight: Int,
  ) : Animation() {

    init {
      duration = 300
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
      // Linear step: start 0, end 200 and interpolatedTime 0.5 give (200 - 0) * 0.5 + 0 = 100
      // pixels.
      val newHeight = ((endHeight.minus(startHeight)) * interpolatedTime + startHeight).toInt()
      // Alpha goes from 0.9 to 1.0 in both directions.
      val newAlpha = .1f * interpolatedTime + .9f
      applyAlphaAnimation(targetView, newAlpha)
      targetView.layoutParams.height = newHeight
      targetView.requestLayout()
    }

    private fun applyAlphaAnimation(view: View, alpha: Float) {
      view.alpha = alpha
    }

    override fun willChangeBounds() = true
  }
}
