/*
 * Builds a rounded, clipped card in a ConstraintLayout that holds an optional image, a one-line
 * headline, an optional message, a close-style action icon and an outlined call-to-action button.
 * The constructor adds each child once and wires its constraints; after that, only visibility,
 * text, colors, margins and the guideline position change. A caller passes a UiModel to bind,
 * which shows or hides the children, moves the vertical guideline between the image and text
 * columns, and records the banner type. Images arrive through the component returned by
 * getBannerImageComponent, whose showImage reads that recorded type to choose between plain
 * centered display and a scaled right-half crop.
 */
package com.zendemex.design.component.banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.R
import com.zendemex.design.ZestBaseImageComponent
import com.zendemex.design.ZestImageComponent
import com.zendemex.design.component.HXDButton
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.getResourceFromAttribute
import com.zendemex.design.extensions.increaseHitAreaForViews
import com.zendemex.design.extensions.makeClickable
import com.zendemex.design.extensions.safeEndMargin
import com.zendemex.design.extensions.safeStartMargin
import com.zendemex.design.extensions.safeTopMargin
import com.zendemex.design.extensions.toDimension
import com.zendemex.design.extensions.withRandomId

class LegacyZestTopBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {

    private val title: AppCompatTextView = AppCompatTextView(context).withRandomId()
    private val subtitle: AppCompatTextView = AppCompatTextView(context).withRandomId()
    private val guideline: Guideline = Guideline(context).withRandomId()
    private val bannerImage = ShapeableImageView(context)
        .withRandomId()
    private val actionIcon = ImageView(context).withRandomId()
        .apply {
            // The fixed tag gives the icon a stable lookup key alongside its generated id.
            tag = "zesttopbanner_close"
        }
    private val ctaButton: HXDButton = HXDButton(context)
        .withRandomId()

    /**
     * Set by bind and read later by showImage, so the type in effect when an image arrives decides
     * how it is drawn; it stays Default until the first bind.
     */
    private var bannerType: BannerType = BannerType.Default

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        background = createShape(
            R.dimen.corner_radius_medium.toDimension(context)
        )
        // Together with the rounded shape background, clipping to the outline keeps every child,
        // including a cropped image, inside the rounded corners.
        clipToOutline = true

        addView(
            guideline,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )
        // Each init call comes after its addView because the cast to ConstraintLayout.LayoutParams
        // inside it needs the params that addView attaches.
        initGuideline()

        // A width and height of 0 mean MATCH_CONSTRAINT, so once constrained the image fills the
        // space between the parent start and the guideline.
        addView(bannerImage, 0, 0)
        initBannerImage()

