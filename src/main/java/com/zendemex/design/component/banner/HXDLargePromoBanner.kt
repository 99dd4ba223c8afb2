/*
 * Builds a rounded, tinted promo card with a full-width image on top and, below it, a vertical
 * column holding a headline, a body text and a secondary button. The constructor adds each child
 * and then positions it. `bind` is the only way to fill it with content and colours. A
 * `Configuration` chooses which of the four parts are shown. When only the image is left visible,
 * the image grows taller and the whole text column is removed from the layout. `imageComponent`
 * exposes the image view so callers can load a picture into it.
 */
package com.zendemex.design.component.banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.HXDBaseImageComponent
import com.zendemex.design.HXDImageComponent
import com.zendemex.design.R
import com.zendemex.design.button.HXDButtonSecondary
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
 * This component represents a Large promo banner
 */
class HXDLargePromoBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The constraints set up later refer to these views by their ids, for example the text column
     * pinned below `image.id`.
     */
    private val title = AppCompatTextView(context).withRandomId()
    private val text = AppCompatTextView(context).withRandomId()
    private val image = ShapeableImageView(context).withRandomId()
    private val button = HXDButtonSecondary(context).withRandomId()
    private val textsContainer = LinearLayout(context).withRandomId()

    /**
     * Returns an [HXDImageComponent] that can be used to display images
     */
    val imageComponent: HXDImageComponent
        get() = HXDBaseImageComponent(image)

    /**
     * Each child is added before its init function runs, because `initImage` and
     * `initTextsContainer` cast the `layoutParams` that `addView` attached; running them first
     * would leave nothing to cast.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // With start and end pinned to the parent, the MATCH_CONSTRAINT width spans the full card.
        // The height is then overwritten with a fixed dp value.
        addView(image, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT))
        initImage()
        addView(textsContainer, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT))
        initTextsContainer()
        textsContainer.addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        initTitle()
        textsContainer.addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        initText()
        textsContainer.addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        initButton()
        // `bind` tints this rounded shape through `backgroundTintList`. `clipToOutline` also clips
        // the image to the rounded corners.
        background = createShape(R.dimen.corner_radius_large.toDimension(context))
        clipToOutline = true
        // Sample content is filled in only inside the layout editor, never at runtime.
        if (isInEditMode) {
            showPreviewData()
        }
        makeClickable()
    }

    /**
     * Sets the listener that will be called when action item is clicked
     */
    fun setActionItemClickListener(listener: (View) -> Unit) {
        // Only the button receives this listener; taps elsewhere on the card do not reach it.
        button.setOnClickListener(listener)
    }

    private fun initImage() {
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        val layoutParams = image.layoutParams as LayoutParams
        layoutParams.startToStart = LayoutParams.PARENT_ID
        layoutParams.topToTop = LayoutParams.PARENT_ID
        layoutParams.endToEnd = LayoutParams.PARENT_ID
        // Default height; `bind` switches between this 152dp and 170dp for the image-only case.
        layoutParams.height = 152.dp
    }

    private fun initTextsContainer() {
        val layoutParams = textsContainer.layoutParams as LayoutParams
        textsContainer.orientation = LinearLayout.VERTICAL
        layoutParams.startToStart = LayoutParams.PARENT_ID
        // If the image is GONE, ConstraintLayout collapses it, so the column moves up to the top
        // of the card.
        layoutParams.topToBottom = image.id
        layoutParams.endToEnd = LayoutParams.PARENT_ID
        layoutParams.verticalChainStyle = LayoutParams.CHAIN_PACKED
    }

    private fun initTitle() {
        title.setTextAppearance(R.style.HFText_Headline3)
        title.safeTopMargin(16.dp)
        title.safeStartMargin(16.dp)
        title.safeEndMargin(16.dp)
        // The title's bottom margin spaces it from the body text. The text only gets its own
        // bottom margin in `bind`.
        title.safeBottomMargin(16.dp)
    }

    private fun initText() {
        text.setTextAppearance(R.style.HFText_BodyShort)
        text.safeStartMargin(16.dp)
        text.safeEndMargin(16.dp)
    }

    private fun initButton() {
        button.safeStartMargin(16.dp)
        button.safeEndMargin(16.dp)
        button.safeBottomMargin(16.dp)
    }

    private fun showPreviewData() {
        bind(
            UiModel(
                ctaText = "Button",
                title = "Title text",
                text = "Text text",
                textColor = Color.WHITE,
                backgroundColor = Color.parseColor("#829ba2"),
                configuration = Configuration(
                    isImageVisible = true,
                    isHeadlineVisible = true,
                    isTextVisible = true,
                    isCtaVisible = true
                )
            )
        )
        imageComponent.showImage(ContextCompat.getDrawable(context, R.drawable.test_image))
    }

    /**
     * Binds UI model to the view
     */
    fun bind(uiModel: UiModel) {
        backgroundTintList = ColorStateList.valueOf(uiModel.backgroundColor)
        uiModel.configuration.run {
            // Content is written only for visible parts, so a hidden part keeps whatever an
            // earlier `bind` set on it.
            button.visibility = if (isCtaVisible) View.VISIBLE else View.GONE
            if (isCtaVisible) button.text = uiModel.ctaText

            title.visibility = if (isHeadlineVisible) View.VISIBLE else View.GONE
            if (isHeadlineVisible) {
                title.text = uiModel.title
                title.setTextColor(uiModel.textColor)
            }

            text.visibility = if (isTextVisible) View.VISIBLE else View.GONE
            if (isTextVisible) {
                text.setTextColor(uiModel.textColor)
                text.text = uiModel.text
                // This spaces the body text from the button below it and is applied only when the
                // text is shown.
                text.safeBottomMargin(16.dp)
            }

            image.visibility = if (isImageVisible) View.VISIBLE else View.GONE
            // For example, image visible with everything else hidden gives a 170dp image and no
            // column. Making the CTA visible as well gives 152dp and shows the column with just
            // the button.
            if (showOnlyImage(uiModel.configuration)) {
                (image.layoutParams as LayoutParams).height = 170.dp
                textsContainer.visibility = View.GONE
            } else {
                (image.layoutParams as LayoutParams).height = 152.dp
                textsContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun showOnlyImage(configuration: Configuration) = with(configuration) {
        // This is true only when the image is visible and both the headline and the text are
        // hidden, and the CTA is hidden too, so a visible button keeps its container shown.
        !isTextVisible && !isHeadlineVisible && !isCtaVisible && isImageVisible
    }

    /**
     * Every string and colour is required even when the configuration hides the part that uses it.
     */
    data class UiModel(
        val ctaText: String,
        val title: String,
        val text: String,
        @ColorInt val textColor: Int,
        @ColorInt val backgroundColor: Int,
        val configuration: Configuration
    )

    /**
     * All flags default to false. `Configuration()` hides every part, and because the image is
     * hidden `showOnlyImage` is false, so the column stays VISIBLE with no visible children.
     */
    data class Configuration(
        val isImageVisible: Boolean = false,
        val isCtaVisible: Boolean = false,
        val isTextVisible: Boolean = false,
        val isHeadlineVisible: Boolean = false
    )
}
