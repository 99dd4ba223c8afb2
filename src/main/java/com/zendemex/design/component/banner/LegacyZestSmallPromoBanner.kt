/*
 * Builds a rounded horizontal banner in code. An image fills the left 35% of the width, and a
 * headline sits above body text in the rest. A vertical guideline is the shared anchor: the image
 * ends at it and both texts start at it. Title and text form a packed vertical chain between the
 * parent top and bottom, so they stay together and centred. bind sets the texts, colors and
 * background tint, and has no visibility options.
 */
package com.zendemex.design.component.banner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.Stable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.R
import com.zendemex.design.ZestBaseImageComponent
import com.zendemex.design.ZestImageComponent
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.makeClickable
import com.zendemex.design.extensions.safeBottomMargin
import com.zendemex.design.extensions.safeEndMargin
import com.zendemex.design.extensions.safeStartMargin
import com.zendemex.design.extensions.safeTopMargin
import com.zendemex.design.extensions.toDimension
import com.zendemex.design.extensions.withRandomId

/**
 * Represent Small Promo Banner component
 *
 *      +----------------------------------+
 *      |                  |
 *      |    Image         |   LegacyTitle          |
 *      |                  |   LegacyText                       |
 *      +----------------------------------+
 */
class LegacyZestSmallPromoBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * All ids exist once the fields are initialised, so initTitle can point at text.id before text
     * is added.
     */
    private val title: AppCompatTextView = AppCompatTextView(context).withRandomId()
    private val text: AppCompatTextView = AppCompatTextView(context).withRandomId()
    private val guideline: Guideline = Guideline(context).withRandomId()
    private val image: ShapeableImageView = ShapeableImageView(context).withRandomId()

    val imageComponent: ZestImageComponent
        get() = ZestBaseImageComponent(image)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        addView(guideline, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        initGuideline()

        addView(image, LayoutParams(0, 0))
        initImage()

        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        initTitle()

        addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        initText()

        background =
            createShape(
                R.dimen.corner_radius_large.toDimension(context)
            )
        clipToOutline = true

        if (isInEditMode) {
            showPreviewData()
        }

        makeClickable()
    }

    private fun initGuideline() {
        (guideline.layoutParams as LayoutParams).apply {
            // The guideline sits at 35% of the width from the start, so on a 360px-wide banner it
            // is at 126px and the image is 126px wide.
            guidePercent = 0.35f
            orientation = 1
        }
    }

    /**
     * Height 0 with top and bottom tied to the parent makes the image fill the banner's height,
     * which comes from the wrap-content texts.
     */
    private fun initImage() {
        image.scaleType = ImageView.ScaleType.CENTER_CROP

        (image.layoutParams as LayoutParams).apply {
            startToStart = PARENT_ID
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID
            endToStart = guideline.id
        }
    }

    /**
     * Title and text form a vertical chain: the title ends at the text, and the text starts at the
     * title. As the head of the chain, the title's packed style keeps them together.
     */
    private fun initTitle() {
        title.setTextAppearance(R.style.HFText_HeadlineMedium)
        title.safeTopMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        title.safeStartMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        title.safeEndMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        title.tag = "ZestSmallPromoBanner.title"

        (title.layoutParams as LayoutParams).apply {
            startToEnd = guideline.id
            topToTop = PARENT_ID
            bottomToTop = text.id
            endToEnd = PARENT_ID
            verticalChainStyle = CHAIN_PACKED
        }
    }

    /**
     * The bottom margin sits on the text, which closes the chain, so the spacing lands between the
     * text and the banner's bottom edge.
     */
    private fun initText() {
        text.setTextAppearance(R.style.HFText_BodyMediumRegular)
        text.safeStartMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        text.safeEndMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        text.safeBottomMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))

        (text.layoutParams as LayoutParams).apply {
            startToEnd = guideline.id
            topToBottom = title.id
            bottomToBottom = PARENT_ID
            endToEnd = PARENT_ID
            verticalChainStyle = CHAIN_PACKED
        }
    }

    /**
     * Only in the layout editor preview, fills the texts and colors with sample values and shows a
     * test image.
     */
    private fun showPreviewData() {
        bind(
            uiModel = UiModel(
                title = "Title text",
                text = "Text text",
                textColor = ContextCompat.getColor(context, R.color.neutral_100),
                backgroundColor = ContextCompat.getColor(context, R.color.blue_200)
            )
        )

        imageComponent.showImage(ContextCompat.getDrawable(context, R.drawable.test_image))
    }

    /**
     * Every field is written on each call, so an empty string leaves a visible but empty TextView
     * that still takes up its margins.
     */
    fun bind(uiModel: UiModel) {
        title.text = uiModel.title
        text.text = uiModel.text
        title.setTextColor(uiModel.textColor)
        text.setTextColor(uiModel.textColor)
        backgroundTintList = ColorStateList.valueOf(uiModel.backgroundColor)
    }

    @Stable
    data class UiModel(
        val title: String,
        val text: String,
        @ColorInt val textColor: Int,
        @ColorInt val backgroundColor: Int
    )
}
