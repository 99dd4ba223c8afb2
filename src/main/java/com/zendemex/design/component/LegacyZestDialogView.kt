/*
 * A dialog body built on ConstraintLayout: an image on top, then a title, a message and one or two
 * buttons, with a close icon in the top-end corner. The init block adds every child except the
 * close icon and sets the constraints that never change. bind() then rewires constraints, margins
 * and visibility for the chosen Style and ButtonStyle, and adds the close icon the first time it
 * runs. Button clicks are forwarded to dialogClickListener, which is read at click time, so it can
 * be set before or after bind.
 */
package com.zendemex.design.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.R
import com.zendemex.design.ZestBaseImageComponent
import com.zendemex.design.ZestImageComponent
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.increaseHitAreaForViews
import com.zendemex.design.extensions.makeClickable
import com.zendemex.design.extensions.safeBottomMargin
import com.zendemex.design.extensions.safeTopMargin
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.toPx
import com.zendemex.design.extensions.withRandomId

@Suppress("TooManyFunctions")
class LegacyZestDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Every child gets an id because the constraints below refer to siblings by id.
     */
    private val imageView: ShapeableImageView = ShapeableImageView(context).withRandomId()
    private val closeButton: ShapeableImageView = ShapeableImageView(context).withRandomId()
    private val title: AppCompatTextView = AppCompatTextView(context).withRandomId()
    private val message: AppCompatTextView = AppCompatTextView(context).withRandomId()
    private val positiveButton: HXDButton = HXDButton(context).withRandomId()
    private val negativeButton: HXDButton = HXDButton(context).withRandomId()

    /**
     * Resolved once at construction and reused as the outer and inner spacing for title, message
     * and buttons.
     */
    private val defaultMargin: Int = R.dimen.spacing_sm_2.toPx(context)
    /**
     * Square edge for the ILLUSTRATION style. The IMAGE style instead spans the full width at
     * imageSize height.
     */
    private val illustrationImageSize: Int = 140.dp
    private val imageSize: Int = 160.dp

    /**
     * Each click handler reads this when the click happens, so while it is null, clicks do
     * nothing.
     */
    var dialogClickListener: DialogClickListener? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // ConstraintLayout draws children in the order they are added, so this order sets their
        // z-order. The sibling constraints only need the ids, which the property initializers have
        // already assigned.
        initImage()
        initTitle()
        initMessage()
        initPositiveButton()
        initNegativeButton()
        // closeButton is not a child yet at this point; it is added on the first bind.
        increaseHitAreaForViews(
            positiveButton,
            negativeButton,
            closeButton
        )

        // Only the layout editor preview gets sample data. At runtime the view stays empty until
        // bind is called.
        if (isInEditMode) {
            showPreviewData()
        }
    }

    /**
     * bindStyle can point the title at closeButton.id before the close icon is added, because the
     * id already exists. A null negativeButton becomes empty text. That button's visibility comes
     * only from buttonStyle, so with STACK or ROW an empty button is still shown.
     */
    fun bind(uiModel: UiModel) {
        bindStyle(uiModel.style)
        bindButtonStyle(uiModel.buttonStyle)
        bindCloseButton(uiModel.closeButtonStyle, uiModel.closeButtonColor)
        title.text = uiModel.title
        message.text = uiModel.message
        positiveButton.text = uiModel.positiveButton
        negativeButton.text = uiModel.negativeButton ?: ""
        negativeButton.btnType = uiModel.negativeButtonType
    }

    /**
     * Each call wraps the same imageView in a new ZestBaseImageComponent.
     */
    fun getImageView(): ZestImageComponent = ZestBaseImageComponent(imageView)

    /**
     * Safe to call on every bind: the parent check adds the icon only once. Later calls update
     * only its padding, constraints, icon and tint.
     */
    private fun bindCloseButton(closeButtonStyle: CloseButtonStyle, closeButtonColor: Int) {
        val iconSize = 32.dp
        val iconPadding = R.dimen.spacing_xxs.toPx(context)
        val margin = R.dimen.spacing_xs.toPx(context)

        if (closeButton.parent == null) {
            addView(closeButton, LayoutParams(iconSize, iconSize))
        }
        // A 32dp box with spacing_xxs padding on each side leaves the icon 32dp minus twice that
        // padding.
        closeButton.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        (closeButton.layoutParams as LayoutParams).apply {
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        closeButton.layoutParams.apply {
            (this as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = margin
                marginEnd = margin
            }
        }

        closeButton.setImageResource(closeButtonStyle.iconRes)
        // The white-background variant keeps its drawable's own colours. Any other style is
        // tinted, for example with primary_600 resolved to a colour int by toColor.
        if (closeButtonStyle != CloseButtonStyle.WITH_CIRCLE_AND_WHITE_BACKGROUND) {
            closeButton.imageTintList = ColorStateList.valueOf(closeButtonColor.toColor(context))
        }

        closeButton.makeClickable()
        // setOnClickListener replaces the previous listener, so repeated binds do not stack
        // handlers.
        closeButton.setOnClickListener {
            dialogClickListener?.onCloseButtonClicked()
        }
    }

    private fun initImage() {
        // A width of 0 with both start and end tied to the parent makes the image stretch across
        // the whole dialog.
        addView(imageView, LayoutParams(0, imageSize))
        (imageView.layoutParams as LayoutParams).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private fun initTitle() {
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        (title.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = defaultMargin
            marginStart = defaultMargin
            marginEnd = defaultMargin
        }
        (title.layoutParams as LayoutParams).apply {
            // When the image is GONE, ConstraintLayout collapses it to a point at the top. The
            // title then sits just below the top edge, offset only by its own top margin.
            topToBottom = imageView.id
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }

        title.setTextAppearance(R.style.HFText_HeadlineMedium)
        title.setTextColor(R.color.neutral_800.toColor(context))
    }

    private fun initMessage() {
        // The message has no top margin, so it sits directly under the title.
        addView(message, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        (message.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = defaultMargin
            marginEnd = defaultMargin
        }
        (message.layoutParams as LayoutParams).apply {
            topToBottom = title.id
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }

        message.setTextAppearance(R.style.HFText_BodyMediumRegular)
        message.setTextColor(R.color.neutral_800.toColor(context))
    }

    private fun initPositiveButton() {
        // Only the top and end are set here. Start and bottom constraints come from the
        // button-style binders.
        addView(positiveButton, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        (positiveButton.layoutParams as LayoutParams).apply {
            topToBottom = message.id
            endToEnd = LayoutParams.PARENT_ID
        }

        positiveButton.setOnClickListener { dialogClickListener?.onPositiveButtonClicked() }
        positiveButton.style = HXDButton.Style.PRIMARY
        positiveButton.btnType = HXDButton.Type.FILLED
    }

    private fun initNegativeButton() {
        // This button has no constraints until a ROW or STACK binder sets them. ONE hides it
        // instead.
        addView(negativeButton, LayoutParams(0, LayoutParams.WRAP_CONTENT))

        negativeButton.setOnClickListener { dialogClickListener?.onNegativeButtonClicked() }
        // This bottom margin stays for every button style, because no binder resets the negative
        // button's bottom margin.
        negativeButton.safeBottomMargin(defaultMargin)
        negativeButton.style = HXDButton.Style.PRIMARY
        negativeButton.btnType = HXDButton.Type.OUTLINED
    }

    private fun bindStyle(style: Style) {
        when (style) {
            Style.CONFIRMATION -> bindConfirmationStyle()
            Style.ILLUSTRATION -> bindIllustrationStyle()
            Style.IMAGE -> bindImageStyle()
        }
    }

    /**
     * The title's end is tied to the close icon's start so long titles wrap before reaching it.
     * endToEnd is cleared so the two end constraints do not compete.
     */
    private fun bindConfirmationStyle() {
        imageView.visibility = View.GONE
        (title.layoutParams as LayoutParams).apply {
            endToStart = closeButton.id
            endToEnd = LayoutParams.UNSET
        }
        title.gravity = Gravity.START
        message.gravity = Gravity.START
    }

    /**
     * A fixed 140dp width with start and end on the parent centres the image horizontally. The top
     * margin pushes it below the dialog edge.
     */
    private fun bindIllustrationStyle() {
        imageView.visibility = View.VISIBLE
        (title.layoutParams as LayoutParams).apply {
            endToEnd = LayoutParams.PARENT_ID
            endToStart = LayoutParams.UNSET
        }
        title.gravity = Gravity.CENTER
        message.gravity = Gravity.CENTER

        (imageView.layoutParams as ViewGroup.LayoutParams).apply {
            width = illustrationImageSize
            height = illustrationImageSize
        }
        val topMargin = R.dimen.spacing_md_1.toPx(context)
        imageView.safeTopMargin(topMargin)
    }

    /**
     * Width 0 restores the full-width stretch, and a 0 top margin puts the image flush with the
     * top edge. Both undo what ILLUSTRATION may have set on an earlier bind.
     */
    private fun bindImageStyle() {
        imageView.visibility = View.VISIBLE
        (title.layoutParams as LayoutParams).apply {
            endToEnd = LayoutParams.PARENT_ID
            endToStart = LayoutParams.UNSET
        }
        title.gravity = Gravity.CENTER
        message.gravity = Gravity.CENTER
        (imageView.layoutParams as ViewGroup.LayoutParams).apply {
            width = 0
            height = imageSize
        }
        imageView.safeTopMargin(0)
    }

    private fun bindButtonStyle(buttonStyle: ButtonStyle) {
        when (buttonStyle) {
            ButtonStyle.ONE -> bindButtonStyleOne()
            ButtonStyle.STACK -> bindButtonStyleStack()
            ButtonStyle.ROW -> bindButtonStyleRow()
        }
    }

    /**
     * The positive button spans the width with defaultMargin on all sides. Its bottom tied to the
     * parent is what ends the wrap_content height.
     */
    private fun bindButtonStyleOne() {
        negativeButton.visibility = View.GONE
        (positiveButton.layoutParams as LayoutParams).apply {
            startToStart = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
        (positiveButton.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = defaultMargin
            marginEnd = defaultMargin
            topMargin = defaultMargin
            bottomMargin = defaultMargin
        }
    }

    /**
     * Negative end to positive start and positive start to negative end form a horizontal chain.
     * Both have 0 width, so they share the row.
     */
    private fun bindButtonStyleRow() {
        negativeButton.visibility = View.VISIBLE
        (positiveButton.layoutParams as LayoutParams).apply {
            // This clears startToStart from an earlier ONE or STACK bind, so the chain link is the
            // only start constraint.
            startToEnd = negativeButton.id
            startToStart = LayoutParams.UNSET
            bottomToBottom = LayoutParams.UNSET
        }
        (positiveButton.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = 0
            marginEnd = defaultMargin
            bottomMargin = 0
            topMargin = defaultMargin
        }
        (negativeButton.layoutParams as LayoutParams).apply {
            startToStart = LayoutParams.PARENT_ID
            // The negative button aligns its top with the positive button's top, and its bottom
            // reaches the parent bottom. Its end margin of spacing_xs is the gap between the two
            // buttons.
            endToStart = positiveButton.id
            topToTop = positiveButton.id
            bottomToBottom = LayoutParams.PARENT_ID
        }
        (negativeButton.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = defaultMargin
            marginEnd = R.dimen.spacing_xs.toPx(context)
            topMargin = 0
        }
    }

    /**
     * The positive button goes full width under the message. The negative button goes full width
     * below it with a spacing_xs gap and closes off the dialog's bottom.
     */
    private fun bindButtonStyleStack() {
        negativeButton.visibility = View.VISIBLE
        (positiveButton.layoutParams as LayoutParams).apply {
            startToStart = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.UNSET
        }
        (positiveButton.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = defaultMargin
            marginEnd = defaultMargin
            topMargin = defaultMargin
            bottomMargin = 0
        }
        (negativeButton.layoutParams as LayoutParams).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToBottom = positiveButton.id
            bottomToBottom = LayoutParams.PARENT_ID
            // These clear the constraints a previous ROW bind left on the negative button, which
            // would otherwise conflict with topToBottom and endToEnd.
            topToTop = LayoutParams.UNSET
            endToStart = LayoutParams.UNSET
        }
        (negativeButton.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = defaultMargin
            marginEnd = defaultMargin
            topMargin = R.dimen.spacing_xs.toPx(context)
        }
    }

    private fun showPreviewData() {
        bind(
            UiModel(
                title = "Hello title",
                message = "In odio tortor, lacinia a convallis in, placerat in sem. " +
                    "Nam imperdiet purus in tortor varius, at commodo nunc dapibus. " +
                    "Curabitur suscipit sed nisi nec.",
                positiveButton = "Positive",
                negativeButton = "Negative",
                negativeButtonType = HXDButton.Type.OUTLINED,
                style = Style.IMAGE,
                buttonStyle = ButtonStyle.STACK,
                closeButtonStyle = CloseButtonStyle.WITH_CIRCLE,
                closeButtonColor = R.color.primary_600
            )
        )
        // The sample image is set after bind because bind never touches the image content, only
        // its size and visibility.
        imageView.setImageResource(R.drawable.test_image)
    }

    /**
     * negativeButton may be null, in which case it is shown as empty text. closeButtonColor is a
     * colour resource id, which bind resolves to a colour int.
     */
    data class UiModel(
        val title: CharSequence,
        val message: CharSequence,
        val positiveButton: String,
        val negativeButton: String?,
        val negativeButtonType: HXDButton.Type = HXDButton.Type.OUTLINED,
        val style: Style,
        val buttonStyle: ButtonStyle,
        val closeButtonStyle: CloseButtonStyle = CloseButtonStyle.WITH_CIRCLE_AND_WHITE_BACKGROUND,
        @ColorRes val closeButtonColor: Int = R.color.primary_600
    )

    /**
     * Each method is called from the matching view's click handler, which is set in init or on
     * every bind.
     */
    interface DialogClickListener {
        fun onPositiveButtonClicked()
        fun onNegativeButtonClicked()
        fun onCloseButtonClicked()
    }

    enum class ButtonStyle {
        ROW,
        STACK,
        ONE
    }

    /**
     * Each close style maps to the drawable that bindCloseButton loads into the icon.
     */
    enum class CloseButtonStyle(
        @DrawableRes
        val iconRes: Int
    ) {
        WITHOUT_CIRCLE(R.drawable.ic_close_outline_24),
        WITH_CIRCLE(R.drawable.ic_circle_close_outline_24),
        WITH_CIRCLE_AND_WHITE_BACKGROUND(R.drawable.ic_close_circle_primary_600_bg_neutrall_100)
    }

    /**
     * Picks how bindStyle shows the image and aligns the text. CONFIRMATION hides the image and
     * aligns text to the start. The other two show the image and centre the text.
     */
    enum class Style {
        CONFIRMATION,
        ILLUSTRATION,
        IMAGE
    }
}
