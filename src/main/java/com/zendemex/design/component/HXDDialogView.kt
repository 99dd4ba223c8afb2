/*
 * Builds a dialog body in code inside a ConstraintLayout: an image, a close button at the top end,
 * a title, a message and one or two buttons. The init block adds each child with its fixed
 * constraints. The vertical order runs image, title, message, positive button and, when stacked,
 * negative button, each linked by the ids of the view above it. bind applies a Style and a
 * ButtonStyle, which rewrite visibility, constraints and margins, then sets the texts. Taps on the
 * close button and both action buttons go to dialogClickListener.
 */
package com.zendemex.design.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity.CENTER
import android.view.Gravity.START
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.HXDBaseImageComponent
import com.zendemex.design.HXDImageComponent
import com.zendemex.design.R
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.makeClickable
import com.zendemex.design.extensions.safeBottomMargin
import com.zendemex.design.extensions.safeTopMargin
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.toPx
import com.zendemex.design.extensions.withRandomId

class HXDDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each click lambda reads this at tap time, so it can be set after construction; while it is
     * null, taps do nothing.
     */
    var dialogClickListener: DialogClickListener? = null

    /**
     * The constraints below refer to these views by id, so each view gets its id when the property
     * is created, before any constraint is written.
     */
    private val imageView = ShapeableImageView(context).withRandomId()
    private val closeButton = ShapeableImageView(context).withRandomId()
    private val title = AppCompatTextView(context).withRandomId()
    private val message = AppCompatTextView(context).withRandomId()
    private val positiveButton = HXDButton(context).withRandomId()
    private val negativeButton = HXDButton(context).withRandomId()

    /**
     * Resolved once at construction and reused for the title, message and button side margins.
     */
    private val defaultMargin: Int = R.dimen.spacing_sm.toPx(context)
    /**
     * Used only by the ILLUSTRATION style as a square, for example 140 by 140 dp, centred
     * horizontally.
     */
    private val illustrationImageSize = 140.dp
    /**
     * Height of the IMAGE style, which stretches the image across the full width.
     */
    private val imageSize = 160.dp

    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        initImage()
        initCloseButton()
        initTitle()
        initMessage()
        initPositiveButton()
        initNegativeButton()
        // In the layout editor only, fills the view with sample content so the preview is not
        // empty.
        if (isInEditMode) showPreviewData()
    }

    /**
     * Style and button layout are applied before the texts, so one bind call fully reconfigures a
     * reused view.
     */
    fun bind(uiModel: UiModel) {
        bindStyle(uiModel.style)
        bindButtonStyle(uiModel.buttonStyle)
        title.setText(uiModel.title)
        message.setText(uiModel.message)
        positiveButton.text = uiModel.positiveButton
        // A null negative label becomes empty text; the button stays visible unless the button
        // style is ONE.
        negativeButton.text = uiModel.negativeButton ?: ""
        negativeButton.btnType = uiModel.negativeButtonType
    }

    /**
     * Returns a new wrapper around the same image view on every call.
     */
    fun getImageView(): HXDImageComponent = HXDBaseImageComponent(imageView)

    /**
     * Makes a 32 dp square pinned to the parent's top end, with inner padding that shrinks the
     * icon inside the tap area.
     */
    private fun initCloseButton() {
        val size = 32.dp
        val padding = R.dimen.spacing_xxs.toPx(context)
        val margin = R.dimen.spacing_xs.toPx(context)
        addView(closeButton, LayoutParams(size, size))
        closeButton.setPadding(padding, padding, padding, padding)
        (closeButton.layoutParams as LayoutParams).apply {
            topToTop = PARENT_ID
            endToEnd = PARENT_ID
        }
        (closeButton.layoutParams as? MarginLayoutParams)?.apply {
            topMargin = margin
            marginEnd = margin
        }
        closeButton.setImageResource(R.drawable.ic_close_circle_primary_600_bg_neutrall_100)
        closeButton.makeClickable()
        closeButton.setOnClickListener { dialogClickListener?.onCloseButtonClicked() }
    }

    private fun initImage() {
        // MATCH_CONSTRAINT with both start and end bound to the parent makes the width span the
        // parent.
        addView(imageView, LayoutParams(MATCH_CONSTRAINT, imageSize))
        (imageView.layoutParams as LayoutParams).apply {
            topToTop = PARENT_ID
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * The title's top is tied to the image's bottom. When the image is hidden, ConstraintLayout
     * collapses it to a point at the top, so the title moves up to the parent's top plus its
     * margin.
     */
    private fun initTitle() {
        addView(title, LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT))
        (title.layoutParams as? MarginLayoutParams)?.apply {
            topMargin = defaultMargin
            marginStart = defaultMargin
            marginEnd = defaultMargin
        }
        (title.layoutParams as LayoutParams).apply {
            topToBottom = imageView.id
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
        }
        title.setTextAppearance(R.style.HFText_Headline3)
        title.setTextColor(R.color.neutral_800.toColor(context))
    }

    /**
     * No top margin, so the message sits directly under the title.
     */
    private fun initMessage() {
        addView(message, LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT))
        (message.layoutParams as? MarginLayoutParams)?.apply {
            marginStart = defaultMargin
            marginEnd = defaultMargin
        }
        (message.layoutParams as LayoutParams).apply {
            topToBottom = title.id
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
        }
        message.setTextAppearance(R.style.HFText_BodyLong)
        message.setTextColor(R.color.neutral_800.toColor(context))
    }

    /**
     * Only the top and end constraints are fixed here; the start and bottom constraints come from
     * the bindButtonStyle functions.
     */
    private fun initPositiveButton() {
        addView(positiveButton, LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT))
        (positiveButton.layoutParams as LayoutParams).apply {
            topToBottom = message.id
            endToEnd = PARENT_ID
        }
        positiveButton.setOnClickListener { dialogClickListener?.onPositiveButtonClicked() }
        positiveButton.style = HXDButton.Style.PRIMARY
        positiveButton.btnType = HXDButton.Type.FILLED
    }

    /**
     * No constraints are set here; the STACK or ROW style places this button, and ONE hides it.
     */
    private fun initNegativeButton() {
        addView(negativeButton, LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT))
        negativeButton.setOnClickListener { dialogClickListener?.onNegativeButtonClicked() }
        negativeButton.safeBottomMargin(R.dimen.spacing_sm.toPx(context))
        negativeButton.style = HXDButton.Style.PRIMARY
        negativeButton.btnType = HXDButton.Type.OUTLINED
    }

    private fun bindStyle(style: Style) = when (style) {
        Style.CONFIRMATION -> bindConfirmationStyle()
        Style.ILLUSTRATION -> bindIllustrationStyle()
        Style.IMAGE -> bindImageStyle()
    }

    /**
     * The image is hidden. The title's end is moved to the close button's start so that long
     * titles stop before the icon instead of running under it. endToEnd must be cleared because
     * both end constraints cannot apply at once.
     */
    private fun bindConfirmationStyle() {
        imageView.isVisible = false
        (title.layoutParams as LayoutParams).apply {
            endToStart = closeButton.id
            endToEnd = UNSET
        }
        title.gravity = START
        message.gravity = START
    }

    /**
     * Restores the title's end to the parent, clearing the close-button constraint that the
     * CONFIRMATION style may have set.
     */
    private fun bindIllustrationStyle() {
        imageView.isVisible = true
        (title.layoutParams as LayoutParams).apply {
            endToEnd = PARENT_ID
            endToStart = UNSET
        }
        title.gravity = CENTER
        message.gravity = CENTER
        imageView.layoutParams.apply {
            width = illustrationImageSize
            height = illustrationImageSize
        }
        // Adds top space above the smaller centred image; bindImageStyle resets this margin to 0.
        imageView.safeTopMargin(R.dimen.spacing_md.toPx(context))
    }

    /**
     * The full-width image touches the top edge, so its top margin is cleared here.
     */
    private fun bindImageStyle() {
        imageView.isVisible = true
        (title.layoutParams as LayoutParams).apply {
            endToEnd = PARENT_ID
            endToStart = UNSET
        }
        title.gravity = CENTER
        message.gravity = CENTER
        imageView.layoutParams.apply {
            width = MATCH_CONSTRAINT
            height = imageSize
        }
        imageView.safeTopMargin(0)
    }

    private fun bindButtonStyle(style: ButtonStyle) = when (style) {
        ButtonStyle.ONE -> bindButtonStyleOne()
        ButtonStyle.STACK -> bindButtonStyleStack()
        ButtonStyle.ROW -> bindButtonStyleRow()
    }

    /**
     * Only the positive button shows. It spans from the parent's start to its end and anchors the
     * layout's bottom with a spacing_sm margin.
     */
    private fun bindButtonStyleOne() {
        negativeButton.isVisible = false
        (positiveButton.layoutParams as LayoutParams).apply {
            startToStart = PARENT_ID
            bottomToBottom = PARENT_ID
        }
        (positiveButton.layoutParams as? MarginLayoutParams)?.apply {
            marginStart = defaultMargin
            marginEnd = defaultMargin
            topMargin = defaultMargin
            bottomMargin = R.dimen.spacing_sm.toPx(context)
        }
    }

    /**
     * The positive button's bottom is unset because the negative button below it now anchors the
     * parent's bottom.
     */
    private fun bindButtonStyleStack() {
        negativeButton.isVisible = true
        (positiveButton.layoutParams as LayoutParams).apply {
            startToStart = PARENT_ID
            bottomToBottom = UNSET
        }
        (positiveButton.layoutParams as? MarginLayoutParams)?.apply {
            marginStart = defaultMargin
            marginEnd = defaultMargin
            topMargin = defaultMargin
            bottomMargin = 0
        }
        (negativeButton.layoutParams as LayoutParams).apply {
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
            topToBottom = positiveButton.id
            bottomToBottom = PARENT_ID
            // Clears constraints that the ROW style sets, so switching from ROW to STACK does not
            // keep side-by-side links.
            topToTop = UNSET
            endToStart = UNSET
        }
        (negativeButton.layoutParams as? MarginLayoutParams)?.apply {
            marginStart = defaultMargin
            marginEnd = defaultMargin
            topMargin = R.dimen.spacing_xs.toPx(context)
        }
    }

    /**
     * The two buttons point at each other (negative end to positive start, positive start to
     * negative end), forming a horizontal chain. Both widths are MATCH_CONSTRAINT, so they split
     * the row equally.
     */
    private fun bindButtonStyleRow() {
        negativeButton.isVisible = true
        with(positiveButton.layoutParams as LayoutParams) {
            startToEnd = negativeButton.id
            startToStart = UNSET
            bottomToBottom = UNSET
        }
        // The safe cast yields a nullable receiver, hence the this? on each assignment.
        with(positiveButton.layoutParams as? MarginLayoutParams) {
            this?.marginStart = 0
            this?.marginEnd = defaultMargin
            this?.bottomMargin = 0
            this?.topMargin = defaultMargin
        }
        with(negativeButton.layoutParams as LayoutParams) {
            startToStart = PARENT_ID
            endToStart = positiveButton.id
            // Aligns the negative button's top with the positive button's top, so both sit on one
            // row.
            topToTop = positiveButton.id
            bottomToBottom = PARENT_ID
        }
        with(negativeButton.layoutParams as? MarginLayoutParams) {
            this?.marginStart = defaultMargin
            // The spacing_xs end margin is the gap between the two buttons; the outer edges keep
            // defaultMargin.
            this?.marginEnd = R.dimen.spacing_xs.toPx(context)
            this?.topMargin = 0
        }
    }

    /**
     * The sample uses the IMAGE style with STACK buttons and a test drawable.
     */
    private fun showPreviewData() {
        bind(
            UiModel(
                "Hello title",
                "In odio tortor, lacinia a convallis in, placerat in sem. Nam imperdiet purus in tortor varius, at commodo nunc dapibus. Curabitur suscipit sed nisi nec.",
                "Positive",
                "Negative",
                HXDButton.Type.OUTLINED,
                Style.IMAGE,
                ButtonStyle.STACK
            )
        )
        imageView.setImageResource(R.drawable.test_image)
    }

    /**
     * negativeButton may be null for single-button dialogs; bind shows it as empty text.
     */
    data class UiModel(
        val title: CharSequence,
        val message: CharSequence,
        val positiveButton: String,
        val negativeButton: String?,
        val negativeButtonType: HXDButton.Type,
        val style: Style,
        val buttonStyle: ButtonStyle
    )

    enum class Style {
        CONFIRMATION,
        ILLUSTRATION,
        IMAGE
    }

    enum class ButtonStyle {
        ROW,
        STACK,
        ONE
    }

    /**
     * One callback for each of the three tappable views, called from the click lambdas set up in
     * init.
     */
    interface DialogClickListener {
        fun onNegativeButtonClicked()
        fun onPositiveButtonClicked()
        fun onCloseButtonClicked()
    }
}
