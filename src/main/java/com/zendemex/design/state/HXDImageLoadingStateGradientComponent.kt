/*
 * Draws a shimmer-style loading placeholder: a neutral background with a gradient image that
 * slides sideways across it on an endless loop until hideLoading is called. The init block makes
 * the view fill its parent, adds the image view and starts the animation during construction, so
 * the effect runs as soon as the view is shown. setShapeAppearanceModel gives the background and
 * the image the same outline, so the sweep stays inside the same outline as the background.
 */
package com.zendemex.design.state

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.zendemex.design.R
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

class HXDImageLoadingStateGradientComponent constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), LoadingState {

    private val backgroundColor = R.color.neutral_300.toColor(context)
    private val imageView = ShapeableImageView(context).withRandomId()

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        background = ColorDrawable(backgroundColor)
        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.gradient_loading_state_image
            )
        )
        // translateAnimation has no backing field, so reading it here, above its declaration,
        // builds a fresh animation rather than finding an uninitialized value.
        imageView.startAnimation(translateAnimation)
    }

    private val translateAnimation
        get() = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            LEFT_OFFSET,
            Animation.RELATIVE_TO_SELF,
            RIGHT_OFFSET,
            Animation.RELATIVE_TO_SELF,
            TOP_OFFSET,
            Animation.RELATIVE_TO_SELF,
            BOTTOM_OFFSET
        ).apply {
            duration = 1500
            repeatCount = Animation.INFINITE
            fillAfter = true
        }

    /**
     * The new shape drawable replaces the plain ColorDrawable background and keeps the same
     * neutral fill.
     */
    fun setShapeAppearanceModel(shapeAppearanceModel: ShapeAppearanceModel) {
        val shapeDrawable =
            MaterialShapeDrawable(shapeAppearanceModel).apply {
                fillColor = ColorStateList.valueOf(backgroundColor)
            }
        background = shapeDrawable
        imageView.shapeAppearanceModel = shapeAppearanceModel
    }

    override fun hideLoading() {
        // Clearing the animation stops the infinite repeat, and nothing in this class restarts it,
        // so the component stays hidden afterwards.
        imageView.clearAnimation()
        visibility = GONE
    }

    companion object {
        /**
         * These offsets are fractions of the image's own width: the image moves from one full
         * width to the left (-1.0) to one full width to the right (1.0), with no vertical
         * movement.
         */
        private const val LEFT_OFFSET = -1.0f
        private const val RIGHT_OFFSET = 1.0f
        private const val TOP_OFFSET = 0.0f
        private const val BOTTOM_OFFSET = 0.0f
    }
}
