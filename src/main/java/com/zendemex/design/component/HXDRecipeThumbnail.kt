/*
 * Builds a rounded recipe card from four stacked children: a center-cropped image, a loading-state
 * view over it, a dark gradient over the lower part, and a two-line title pinned to the bottom.
 * The init block adds each child, configures it, clips everything to the rounded background, and
 * fills in sample data when shown in the layout editor. Callers load the picture through the image
 * component from getRecipeImageComponent and set the text and disabled look through bind.
 */
package com.zendemex.design.component

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.HXDBaseImageComponent
import com.zendemex.design.HXDImageComponent
import com.zendemex.design.R
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.toDimension
import com.zendemex.design.extensions.withAlpha
import com.zendemex.design.extensions.withRandomId
import com.zendemex.design.state.HXDImageLoadingStateGradientComponent

/**
 * HXDRecipeThumbnail represents an image component to display a recipe.
 */
class HXDRecipeThumbnail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val title = AppCompatTextView(context).withRandomId()
    private val darkGradient = ShapeableImageView(context).withRandomId()
    private val recipeImage = ShapeableImageView(context).withRandomId()
    private val loadingState = HXDImageLoadingStateGradientComponent(context).withRandomId()

    init {
        // Each child is added before its init method because addView gives it
        // ConstraintLayout.LayoutParams, which the init methods cast and edit. A size of 0 means
        // match constraints, so the image fills the area between the four parent edges set in
        // initRecipeImage.
        addView(recipeImage, 0, 0)
        initRecipeImage()

        // Children draw in the order they are added, so the loading view covers the image, the
        // gradient covers both, and the title is drawn on top.
        addView(loadingState, 0, 0)
        initLoadingImage()

        addView(darkGradient, LayoutParams.MATCH_PARENT, 0)
        initGradient()

        addView(title, 0, LayoutParams.WRAP_CONTENT)
        initTitle(context)

        background = createShape(R.dimen.corner_radius_large.toDimension(context))
        // Clips the children to the outline of the rounded background so the image corners follow
        // the card's radius.
        clipToOutline = true

        if (isInEditMode) {
            showPreviewData()
        }
    }

    /**
     * Each call builds a new wrapper around the same recipeImage and loadingState views.
     */
    fun getRecipeImageComponent(): HXDImageComponent {
        return object : HXDBaseImageComponent(recipeImage, loadingState) {
            override fun showImageLoadFailed() {
                // On a failed load, the image area is filled with a flat neutral_300 color.
                recipeImage.setImageDrawable(ColorDrawable(R.color.neutral_300.toColor(context)))
            }
        }
    }

    private fun showPreviewData() {
        getRecipeImageComponent().showImage(
            ContextCompat.getDrawable(
                context,
                R.drawable.test_image
            )
        )
        bind(UiModel(title = "Double Cheese & Double Cheese dish", isDisabled = true))
    }

    private fun initTitle(context: Context) {
        val padding = 12.dp

        title.updatePadding(bottom = padding, left = padding, right = padding, top = padding)
        title.ellipsize = TextUtils.TruncateAt.END
        title.maxLines = 2
        title.setTextAppearance(R.style.HFText_Small_Strong)
        title.setTextColor(R.color.neutral_100.toColor(context))

        (title.layoutParams as LayoutParams).apply {
            // A width of 0 with start and end constraints makes the title span the card. The
            // bottom constraint keeps it at the bottom edge over the gradient.
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
    }

    private fun initRecipeImage() {
        recipeImage.scaleType = ImageView.ScaleType.CENTER_CROP
        recipeImage.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        (recipeImage.layoutParams as LayoutParams).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
    }

    private fun initGradient() {
        darkGradient.background = createGradient()
        (darkGradient.layoutParams as LayoutParams).apply {
            startToStart = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            // The gradient is anchored to the bottom edge with a height percentage of 0.5.
            matchConstraintPercentHeight = 0.5f
        }
    }

    private fun createGradient(): GradientDrawable {
        // The top stop has alpha 0 and the bottom stop has alpha 0.7, so the overlay darkens
        // toward the bottom, where the light neutral_100 title sits.
        val colorTop = R.color.neutral_100.toColor(context).withAlpha(0)
        val colorBottom = R.color.neutral_800.toColor(context).withAlpha(0.7f)

        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorTop, colorBottom)
        )
    }

    /**
     * Function to bind [UiModel] to the view.
     *
     * @param model: UI Model
     */
    fun bind(model: UiModel) {
        title.text = model.title
        // A disabled model fades the whole card, children included, to 0.4 opacity and disables
        // the view. An enabled model restores full opacity.
        alpha = if (model.isDisabled) 0.4f else 1f
        isEnabled = !model.isDisabled
    }

    private fun initLoadingImage() {
        loadingState.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        (loadingState.layoutParams as LayoutParams).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
    }

    /**
     * Data class for passing title to bind function.
     *
     * @property title: title string
     * @property isDisabled: whether the thumbnail is shown disabled
     */
    data class UiModel(
        val title: String,
        val isDisabled: Boolean
    )
}
