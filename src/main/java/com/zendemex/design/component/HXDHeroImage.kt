/*
 * Builds a hero image: a top-rounded image with a loading gradient over it, plus an optional
 * bottom footnote bar or a bottom-start badge label, all stacked in one FrameLayout. The chosen
 * Variant decides which overlay shows, and each setter re-runs initComponent so visibility and
 * styling follow the latest state. XML attributes are read once in init, while bind applies a
 * UiModel at runtime. The badge state lives in badgeModel, which is copied on each change and
 * pushed to badgeLayout only when the variant is BADGE.
 */
package com.zendemex.design.component

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textview.MaterialTextView
import com.zendemex.design.HXDBaseImageComponent
import com.zendemex.design.HXDImageComponent
import com.zendemex.design.R
import com.zendemex.design.component.label.HXDLabelView
import com.zendemex.design.extensions.setMaxTextLength
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.toDimension
import com.zendemex.design.extensions.withAlpha
import com.zendemex.design.extensions.withRandomId
import com.zendemex.design.state.HXDImageLoadingStateGradientComponent

class HXDHeroImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ShapeableImageView(context).withRandomId()
    private val loadingImageView = HXDImageLoadingStateGradientComponent(context).withRandomId()
    private val footNoteTextView = MaterialTextView(context).withRandomId()
    private val badgeLayout = HXDLabelView(context).withRandomId()
    /**
     * Local copy of the badge state, rebuilt through copy() on each change; initComponent binds it
     * to badgeLayout when the variant is BADGE.
     */
    private var badgeModel: HXDLabelView.UiModel = HXDLabelView.UiModel.EMPTY
    private val defaultPadding = R.dimen.base_level2.toDimension(context)
    private val defaultCornerRadius = R.dimen.corner_radius_small.toDimension(context).toFloat()

    /**
     * Callers load images through this component; on a load failure it keeps the base behaviour
     * and then fills the image with a flat neutral_300 color.
     */
    val imageComponent: HXDImageComponent = object : HXDBaseImageComponent(imageView, loadingImageView) {
        override fun showImageLoadFailed() {
            super.showImageLoadFailed()
            val drawable = ColorDrawable(R.color.neutral_300.toColor(context))
            imageView.setImageDrawable(drawable)
        }
    }

    private var variant: Variant = Variant.NO_TEXT
    /**
     * Holds a color resource id, not a resolved color int, and is passed into the badge model as
     * is.
     */
    private var badgeBackgroundColor: Int = R.color.neutral_800
    private var badgeTextColor: Int = R.color.neutral_100

    /**
     * Child order sets the z-order: the loading gradient sits over the image, and the footnote and
     * badge sit above both at the bottom edge.
     */
    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loadingImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(footNoteTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        addView(badgeLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.HXDHeroImage, 0, 0)
        val variantIndex =
            typedArray.getInteger(R.styleable.HXDHeroImage_hxdVariant, variant.ordinal)
        setVariant(Variant.values()[variantIndex])
        val variantText = typedArray.getString(R.styleable.HXDHeroImage_hxdVariantText)
        // Runs after setVariant because it branches on the current variant.
        setVariantText(variantText ?: "")
        val badgeBackgroundColor = typedArray.getResourceId(
            R.styleable.HXDHeroImage_hxdBadgeBackgroundColor,
            R.color.neutral_800
        )
        // The badge colors are only copied into badgeModel when the variant is BADGE; the
        // initComponent call below then binds that model.
        setBadgeBackgroundColor(badgeBackgroundColor)
        setBadgeTextColor(
            typedArray.getResourceId(
                R.styleable.HXDHeroImage_hxdBadgeTextColor,
                R.color.neutral_100
            )
        )
        typedArray.recycle()
        initComponent()
        if (isInEditMode) {
            showPreviewData()
        }
    }

    private fun setVariant(variant: Variant) {
        this.variant = variant
        initComponent()
    }

    /**
     * For BADGE, the text goes into the model's first constructor property; NO_TEXT clears both
     * texts so switching later starts empty.
     */
    private fun setVariantText(text: String) {
        when (variant) {
            Variant.FOOTNOTE -> footNoteTextView.text = text
            Variant.BADGE -> {
                badgeModel = badgeModel.copy(text)
            }
            Variant.NO_TEXT -> {
                footNoteTextView.text = ""
                badgeModel = badgeModel.copy("")
            }
        }
        initComponent()
    }

    private fun setBadgeBackgroundColor(color: Int) {
        badgeBackgroundColor = color
        if (variant == Variant.BADGE) {
            badgeLayout.visibility = View.VISIBLE
            badgeModel = badgeModel.copy(labelBackgroundColor = badgeBackgroundColor)
        }
    }

    private fun setBadgeTextColor(color: Int) {
        badgeTextColor = color
        if (variant == Variant.BADGE) {
            badgeLayout.visibility = View.VISIBLE
            badgeModel = badgeModel.copy(labelTextColor = badgeTextColor)
        }
    }

    /**
     * With BADGE and a non-null badgeUiModel, the supplied label model replaces badgeModel
     * entirely, so the variantText and any attribute colors are discarded. A null badgeUiModel
     * hides the badge and keeps the earlier model.
     */
    fun bind(uiModel: UiModel) {
        setVariant(uiModel.variant)
        setVariantText(uiModel.variantText)
        badgeLayout.visibility =
            if (variant == Variant.BADGE && uiModel.badgeUiModel != null) View.VISIBLE else View.GONE
        if (uiModel.badgeUiModel != null) {
            badgeModel = uiModel.badgeUiModel
            badgeLayout.bind(uiModel.badgeUiModel)
        }
    }

    /**
     * Runs only in the layout editor, showing a sample image and a badge.
     */
    private fun showPreviewData() {
        imageComponent.showImage(ContextCompat.getDrawable(context, R.drawable.test_image))
        bind(
            UiModel(
                Variant.BADGE,
                "Some long message",
                HXDLabelView.UiModel("Badge Text")
            )
        )
    }

    private fun initComponent() {
        initImage()
        // BADGE rebinds the badge and hides the footnote but leaves badge visibility untouched;
        // the color setters and bind are what make it visible or hide it.
        when (variant) {
            Variant.FOOTNOTE -> {
                initFootNote()
                badgeLayout.visibility = View.GONE
            }
            Variant.BADGE -> {
                badgeLayout.bind(badgeModel)
                footNoteTextView.visibility = View.GONE
            }
            Variant.NO_TEXT -> {
                footNoteTextView.visibility = View.GONE
                badgeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Only the top corners are rounded. The loading view gets the same shape so the gradient lines
     * up with the image.
     */
    private fun initImage() {
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(defaultCornerRadius)
            .setTopRightCornerSize(defaultCornerRadius)
            .build()
        imageView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.shapeAppearanceModel = shapeAppearanceModel
        loadingImageView.importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_NO
        loadingImageView.setShapeAppearanceModel(shapeAppearanceModel)
    }

    /**
     * Styles a single-line, end-aligned bar on an 80% alpha dark background. The text is capped at
     * 20 characters and ellipsized at the end, with base_level3_5 horizontal padding and
     * base_level2 vertical padding.
     */
    private fun initFootNote() {
        footNoteTextView.visibility = View.VISIBLE
        val horizontalPadding = R.dimen.base_level3_5.toDimension(footNoteTextView.context)
        footNoteTextView.setBackgroundColor(
            R.color.neutral_800.toColor(footNoteTextView.context).withAlpha(.8f)
        )
        footNoteTextView.setTextAppearance(R.style.HFText_Small_Regular)
        footNoteTextView.isSingleLine = true
        footNoteTextView.gravity = Gravity.END
        footNoteTextView.setTextColor(R.color.neutral_100.toColor(footNoteTextView.context))
        footNoteTextView.setMaxTextLength(20)
        footNoteTextView.ellipsize = TextUtils.TruncateAt.END
        footNoteTextView.setPadding(
            horizontalPadding, defaultPadding,
            horizontalPadding, defaultPadding
        )
    }

    data class UiModel(
        val variant: Variant,
        val variantText: String,
        val badgeUiModel: HXDLabelView.UiModel?
    )

    enum class Variant {
        NO_TEXT, BADGE, FOOTNOTE
    }
}