        addView(title, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT))
        initTitle()

        addView(subtitle, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT))
        initSubtitle()

        addView(actionIcon, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT))
        initActionIcon()

        addView(ctaButton, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT))
        initCtaButton()

        // Only the layout editor preview gets sample content; at runtime the banner stays empty
        // until bind is called.
        if (isInEditMode) { showPreview() }

        increaseHitAreaForViews(ctaButton, actionIcon)
        makeClickable()
    }

    /**
     * Applies one model in full on every call, and it can be called again to switch content,
     * colors, visibility or banner type.
     */
    fun bind(model: UiModel) {
        title.text = model.headline
        title.setTextColor(model.textAndIconColor)

        // A hidden message keeps its previous text and color, because both are written only while
        // it is visible.
        subtitle.isVisible = model.configuration.isMessageVisible
        if (model.configuration.isMessageVisible) {
            subtitle.text = model.message
            subtitle.setTextColor(model.textAndIconColor)
        }

        // The card background color
        backgroundTintList = ColorStateList.valueOf(model.backgroundColor)

        // Cta config
        ctaButton.isVisible = model.configuration.isCtaVisible
        if (model.configuration.isCtaVisible) {
            ctaButton.text = model.ctaText
        }

        // Image
        bannerImage.isVisible = model.configuration.isImageVisible
        if (model.configuration.isImageVisible) {
            // With an image, the text column starts at 30% of the width: on a 300px-wide banner
            // the guideline sits at 90px.
            guideline.setGuidelinePercent(0.3f)
        } else {
            // A percent of -1 clears the percentage, so the fixed begin offset set next,
            // spacing_sm_2 from the start, takes effect.
            guideline.setGuidelinePercent(-1f)
            guideline.setGuidelineBegin(
                resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
            )
        }

        // Action Icon
        actionIcon.isVisible = model.configuration.isActionIconVisible
        // Apply the action icon's description and tint only while the icon is visible
        if (actionIcon.isVisible) {
            actionIcon.contentDescription = model.actionIconAccessibility
            actionIcon.setColorFilter(model.textAndIconColor)
        }

        // Image type
        bannerType = model.configuration.bannerType
        // Margins are recomputed on each bind because the banner type can change between binds.
        updateBannerImageMargin()
    }

    /**
     * Each call returns a new wrapper around the same bannerImage; a null drawable is ignored and
     * the current image stays in place.
     */
    fun getBannerImageComponent(): ZestImageComponent =
        object : ZestBaseImageComponent(bannerImage) {
            override fun showImage(drawable: Drawable?) {
                drawable?.toBitmap()?.let { imageBitmap ->
                    when(bannerType) {
                        is BannerType.Alternative -> setUpAlternativeImage(imageBitmap)
                        is BannerType.Default -> setUpDefaultImage(imageBitmap)
                    }
                }
            }
        }

    fun setActionIconClickListener(clickListener: OnClickListener) {
        actionIcon.setOnClickListener(clickListener)
    }

    fun setCtaClickListener(listener: (View) -> Unit) {
        // The lambda is wrapped in a click listener so callers can pass a plain Kotlin function.
        ctaButton.setOnClickListener {
            listener(it)
        }
    }

    private fun initGuideline() {
        val params = guideline.layoutParams as LayoutParams
        // The vertical orientation makes the guideline a column boundary, with the image ending at
        // it and the text starting after it.
        params.orientation = LayoutParams.VERTICAL
    }

    private fun initBannerImage() {
        bannerImage.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        val params = bannerImage.layoutParams as LayoutParams
        with(params) {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToStart = guideline.id
            bottomToBottom = LayoutParams.PARENT_ID
        }
        bannerImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    /**
     * The title, subtitle and button form a vertical chain from parent top to parent bottom,
     * linked through each other's ids.
     */
    private fun initTitle() {
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        with(title) {
            setTextAppearance(R.style.HFText_HeadlineMedium)
            safeTopMargin(margin)
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }

        val params = title.layoutParams as LayoutParams
        with(params) {
            topToTop = LayoutParams.PARENT_ID
            endToStart = actionIcon.id
            startToEnd = guideline.id
            bottomToTop = subtitle.id
            // goneEndMargin keeps a gap at the end when the action icon is gone, and
            // goneBottomMargin keeps one below the title when the subtitle is gone.
            goneEndMargin = margin
            goneBottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        }
    }

    private fun initSubtitle() {
        subtitle.setTextAppearance(R.style.HFText_BodySmallRegular)

        val params = subtitle.layoutParams as LayoutParams
        with(params) {
            topToBottom = title.id
            startToStart = title.id
            endToEnd = title.id
            startToEnd = guideline.id
            bottomToTop = ctaButton.id
            // When the button is gone, the subtitle keeps spacing_sm_2 between itself and the next
            // item in the chain.
            goneBottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        }
    }

    private fun initActionIcon() {
        val params = actionIcon.layoutParams as LayoutParams
        with(params) {
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        // The padding widens the icon's touch and ripple area without enlarging the drawable.
        actionIcon.setPadding(padding)
        actionIcon.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_close_outline_24)
        )
        actionIcon.setBackgroundResource(
            context.getResourceFromAttribute(
                android.R.attr.selectableItemBackground
            )
        )
        // These flags let the icon react to touch and keyboard focus and show the
        // selectableItemBackground ripple.
        actionIcon.isClickable = true
        actionIcon.isFocusable = true
    }

    private fun initCtaButton() {
        val params = ctaButton.layoutParams as LayoutParams
        with(params) {
            topToBottom = subtitle.id
            startToStart = title.id
            endToEnd = title.id
            bottomToBottom = LayoutParams.PARENT_ID
            // This is the only fixed bottom margin, so the button keeps spacing_sm_2 above the
            // card's bottom edge.
            bottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
            topMargin = resources.getDimensionPixelSize(R.dimen.spacing_xs)
        }
        ctaButton.style = HXDButton.Style.PRIMARY
        ctaButton.btnType = HXDButton.Type.OUTLINED
    }

    /**
     * Doubles the bitmap, then keeps its right half. For example, 120x80 becomes 240x160, and the
     * crop keeps the region from x 120 to 240 at full height, giving 120x160.
     */
    private fun setUpAlternativeImage(bMap: Bitmap?) {
        if (bMap == null) return
        // Scale Bitmap
        val scaledBitmap = getScaledBitmap(bMap)
        // Crop Bitmap
        val croppedBitmap = getCroppedBitmap(scaledBitmap)

        // Adjust LayoutParams for Alternative Type
        val params = bannerImage.layoutParams as LayoutParams
        // Re-applies the size and constraints so the image fills the full height left of the
        // guideline, and CENTER_CROP can trim the cropped bitmap to that box.
        with(params) {
            width = LayoutParams.MATCH_CONSTRAINT
            height = LayoutParams.MATCH_CONSTRAINT
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToStart = guideline.id
            bottomToBottom = LayoutParams.PARENT_ID
        }
        bannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
        bannerImage.setImageBitmap(croppedBitmap)
    }

    private fun setUpDefaultImage(bMap: Bitmap) {
        // Resets the scale type because an earlier Alternative image may have switched it to
        // CENTER_CROP.
        bannerImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        bannerImage.setImageBitmap(bMap)
    }

    private fun updateBannerImageMargin() {
        val value = resources.getDimensionPixelSize(R.dimen.spacing_xs)
        // Only Default type needs a start margin
        if(bannerType is BannerType.Default)
            // The braceless if covers only this start margin; the end margin on the next line
            // applies to both types.
            bannerImage.safeStartMargin(value)
        bannerImage.safeEndMargin(value)
    }

    private fun getScaledBitmap(bmp: Bitmap): Bitmap {
        val biggerBitmapWidth = bmp.width * 2
        val biggerBitmapHeight = bmp.height * 2
        // The result is always ARGB_8888 at twice the source size, whatever the source config.
        val biggerBitmap = Bitmap.createBitmap(
            biggerBitmapWidth,
            biggerBitmapHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(biggerBitmap)
        val paint = Paint()
        val srcRect = Rect(0, 0, bmp.width, bmp.height)
        val dstRect = Rect(0, 0, biggerBitmapWidth, biggerBitmapHeight)

        paint.isAntiAlias = true

        canvas.drawARGB(0, 0, 0, 0)
        // The rectangle drawn with the default paint is then fully replaced, because SRC mode
        // copies source pixels, alpha included, over the destination.
        canvas.drawRect(dstRect, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        // The source rectangle is stretched over the doubled destination rectangle, scaling it by
        // 2 in each direction.
        canvas.drawBitmap(bmp, srcRect, dstRect, paint)

        return biggerBitmap
    }

    private fun getCroppedBitmap(bmp: Bitmap): Bitmap {
        val originalBitmapHeight = bmp.height
        val originalBitmapWidth = bmp.width

        val rightHalfWidth = bmp.width / 2
        val rightHalfHeight = originalBitmapHeight
        // Both terms are half the same height, so the offset is 0 and the source rectangle spans
        // the full height.
        val offsetRight = (bmp.height / 2) - (originalBitmapHeight / 2)
        // Selects the right half: from the horizontal middle to the right edge, top to bottom.
        val rightFace = Rect(
            /* left = */ originalBitmapWidth - rightHalfWidth,
            /* top = */ offsetRight,
            /* right = */ (originalBitmapWidth),
            /* bottom = */ (offsetRight + rightHalfHeight)
        )

        // The output is the right half's size, so it is drawn 1:1 with no further scaling.
        val dstRight = Rect(0, 0, rightHalfWidth, rightHalfHeight)

        val w = Bitmap.createBitmap(rightHalfWidth, rightHalfHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(w)
        val paint = Paint()

        paint.isAntiAlias = true

        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRect(dstRight, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        canvas.drawBitmap(bmp, rightFace, dstRight, paint)

        return w
    }

    // Displays the banner with sample content when it's in preview mode
    private fun showPreview() {
        // Turns on every optional part and the Alternative type, so the preview shows the full
        // layout and the crop path.
        val configuration = Configuration(
            isActionIconVisible = true,
            isImageVisible = true,
            isMessageVisible = true,
            isCtaVisible = true,
            bannerType = BannerType.Alternative
        )
        val model = LegacyZestTopBannerView.UiModel(
            headline = "Title of the message",
            message = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            ctaText = "Action",
            textAndIconColor = ContextCompat.getColor(context, R.color.primary_200),
            backgroundColor = ContextCompat.getColor(context, R.color.neutral_100),
            actionIconAccessibility = "close button",
            configuration = configuration
        )
        bind(model)
        // Runs after bind, so the Alternative type is already recorded when the sample image is
        // drawn.
        getBannerImageComponent().showImage(ContextCompat.getDrawable(context, R.drawable.test_image))
    }

    /**
     * The message, ctaText and actionIconAccessibility fields are applied only when their
     * configuration flag shows the matching view.
     */
    data class UiModel(
        val headline: String,
        val message: String,
        val ctaText: String,
        @ColorInt val textAndIconColor: Int,
        @ColorInt val backgroundColor: Int,
        val actionIconAccessibility: String,
        val configuration: Configuration
    )

    /**
     * Every flag defaults to false, so a default Configuration hides the message, image, button
     * and action icon and uses the Default type.
     */
    data class Configuration(
        val isActionIconVisible: Boolean = false,
        val isImageVisible: Boolean = false,
        val isMessageVisible: Boolean = false,
        val isCtaVisible: Boolean = false,
        val bannerType: BannerType = BannerType.Default
    )

    /**
     * Selects how showImage renders: Default shows the bitmap centered inside its box, while
     * Alternative shows the doubled right half, cropped to fill.
     */
    sealed class BannerType {
        object Default : BannerType()
        object Alternative : BannerType()
    }

    companion object
}
