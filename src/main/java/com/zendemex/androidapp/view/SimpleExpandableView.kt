/*
 * A horizontal, clickable header row with a label and a chevron icon that expands and collapses
 * another view by animating that view's height. toggleWith attaches the target view and records
 * its laid-out height on the first global layout. It then zeroes the height so the target starts
 * collapsed, and expands it right away if startAsExpanded was called before that layout pass ran.
 * After that, each click on this row calls collapse or expand depending on shown, and the chevron
 * is swapped to match.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.appcompat.R
import com.zendemex.androidapp.databinding.VSimpleexpandableBinding
import com.zendemex.androidapp.util.ViewUtils

class SimpleExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view on first access, from setLabel, hideIcon, expand or collapse; the
     * lazy holder is not synchronized, so it must only be touched from the UI thread.
     */
    private val binding: VSimpleexpandableBinding by lazy(LazyThreadSafetyMode.NONE) {
        VSimpleexpandableBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Full height of the target captured at its first layout; 0 means it is still unknown, and
     * expand then falls back to the view's current height.
     */
    private var viewHeight = 0
    private var shown = false
    private var startExpanded = false
    private var currentView: View? = null

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        ViewUtils.setBackgroundFromAttributeAndKeepPadding(this, R.attr.selectableItemBackground)
    }

    fun startAsExpanded() {
        startExpanded = true
    }

    private class ExpandCollapseAnimation constructor(
        private val targetView: View,
        private val startHeight: Int,
        private val endHeight: Int,
    ) : Animation() {

        init {
            duration = 300
        }

        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            // Alpha rises from 0.9 to 1.0 in both directions, so a collapsing view also ends fully
            // opaque.
            applyAlphaAnimation(targetView, 0.9f + 0.1f * interpolatedTime)
            // Linear height interpolation, for example start 0, end 200 and time 0.5 give a height
            // of 100.
            targetView.layoutParams.height = (startHeight + (endHeight - startHeight) * interpolatedTime).toInt()
            targetView.requestLayout()
        }

        private fun applyAlphaAnimation(view: View, alpha: Float) {
            view.alpha = alpha
        }
    }

    fun setLabel(value: String) {
        binding.textViewLabel.text = value
    }

    fun hideIcon() {
        binding.imageViewIcon.visibility = View.GONE
    }

    fun expand() {
        currentView?.let {
            // Covers expand being called before the layout listener has recorded the height.
            if (viewHeight <= 0) {
                viewHeight = it.height
            }
            val anim = ExpandCollapseAnimation(it, 0, viewHeight)
            it.startAnimation(anim)
            binding.imageViewIcon.setImageResource(com.zendemex.legocomponents.R.drawable.ic_chevron_up_24)
            shown = true
        }
    }

    fun collapse() {
        currentView?.let {
            // Starts from the current height, so collapsing partway through an expand continues
            // from where the view is now.
            val anim = ExpandCollapseAnimation(it, it.height, 0)
            it.startAnimation(anim)
            binding.imageViewIcon.setImageResource(com.zendemex.legocomponents.R.drawable.ic_chevron_down_24)
            shown = false
        }
    }

    fun toggleWith(view: View) {
        // Passing the same view again does nothing; a different view replaces the target and the
        // click listener, and the previous view keeps its current height.
        if (currentView != view) {
            currentView = view
            // Remember the laid-out height once, then start the view collapsed
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewHeight = view.height
                    view.layoutParams.height = 0
                    // Removed so this runs only once; otherwise every later layout would reset the
                    // height to 0 and collapse the view again.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    if (startExpanded) {
                        expand()
                    }
                }
            })

            setOnClickListener {
                if (shown) {
                    collapse()
                } else {
                    expand()
                }
            }
        }
    }
}
