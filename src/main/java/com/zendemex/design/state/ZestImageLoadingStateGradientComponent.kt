/*
 * Shows an image placeholder: the frame is filled with the neutral_300 colour and hosts a
 * full-size ShapeableImageView whose gradient drawable slides sideways without end. Construction
 * builds the views and starts the animation, so the loading state shows at once.
 * setShapeAppearanceModel swaps the flat background for a shaped one of the same colour and gives
 * the image the same shape. hideLoading stops the animation and sets the frame to GONE.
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
import androidx.core.view.isVisible

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.zendemex.design.R
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

/**
 * A view showing a loading state when an [ShapeableImageView] needs a background gradient and rounded corners.
 */
class ZestImageLoadingStateGradientComponent(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), LoadingState {
    /**
     * Resolved once and reused by both the initial background and setShapeAppearanceModel, so both
     * fill with the same colour.
     */
    private val backgroundColor = R.color.neutral_300.toColor(context)
    private val imageView: ShapeableImageView = ShapeableImageView(context).withRandomId()

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        background = ColorDrawable(backgroundColor)
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gradient_loading_state_image))
        imageView.startAnimation(getTranslateAnimation())
    }

    /**
     * Slides the image from one of its own widths to the left to one width to the right, with no
     * vertical motion, taking 1500 ms per pass and repeating forever.
     */
    private fun getTranslateAnimation() = TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
        TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
        TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
        TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
    ).apply {
        duration = 1500
        repeatCount = Animation.INFINITE
        fillAfter = true
    }

    /**
     * This function changes layout appearance. It replaces the current shape with the given one.
     *
     * @param shapeAppearanceModel - layout new shape appearance
     */
    fun setShapeAppearanceModel(shapeAppearanceModel: ShapeAppearanceModel) {
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = ColorStateList.valueOf(backgroundColor)
        }
        this.background = materialShapeDrawable
        imageView.shapeAppearanceModel = shapeAppearanceModel
    }

    /**
     * This function sets the view to GONE and removes any animations.
     */
    override fun hideLoading() {
        // The animation repeats infinitely, so it is cleared explicitly before the view is hidden.
        imageView.clearAnimation()
        isVisible = false
    }
}
