/*
 * Builds a rounded, tinted promo card split by a vertical guideline at 35% of its width. An image
 * fills the left part at full height, and a headline and body text sit on the right. The
 * constructor adds each child, then wires its constraints to the guideline and to the parent.
 * `bind` always sets both texts and both colours; there is no per-part visibility.
 * `imageComponent` exposes the image view for loading a picture.
 */
package com.zendemex.design.component.banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.HXDBaseImageComponent
import com.zendemex.design.HXDImageComponent
import com.zendemex.design.R
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.makeClickable
import com.zendemex.design.extensions.safeBottomMargin
import com.zendemex.design.extensions.safeEndMargin
import com.zendemex.design.extensions.safeStartMargin
import com.zendemex.design.extensions.safeTopMargin
import com.zendemex.design.extensions.toDimension
import com.zendemex.design.extensions.withRandomId

/**
 * This component represents a Small promo banner
 */
class HXDSmallPromoBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val title = AppCompatTextView(context).withRandomId()
    private val text = AppCompatTextView(context).withRandomId()
    /**
     * The image ends at this guideline and both texts start at it, so it is the only thing
     * dividing the card's width.
     */
    private val guideline = Guideline(context).withRandomId()
    private val image = ShapeableImageView(context).withRandomId()

    /**
     * Returns an [HXDImageComponent] that can be used to display images
     */
    val imageComponent: HXDImageComponent
        get() = HXDBaseImageComponent(image)

    /**
     * The guideline is added and placed first, because the image, title and text constraints all
     * point at its id.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(guideline, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        initGuideline()
        addView(image, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT))
        initImage()
        addView(title, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT))
        initTitle()
        addView(text, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT))
        initText()
        background = createShape(R.dimen.corner_radius_large.toDimension(context))
        clipToOutline = true
        if (isInEditMode) {
            showPreviewData()
        }
        makeClickable()
    }

    private fun initGuideline() {
        val layoutParams = guideline.layoutParams as LayoutParams
        // For example, a 360dp-wide card puts the guideline at 126dp. The image is 126dp wide, and
        // the texts share the remaining 234dp less 16dp margins on each side.
        layoutParams.guidePercent = PERCENTAGE
        layoutParams.orientation = LayoutParams.VERTICAL
    }

    private fun initImage() {
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        val layoutParams = image.layoutParams as LayoutParams
        layoutParams.startToStart = LayoutParams.PARENT_ID
        layoutParams.topToTop = LayoutParams.PARENT_ID
        // Its height is pinned top and bottom with MATCH_CONSTRAINT, so the image follows the card
        // height, which comes from the text column.
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID
        layoutParams.endToStart = guideline.id
    }

    private fun initTitle() {
        title.setTextAppearance(R.style.HFText_Headline3)
        title.safeTopMargin(16.dp)
        title.safeStartMargin(16.dp)
        title.safeEndMargin(16.dp)
        val layoutParams = title.layoutParams as LayoutParams
        layoutParams.startToEnd = guideline.id
        layoutParams.topToTop = LayoutParams.PARENT_ID
        // This refers to `text.id` before `text` is added to the card; that works because all
        // fields are created before `init` runs.
        layoutParams.bottomToTop = text.id
        layoutParams.endToEnd = LayoutParams.PARENT_ID
        // The title is the head of the title–text chain. Packed style keeps the two texts together
        // and centres the pair vertically in the card.
        layoutParams.verticalChainStyle = LayoutParams.CHAIN_PACKED
    }

    private fun initText() {
        text.setTextAppearance(R.style.HFText_BodyShort)
        text.safeStartMargin(16.dp)
        text.safeEndMargin(16.dp)
        text.safeBottomMargin(16.dp)
        val layoutParams = text.layoutParams as LayoutParams
        layoutParams.startToEnd = guideline.id
        layoutParams.topToBottom = title.id
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID
        layoutParams.endToEnd = LayoutParams.PARENT_ID
        // ConstraintLayout reads the chain style from the head, the title, so this value only
        // matches it.
        layoutParams.verticalChainStyle = LayoutParams.CHAIN_PACKED
    }

    private fun showPreviewData() {
        bind(
            UiModel(
                title = "Title text",
                text = "Text text",
                textColor = Color.WHITE,
                backgroundColor = Color.parseColor("#829ba2")
            )
        )
        imageComponent.showImage(ContextCompat.getDrawable(context, R.drawable.test_image))
    }

    /**
     * Binds UI model to the view
     */
    fun bind(uiModel: UiModel) {
        // All four values are overwritten on every call; nothing here depends on an earlier
        // `bind`.
        title.text = uiModel.title
        text.text = uiModel.text
        title.setTextColor(uiModel.textColor)
        text.setTextColor(uiModel.textColor)
        backgroundTintList = ColorStateList.valueOf(uiModel.backgroundColor)
    }

    data class UiModel(
        val title: String,
        val text: String,
        @ColorInt val textColor: Int,
        @ColorInt val backgroundColor: Int
    )

    private companion object {
        /**
         * Horizontal position of the guideline as a fraction of the card width.
         */
        const val PERCENTAGE = 0.35f
    }
}
