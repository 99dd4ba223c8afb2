/*
 * Builds a rounded recipe card from four stacked children: a cropped image, a loading overlay with
 * the same bounds, a transparent-to-dark gradient over the bottom half, and a title pinned to the
 * bottom. Callers drive image loading through recipeImageComponent, which pairs the image with the
 * overlay. They set the title and disabled state through bind.
 */
package com.zendemex.features.legacy.features.home.ui.view.component

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.R
import com.zendemex.design.ZestBaseImageComponent
import com.zendemex.design.ZestImageComponent
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.toDimension
import com.zendemex.design.extensions.withAlpha
import com.zendemex.design.extensions.withRandomId
import com.zendemex.design.state.ZestImageLoadingStateGradientComponent

/**
 * A view that displays a recipe thumbnail with a title. It also shows a loading state while the
 * image is being loaded.
 */
class RecipeThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val title = AppCompatTextView(context).withRandomId()
    private val darkGradient = ShapeableImageView(context).withRandomId()
    private val recipeImage = ShapeableImageView(context).withRandomId()
    private val loadingState = ZestImageLoadingStateGradientComponent(context).withRandomId()

    /**
     * Each read builds a new component around the same recipeImage and loadingState, so every
     * instance acts on the same views. A failed load replaces the image with a flat neutral_300
     * color.
     */
    val recipeImageComponent: ZestImageComponent
        get() = object : ZestBaseImageComponent(recipeImage, loadingState) {
            override fun showImageLoadFailed() {
                recipeImage.setImageDrawable(ColorDrawable(R.color.neutral_300.toColor(context)))
            }
        }

    init {
        // Children are added bottom to top, and later children draw over earlier ones. Each init
        // call must follow its addView, because it casts the layoutParams that addView set; on
        // null the cast would throw.
        addView(recipeImage, LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT))
        initRecipeImage()

        addView(loadingState, LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT))
        initLoadingImage()

        addView(darkGradient, LayoutParams(MATCH_PARENT, MATCH_CONSTRAINT))
        initGradient()

        addView(title, LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT))
        initTitle(context)

        // clipToOutline follows this rounded background, so the image, overlay and gradient get
        // the same corner_radius_large corners.
        background = createShape(R.dimen.corner_radius_large.toDimension(context))
        clipToOutline = true

        // Only in the layout editor, fills the card with a sample image and a disabled title.
        if (isInEditMode) {
            showPreviewData()
        }
    }

    private fun showPreviewData() {
        recipeImageComponent.showImage(ContextCompat.getDrawable(context, R.drawable.test_image))
        bind(UiModel("Double Cheese & Double Cheese dish", true))
    }

    private fun initTitle(context: Context) {
        with(title) {
            val padding = R.dimen.spacing_sm_1.toDimension(context)
            setPadding(padding, padding, padding, padding)
            setEllipsize(TextUtils.TruncateAt.END)
            maxLines = 2
            setTextAppearance(R.style.HFText_BodySmallBold)
            setTextColor(R.color.neutral_100.toColor(context))
            (layoutParams as LayoutParams).apply {
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                bottomToBottom = PARENT_ID
            }
        }
    }

    private fun initRecipeImage() {
        with(recipeImage) {
            // CENTER_CROP fills the card without stretching and crops any overflow; the title
            // supplies the readable text.
            scaleType = ImageView.ScaleType.CENTER_CROP
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            (layoutParams as LayoutParams).apply {
                topToTop = PARENT_ID
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                bottomToBottom = PARENT_ID
            }
        }
    }

    private fun initGradient() {
        with(darkGradient) {
            background = createGradient()
            (layoutParams as LayoutParams).apply {
                startToStart = PARENT_ID
                bottomToBottom = PARENT_ID
                endToEnd = PARENT_ID
                // Combined with MATCH_CONSTRAINT height, this makes the gradient half the card's
                // height, on the bottom half.
                matchConstraintPercentHeight = 0.5f
            }
        }
    }

    private fun createGradient(): GradientDrawable {
        // Fades from fully transparent at the top to neutral_800 at 0.7 alpha at the bottom,
        // darkening only the area behind the light title.
        val gradientColors = intArrayOf(
            R.color.neutral_100.toColor(context).withAlpha(0),
            R.color.neutral_800.toColor(context).withAlpha(0.7f),
        )
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
    }

    fun bind(model: UiModel) {
        title.text = model.title
        // A disabled card drops to 40% opacity and is not enabled; UiModel("Soup", true) gives
        // alpha 0.4, and a false flag restores 1.
        alpha = if (model.isDisabled) 0.4f else 1f
        isEnabled = !model.isDisabled
    }

    private fun initLoadingImage() {
        with(loadingState) {
            // Fills the same bounds as recipeImage and is hidden from accessibility in the same
            // way.
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            (layoutParams as LayoutParams).apply {
                topToTop = PARENT_ID
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                bottomToBottom = PARENT_ID
            }
        }
    }

    data class UiModel(val title: String, val isDisabled: Boolean)
}
