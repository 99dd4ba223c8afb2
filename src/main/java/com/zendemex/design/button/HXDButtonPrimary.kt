/*
 * Builds a filled call-to-action button as a FrameLayout with an AppCompatButton and a small
 * ProgressBar stacked on top of each other, both centered. The init block reads size, style, text
 * and loading from the HXDButton styleable attributes and applies each one through its property
 * setter or setLoading, so XML and code go through the same path. While loading, the label is
 * saved in localText and the button shows only the spinner; when loading ends, the label is
 * written back through the text setter.
 */
package com.zendemex.design.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import com.zendemex.design.R
import com.zendemex.design.extensions.createRippleBackground
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

class HXDButtonPrimary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The inner button receives the container's attrs, so attributes on the XML tag also reach the
     * inner button.
     */
    private val button: AppCompatButton = AppCompatButton(context, attrs, 0).withRandomId()
    private val progressBar: ProgressBar = ProgressBar(context)
    private val staticRadius = resources.getDimension(R.dimen.corner_radius_small)

    @Suppress("MemberVisibilityCanBePrivate")
    var btnSize: Size = Size.LARGE
        set(value) {
            field = value
            // Needs the button's layout params, which exist only after addView in init; the LARGE
            // initializer sets the field directly and bypasses this setter.
            button.layoutParams.height = btnSize.height
            button.requestLayout()
        }

    @Suppress("MemberVisibilityCanBePrivate")
    var style: Style = Style.POSITIVE
        set(value) {
            field = value
            button.background = createBackground(value)
        }

    var text: String
        get() = button.text.toString()
        set(value) {
            // Keeps localText current, so a later setLoading(false) restores the newest label.
            localText = value
            button.text = value
        }

    fun setText(text: CharSequence) {
        this.text = text.toString()
    }

    private var localText: String = ""

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        button.initButton()
        addView(progressBar, LayoutParams(PROGRESS_BAR_SIZE, PROGRESS_BAR_SIZE, Gravity.CENTER))
        progressBar.indeterminateDrawable.setTint(R.color.neutral_100.toColor(context))

        val styleAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.HXDButton, 0, 0)
        // A size of 0, or no size attribute, gives LARGE, and any other integer gives SMALL; a
        // style of 1 gives NEGATIVE, and anything else gives POSITIVE.
        btnSize = if (styleAttributes.getInteger(R.styleable.HXDButton_hxdBtnSize, 0) == 0) Size.LARGE else Size.SMALL
        style = if (styleAttributes.getInteger(R.styleable.HXDButton_hxdBtnStyle, 0) == 1) Style.NEGATIVE else Style.POSITIVE
        text = styleAttributes.getString(R.styleable.HXDButton_hxdText) ?: ""
        setLoading(styleAttributes.getBoolean(R.styleable.HXDButton_hxdLoading, false))

        styleAttributes.recycle()
        // The container gets its own background, built from the same style as the button's
        // background.
        background = createBackground(style)
    }

    fun setLoading(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            // The guard keeps the saved label when setLoading(true) is called twice. With text
            // "Pay", the first call saves "Pay" and clears the label. The second call sees an
            // empty label and leaves "Pay" in place, and setLoading(false) restores it.
            if (button.text.isNotEmpty()) localText = text
            button.text = ""
            isClickable = false
        } else {
            text = localText
            isClickable = true
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Dims only the inner button, to 40% opacity.
        button.alpha = if (!enabled) 0.4f else 1f
    }

    private fun createBackground(style: Style): Drawable {
        // The resting shape goes to createRippleBackground as a lambda, using the style's default
        // color and the small corner radius; the pressed color is passed separately.
        val defaultColor: () -> Drawable = {
            createShape(staticRadius.toInt(), style.defaultColor.toColor(this.context))
        }
        return createRippleBackground(defaultColor, style.pressedColor.toColor(this.context))
    }

    private fun Button.initButton() {
        val textColor = R.color.neutral_100.toColor(context)
        setPadding(BUTTON_CONTENT_PADDING, 0, BUTTON_CONTENT_PADDING, 0)
        minWidth = BUTTON_MIN_WIDTH
        setTextAppearance(R.style.HFText_CTA)
        gravity = Gravity.CENTER
        setTextColor(textColor)
    }

    enum class Size(val height: Int) {
        LARGE(40.dp),
        SMALL(32.dp)
    }

    enum class Style(@ColorRes val defaultColor: Int, @ColorRes val pressedColor: Int) {
        POSITIVE(R.color.primary_600, R.color.primary_800),
        NEGATIVE(R.color.negative_600, R.color.negative_800)
    }

    companion object {
        private val BUTTON_CONTENT_PADDING = 24.dp
        private val PROGRESS_BAR_SIZE = 16.dp
        private val BUTTON_MIN_WIDTH = 100.dp
    }
}
