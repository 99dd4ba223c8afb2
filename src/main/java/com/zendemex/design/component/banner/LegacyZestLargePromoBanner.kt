/*
 * Builds a rounded card in code, with a full-width image on top and a vertical column below it
 * holding a headline, body text and a button. The init block attaches each child and then runs its
 * init function. Each init casts and edits the layout params that addView just set, so every
 * addView has to run before its init call. bind applies a UiModel: the background tint, the
 * visibility of each part from Configuration, and the image height, which switches to a taller
 * image-only layout when only the image is shown. Taps on the button reach callers through
 * setActionItemClickListener.
 */
package com.zendemex.design.component.banner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.Stable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.R
import com.zendemex.design.ZestBaseImageComponent
import com.zendemex.design.ZestImageComponent
import com.zendemex.design.component.HXDButton
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.increaseHitAreaForViews
import com.zendemex.design.extensions.makeClickable
import com.zendemex.design.extensions.safeBottomMargin
import com.zendemex.design.extensions.safeEndMargin
import com.zendemex.design.extensions.safeStartMargin
import com.zendemex.design.extensions.safeTopMargin
import com.zendemex.design.extensions.toDimension
import com.zendemex.design.extensions.withRandomId

/**
 * Represent Large Promo Banner component
 *
 *      +----------------------------------+
 *      |                                  |
 *      |               Image              |
 *      |                                  |
 *      +----------------------------------+
 *      |   LegacyTitle          |
 *      |   LegacyText                         |
 *      |                                  |
 *      |   LegacyButton                   |
 *      +----------------------------------+
 */
class LegacyZestLargePromoBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * image.id is used as a constraint anchor in initTextsContainer, so each child needs its id
     * before the init block runs.
     */
    private val title: AppCompatTextView = AppCompatTextView(context).withRandomId()
    private val text: AppCompatTextView = AppCompatTextView(context).withRandomId()
    private val image: ShapeableImageView = ShapeableImageView(context).withRandomId()
    private val button: HXDButton = HXDButton(context).withRandomId()
    private val textsContainer: LinearLayout = LinearLayout(context).withRandomId()

    /**
     * Each read wraps the same image view in a new ZestBaseImageComponent, so callers always drive
     * the one image shown in the banner.
     */
    val imageComponent: ZestImageComponent
        get() = ZestBaseImageComponent(image)

    init {
        // Full width, and height from the content, so the card is as tall as the image plus the
        // column.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Width 0 with start and end tied to the parent in initImage makes the image span the
        // banner, and initImage replaces the height of 0 with 152dp.
        addView(image, LayoutParams(0, 0))
        initImage()

        // Width 0 with both parent edges tied in initTextsContainer makes the column fill the
        // width under the image.
        addView(textsContainer, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        initTextsContainer()

        // The LinearLayout stacks children in the order they are added, so these three addView
        // calls fix the top-to-bottom order of title, text and button.
        textsContainer.addView(
            title,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        initTitle()

        textsContainer.addView(
            text,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        initText()

        textsContainer.addView(
            button,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        initButton()

        // clipToOutline clips the children, including the image's top corners, to this rounded
        // shape, and bind tints the shape with the background color.
        background =
            createShape(
                R.dimen.corner_radius_large.toDimension(context)
            )
        clipToOutline = true

        // Only in the layout editor preview, fills every part with sample data.
        if (isInEditMode) {
            showPreviewData()
        }

        makeClickable()
    }

    /**
     * The listener is set on the button only, not on the whole banner, and a later call replaces
     * the earlier listener.
     */
    fun setActionItemClickListener(listener: (View) -> Unit) {
        button.setOnClickListener { listener.invoke(it) }
    }

    private fun initImage() {
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        (image.layoutParams as LayoutParams).apply {
            startToStart = PARENT_ID
            topToTop = PARENT_ID
            endToEnd = PARENT_ID
            height = 152.dp
        }
    }

    private fun initTextsContainer() {
        (textsContainer.layoutParams as LayoutParams).apply {
            textsContainer.orientation = LinearLayout.VERTICAL
            startToStart = PARENT_ID
            // When bind hides the image, ConstraintLayout collapses the gone view to a point at
            // the parent top, so the column moves up to the top edge.
            topToBottom = image.id
            endToEnd = PARENT_ID
            verticalChainStyle = CHAIN_PACKED
        }
    }

    private fun initTitle() {
        title.setTextAppearance(R.style.HFText_HeadlineMedium)
        title.safeTopMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        title.safeStartMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        title.safeEndMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        title.safeBottomMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        title.tag = "ZestLargePromoBanner.title"
    }

    private fun initText() {
        // There is no top margin here because the title's bottom margin already spaces the two,
        // and bind adds a bottom margin only when the text is shown.
        text.setTextAppearance(R.style.HFText_BodyMediumRegular)
        text.safeStartMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        text.safeEndMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
    }

    private fun initButton() {
        button.safeStartMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        button.safeEndMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        button.safeBottomMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        button.style = HXDButton.Style.PRIMARY
        button.btnType = HXDButton.Type.OUTLINED
        increaseHitAreaForViews(button)
    }

    /**
     * All four flags are true, so the preview shows the full layout with a 152dp image.
     */
    private fun showPreviewData() {
        bind(
            uiModel = UiModel(
                ctaText = "Button",
                title = "Title text",
                text = "Text text",
                textColor = ContextCompat.getColor(context, R.color.neutral_100),
                backgroundColor = ContextCompat.getColor(context, R.color.blue_200),
                configuration = Configuration(true, true, true, true)
            )

        )

        imageComponent.showImage(ContextCompat.getDrawable(context, R.drawable.test_image))
    }

    /**
     * Visibility is reset on every call, but text and colors are written only for visible parts,
     * so a hidden part keeps its earlier content. For example, Configuration(isImageVisible =
     * true) gives the image-only case: a 170dp image and no column. Configuration(true, true)
     * keeps the button, so the column stays and the image is 152dp.
     */
    fun bind(uiModel: UiModel) {
        backgroundTintList =
            ColorStateList.valueOf(uiModel.backgroundColor)

        with(uiModel.configuration) {
            button.isVisible = isCtaVisible
            if (isCtaVisible) {
                button.text = uiModel.ctaText
            }

            title.isVisible = isHeadlineVisible
            if (isHeadlineVisible) {
                title.text = uiModel.title
                title.setTextColor(uiModel.textColor)
            }

            text.isVisible = isTextVisible
            if (isTextVisible) {
                text.setTextColor(uiModel.textColor)
                text.text = uiModel.text
                // This spaces the text from the button below it, and it is applied only on calls
                // where the text is shown.
                text.safeBottomMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
            }

            image.isVisible = isImageVisible

            // With no title, text or button, the image grows to 170dp and the text column is hidden.
            if (showOnlyImage(this)) {
                (image.layoutParams as LayoutParams).height = 170.dp
                textsContainer.isVisible = false
            } else {
                (image.layoutParams as LayoutParams).height = 152.dp
                textsContainer.isVisible = true
            }
        }
    }

    /**
     * The image-only layout needs the image visible and title, text and button hidden, so a
     * visible button keeps the text column that holds it.
     */
    private fun showOnlyImage(configuration: Configuration) =
        !configuration.isTextVisible &&
            !configuration.isHeadlineVisible &&
            !configuration.isCtaVisible &&
            configuration.isImageVisible

    /**
     * ctaText, title and text are read only when their flag is set, and textColor goes to the
     * title and text but not to the button.
     */
    @Stable
    data class UiModel(
        val ctaText: String,
        val title: String,
        val text: String,
        @ColorInt val textColor:
        Int,
        @ColorInt val backgroundColor: Int,
        val configuration: Configuration
    )

    /**
     * Every flag defaults to false. With the defaults, the image is hidden, so showOnlyImage is
     * false and the image gets 152dp while the column stays visible with all three children gone.
     * Positional order is image, CTA, text, headline.
     */
    data class Configuration(
        val isImageVisible: Boolean = false,
        val isCtaVisible: Boolean = false,
        val isTextVisible: Boolean = false,
        val isHeadlineVisible: Boolean = false
    )
}
