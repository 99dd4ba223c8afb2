/*
 * Builds a header in code from three child views: a one-line title, a subtitle below it and an
 * optional action button on the right, all placed with ConstraintLayout constraints. The init
 * block adds each child and then sets its constraints. Callers pass a UiModel to bind, which picks
 * either the plain look or the look with a visible button and a subtitle in the negative color.
 * Button clicks reach callers only through setOnActionClickListener.
 */
package com.zendemex.design.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendemex.design.R
import com.zendemex.design.button.HXDButtonPrimary
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.setMaxTextLength
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

class HXDUserTitle : ConstraintLayout {
    /**
     * bind branches on the concrete subclass, so a new subclass would change nothing until bind
     * gets a branch for it.
     */
    sealed class UiModel {
        data class Default(val title: String = "", val subTitle: String = "") : UiModel()
        data class WithButton(
            val title: String = "",
            val subTitle: String = "",
            val buttonText: String = "",
            val buttonTextAccessibility: String = ""
        ) : UiModel()

        companion object {
            val EMPTY = Default()
        }
    }

    private val title: TextView = AppCompatTextView(context).withRandomId()
    private val subtitle: TextView = AppCompatTextView(context).withRandomId()
    private val button: HXDButtonPrimary = HXDButtonPrimary(context).withRandomId().apply {
        style = HXDButtonPrimary.Style.NEGATIVE
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    init {
        // Width fills the parent and height follows the content, capped by maxHeight at 56dp.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        maxHeight = 56.dp
        setPadding(16.dp, 0, 16.dp, 0)
        // Each view is added with its params before its init call, because the init functions cast
        // layoutParams and would fail on a view that has none.
        addView(title, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT))
        initTitle()
        addView(subtitle, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT))
        initSubtitle()
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        initButton()
        // Fills in sample text only in the layout editor preview.
        if (isInEditMode) {
            showPreview()
        }
    }

    private fun initTitle() {
        title.setTextAppearance(R.style.HFText_Headline1)
        title.isSingleLine = true
        title.setTextColor(R.color.neutral_800.toColor(context))
        title.setMaxTextLength(20)
        title.ellipsize = TextUtils.TruncateAt.END
        (title.layoutParams as LayoutParams).apply {
            // When bind hides the button with GONE, ConstraintLayout collapses it to a point at
            // the parent end, so the title can then use the full width.
            endToStart = button.id
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        }
    }

    private fun initSubtitle() {
        subtitle.isSingleLine = true
        subtitle.ellipsize = TextUtils.TruncateAt.END
        subtitle.setTextAppearance(R.style.HFText_BodyShort)
        (subtitle.layoutParams as LayoutParams).apply {
            // Matching the title's end ties the subtitle's width to the title's, so it also leaves
            // room for the button.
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
    }

    private fun showPreview() {
        bind(
            UiModel.WithButton(
                title = "Hi, %User!",
                subTitle = "We are glad to see you back",
                buttonText = "Reactivate"
            )
        )
    }

    fun bind(model: UiModel) {
        if (model is UiModel.Default) {
            title.text = model.title
            subtitle.text = model.subTitle

            // Both branches set the subtitle color and the button visibility, so binding one model
            // after another fully switches the look.
            subtitle.setTextColor(R.color.neutral_800.toColor(context))
            button.visibility = View.GONE
        } else if (model is UiModel.WithButton) {
            title.text = model.title
            subtitle.text = model.subTitle

            subtitle.setTextColor(R.color.negative_600.toColor(context))
            button.visibility = View.VISIBLE
            button.text = model.buttonText
            button.contentDescription = model.buttonTextAccessibility
        }
    }

    fun setOnActionClickListener(listener: (View) -> Unit) {
        // The listener stays attached across bind calls, but a GONE button receives no touches.
        button.setOnClickListener { listener(it) }
    }
}
