/*
 * A rounded ConstraintLayout banner that builds its children in code. A vertical guideline splits
 * an optional image column on the start side from a text column that holds a title, an optional
 * subtitle and an optional call-to-action button, with an action icon pinned to the top end. The
 * init block adds each child and sets its constraints once; bind() then applies a UiModel by
 * toggling visibility, colours and the guideline position. The bannerType stored by bind decides
 * how a later drawable passed to bannerImageComponent is drawn, so bind should run before an image
 * is shown.
 */
package com.zendemex.design.component.banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.HXDBaseImageComponent
import com.zendemex.design.HXDImageComponent
import com.zendemex.design.R
import com.zendemex.design.button.HXDButtonSecondary
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.getResourceFromAttribute
import com.zendemex.design.extensions.makeClickable
import com.zendemex.design.extensions.safeTopMargin
import com.zendemex.design.extensions.toDimension
import com.zendemex.design.extensions.withRandomId

class HXDTopBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val title = AppCompatTextView(context).withRandomId()
    private val subtitle = AppCompatTextView(context).withRandomId()
    private val guideline = Guideline(context).withRandomId()
    private val bannerImage = ShapeableImageView(context).withRandomId()
    private val actionIcon = ImageView(context).withRandomId().apply {
        tag = "hxdtopbanner_close"
    }
    private val ctaButton = HXDButtonSecondary(context).withRandomId()

    /**
     * Stays Default until bind runs, and is read only when bannerImageComponent shows an image, so
     * changing it does not redraw an image already on screen.
     */
    private var bannerType: BannerType = BannerType.Default

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        background = createShape(
            R.dimen.corner_radius_medium.toDimension(
            context
        ))
        // Clips child content such as the image to the outline of the rounded background set
        // above.
        clipToOutline = true

        addView(guideline, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        initGuideline()

        // Width and height of 0 mean match-constraints, so the image stretches between the
        // parent's start, top and bottom and the guideline.
        addView(bannerImage, 0, 0)
        initBannerImage()

        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        initTitle()

        addView(subtitle, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        initSubtitle()

        addView(actionIcon, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        initActionIcon()

        addView(ctaButton, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        initCtaButton()

        // Fills the banner with sample content only in the layout editor.
        if (isInEditMode) {
            showPreview()
        }

        makeClickable()
    }

    /**
     * Subtitle text and CTA text are written only when their flags are on, so a hidden view keeps
     * whatever text it had before. With an image the text column starts at 30% of the width (108dp
     * on a 360dp banner). Without one, the percent is reset to -1 so that the 16dp begin offset is
     * used instead.
     */
    fun bind(model: HXDTopBanner.UiModel) = with(model) {
        title.setText(headline)
        title.setTextColor(textAndIconColor)
        subtitle.isVisible = configuration.isMessageVisible
        if (configuration.isMessageVisible) {
            subtitle.text = message
            subtitle.setTextColor(textAndIconColor)
        }
        backgroundTintList = ColorStateList.valueOf(backgroundColor)
        ctaButton.isVisible = configuration.isCtaVisible
        if (configuration.isCtaVisible) {
            ctaButton.text = ctaText
        }
        bannerImage.isVisible = configuration.isImageVisible
        if (configuration.isImageVisible) {
            guideline.setGuidelinePercent(0.3f)
        } else {
            guideline.setGuidelinePercent(-1f)
            guideline.setGuidelineBegin(16.dp)
        }

        actionIcon.isVisible = configuration.isActionIconVisible
        // This reads the visibility set just above, so it follows
        // configuration.isActionIconVisible.
        if (actionIcon.isVisible) {
            actionIcon.contentDescription = actionIconAccessibility
            actionIcon.setColorFilter(textAndIconColor)
        }
        bannerType = configuration.bannerType
    }


    /**
     * Each access builds a new wrapper around bannerImage. showImage ignores a null drawable and
     * converts any other drawable to a bitmap. The Alternative type takes the scale-and-crop path,
     * and every other type is shown unchanged with CENTER_INSIDE.
     */
    val bannerImageComponent: HXDImageComponent
        get() = object : HXDBaseImageComponent(bannerImage) {
            override fun showImage(drawable: Drawable?) {
                drawable?.toBitmap()?.let { bitmap ->
                    if (bannerType is BannerType.Alternative) {
                        setUpAlternativeImage(bitmap)
                    } else {
                        setUpDefaultImage(bitmap)
                    }
                }
            }
        }

    fun setActionIconClickListener(clickListener: OnClickListener) {
        actionIcon.setOnClickListener(clickListener)
    }

    fun setCtaClickListener(listener: (view: View) -> Unit) {
        ctaButton.setOnClickListener(listener)
    }

    /**
     * A vertical guideline divides the banner side by side, putting the image before it and the
     * text after it.
     */
    private fun initGuideline() {
        (guideline.layoutParams as LayoutParams).orientation = LayoutParams.VERTICAL
    }

    private fun initBannerImage() {
        // The image is treated as decorative and is skipped by accessibility services.
        bannerImage.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        (bannerImage.layoutParams as LayoutParams).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToStart = guideline.id
            bottomToBottom = LayoutParams.PARENT_ID
        }
        bannerImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    /**
     * The title sits between the guideline and the action icon and heads a vertical chain with the
     * subtitle and CTA. goneEndMargin keeps 16dp from the edge when the icon is hidden, and
     * goneBottomMargin keeps 16dp below when the subtitle is hidden.
     */
    private fun initTitle() {
        val margin = 16.dp
        title.apply {
            setTextAppearance(R.style.HFText_Headline3)
            safeTopMargin(margin)
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
        }
        (title.layoutParams as LayoutParams).apply {
            topToTop = LayoutParams.PARENT_ID
            endToStart = actionIcon.id
            startToEnd = guideline.id
            bottomToTop = subtitle.id
            goneEndMargin = margin
            goneBottomMargin = 16.dp
        }
    }

    /**
     * The subtitle follows the title's horizontal edges. Its goneBottomMargin supplies a 16dp
     * bottom gap when the CTA button is gone.
     */
    private fun initSubtitle() {
        subtitle.apply {
            setTextAppearance(R.style.HFText_Small_Regular)
        }
        (subtitle.layoutParams as LayoutParams).apply {
            topToBottom = title.id
            startToStart = title.id
            endToEnd = title.id
            startToEnd = guideline.id
            bottomToTop = ctaButton.id
            goneBottomMargin = 16.dp
        }
    }

    private fun initActionIcon() {
        (actionIcon.layoutParams as LayoutParams).apply {
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }

        // The padding adds 16dp around the drawable on every side, enlarging the touch area
        // without resizing the icon.
        val padding = 16.dp
        actionIcon.setPadding(padding, padding, padding, padding)

        actionIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_24))

        // Uses the theme's selectableItemBackground so the icon gives press feedback.
        val selectableItemBackgroundResId = context.getResourceFromAttribute(
            android.R.attr.selectableItemBackground
        )
        actionIcon.setBackgroundResource(selectableItemBackgroundResId)
        actionIcon.isClickable = true
        actionIcon.isFocusable = true
    }

    /**
     * Closes the vertical chain at the parent's bottom, with 8dp below the subtitle and 16dp above
     * the edge. Its width spans the title's edges.
     */
    private fun initCtaButton() {
        (ctaButton.layoutParams as LayoutParams).apply {
            topToBottom = subtitle.id
            startToStart = title.id
            endToEnd = title.id
            bottomToBottom = LayoutParams.PARENT_ID
            bottomMargin = 16.dp
            topMargin = 8.dp
        }
    }

    /**
     * The image is doubled and then its right half is kept: a 100x80 bitmap becomes 200x160, then
     * 100x160. The constraints repeat those from initBannerImage with a 0x0 match-constraints
     * size, so CENTER_CROP fills the whole image column.
     */
    private fun setUpAlternativeImage(bitmap: Bitmap?){
        bitmap ?: return
        val scaledBitmap = getScaledBitmap(bitmap)
        val squaredCroppedBitmap = getCroppedBitmap(scaledBitmap)
        (bannerImage.layoutParams as LayoutParams).apply {
            width = 0
            height = 0
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToStart = guideline.id
            bottomToBottom = LayoutParams.PARENT_ID
        }
        bannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
        bannerImage.setImageBitmap(squaredCroppedBitmap)
    }

    private fun setUpDefaultImage(bitmap: Bitmap) {
        bannerImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        bannerImage.setImageBitmap(bitmap)
    }

    // Draws the bitmap at twice its width and height.
    private fun getScaledBitmap(bitmap: Bitmap): Bitmap {
        val scaledWidth: Int = bitmap.width * 2
        val scaledHeight: Int = bitmap.height * 2

        // ARGB_8888 uses 4 bytes per pixel, so a 100x80 source allocates 200*160*4 = 128,000 bytes
        // here.
        val output = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint()

        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = Rect(0, 0, scaledWidth, scaledHeight)

        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRect(rectF, paint)

        // SRC mode writes source pixels, alpha included, over the destination, so the fill drawn
        // above is fully replaced inside rectF.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        canvas.drawBitmap(bitmap, rect, rectF, paint)

        return output
    }

    // Keeps the right half of the bitmap at its full height.
    private fun getCroppedBitmap(bitmap: Bitmap): Bitmap {
        // heightNew equals the full height, so y is always 0 and the source rect covers every row.
        val heightNew = bitmap.height
        val widthNew = bitmap.width / 2

        // For an odd width, 201 gives widthNew 100 and x 101, so the source span (101 to 201) has
        // the same width as the destination.
        val x = bitmap.width - widthNew
        val y = bitmap.height / 2 - heightNew / 2

        val paint = Paint()

        val rect = Rect(x, y, bitmap.width, y + heightNew)
        val rectF = Rect(0, 0, widthNew, heightNew)

        val output = Bitmap.createBitmap(widthNew, heightNew, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRect(rectF, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        canvas.drawBitmap(bitmap, rect, rectF, paint)

        return output
    }

    private fun showPreview() {
        val configuration = HXDTopBanner.Configuration(
            isMessageVisible = true,
            isActionIconVisible = true,
            isCtaVisible = true,
            isImageVisible = true,
            bannerType = HXDTopBanner.BannerType.Alternative,
        )
        // bind runs before showImage so that the Alternative type is already stored when the
        // sample image is drawn.
        bind(
            UiModel(
                headline = "Title of the message",
                message = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
                ctaText = "Action",
                textAndIconColor = ContextCompat.getColor(context, R.color.primary_200),
                backgroundColor = Color.parseColor("#FFFFFF"),
                actionIconAccessibility = "close button",
                configuration = configuration
            )
        )

        bannerImageComponent.showImage(
            ContextCompat.getDrawable(context, R.drawable.test_image)
        )
    }

    /**
     * Every flag defaults to false, so Configuration() shows only the headline with the Default
     * image handling.
     */
    data class Configuration(
        val isActionIconVisible: Boolean = false,
        val isImageVisible: Boolean = false,
        val isMessageVisible: Boolean = false,
        val isCtaVisible: Boolean = false,
        val bannerType: BannerType = BannerType.Default,
    )

    /**
     * textAndIconColor colours the title, the subtitle and the action icon's filter. message,
     * ctaText and actionIconAccessibility are applied only when their matching flags are on.
     */
    data class UiModel(
        val headline: String,
        val message: String,
        val ctaText: String,
        @param:ColorInt val textAndIconColor: Int,
        @param:ColorInt val backgroundColor: Int,
        val actionIconAccessibility: String,
        val configuration: HXDTopBanner.Configuration,
    )

    /**
     * showImage checks only for Alternative, so any other type uses the default image handling.
     */
    sealed class BannerType {
        object Alternative : BannerType()
        object Default : BannerType()
    }

    companion object
}
