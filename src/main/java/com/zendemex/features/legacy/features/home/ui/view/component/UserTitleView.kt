/*
 * Builds a header row in code, with a single-line title over a subtitle on the left and a button
 * pinned to the right, placed by ConstraintLayout constraints. The init block adds each child
 * before configuring it, because each init helper casts that child's layoutParams, which only
 * exist after addView. bind switches between a plain variant that hides the button and a button
 * variant that shows it, recolours the subtitle and sets the button text and accessibility
 * description.
 */
package com.zendemex.features.legacy.features.home.ui.view.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zendemex.design.R
import com.zendemex.design.component.HXDButton
import com.zendemex.design.extensions.increaseHitAreaForViews
import com.zendemex.design.extensions.setMaxTextLength
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

class UserTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX_TITLE_DEFAULT_LENGTH = 20
    }

    private val title = AppCompatTextView(context).withRandomId()

    private val subtitle = AppCompatTextView(context).withRandomId()

    private val button = HXDButton(context).withRandomId()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        resources.getDimensionPixelSize(R.dimen.spacing_sm_2).let { marginSm2px ->
            setPadding(marginSm2px, 0, marginSm2px, 0)
        }
        // Width 0 means match constraints, so the title stretches from the parent start to the
        // button's start instead of sizing to its text.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        initTitle()
        addView(subtitle, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        initSubtitle()
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        initButton()
        // In the layout editor preview, the button variant is shown with sample text.
        if (isInEditMode) {
            showPreview()
        }
    }

    private fun initTitle() {
        title.setTextAppearance(R.style.HFText_HeadlineExtraLarge)
        title.isSingleLine = true
        title.setTextColor(R.color.neutral_800.toColor(context))
        // Text is capped at 20 characters, and the end ellipsis still covers a shorter title that
        // runs out of width.
        title.setMaxTextLength(MAX_TITLE_DEFAULT_LENGTH)
        title.ellipsize = TextUtils.TruncateAt.END
        (title.layoutParams as LayoutParams).apply {
            // Reads button.id before the button is added, so the id must already be set when the
            // field is created.
            endToStart = button.id
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        }
    }

    private fun initSubtitle() {
        subtitle.isSingleLine = true
        subtitle.ellipsize = TextUtils.TruncateAt.END
        subtitle.setTextAppearance(R.style.HFText_BodyMediumRegular)
        (subtitle.layoutParams as LayoutParams).apply {
            // Ending at the title's end gives the subtitle the same span, which keeps it clear of
            // the button.
            endToEnd = title.id
            startToStart = LayoutParams.PARENT_ID
            topToBottom = title.id
        }
    }

    private fun initButton() {
        (button.layoutParams as LayoutParams).apply {
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
        button.tag = "buttonTag"
        button.style = HXDButton.Style.NEGATIVE
        button.btnType = HXDButton.Type.FILLED
        increaseHitAreaForViews(button)
    }

    private fun showPreview() {
        bind(UiModel.WithButton("Hi, %User!", "We are glad to see you back", "Reactivate"))
    }

    fun bind(model: UiModel) {
        when (model) {
            is UiModel.Default -> {
                title.text = model.title
                subtitle.text = model.subTitle
                // Each branch sets the subtitle colour, so rebinding a view from one variant to
                // the other never keeps the previous colour.
                subtitle.setTextColor(R.color.neutral_800.toColor(context))
                button.isVisible = false
            }

            is UiModel.WithButton -> {
                title.text = model.title
                subtitle.text = model.subTitle
                subtitle.setTextColor(R.color.error_600.toColor(context))
                button.isVisible = true
                button.setText(model.buttonText)
                button.contentDescription = model.buttonTextAccessibility
            }
        }
    }

    fun setOnActionClickListener(listener: (View) -> Unit) {
        // Each call replaces the listener set before, and the clicked view is passed on to the
        // lambda.
        button.setOnClickListener { listener(it) }
    }

    sealed class UiModel {
        data class Default(
            val title: String = "",
            val subTitle: String = ""
        ) : UiModel()

        data class WithButton(
            val title: String = "",
            val subTitle: String = "",
            val buttonText: String = "",
            val buttonTextAccessibility: String = "",
        ) : UiModel()

        companion object {
            /**
             * Binding EMPTY clears both texts and hides the button.
             */
            val EMPTY = Default()
        }
    }

}
