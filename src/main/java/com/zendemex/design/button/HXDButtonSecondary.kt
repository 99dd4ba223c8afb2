/*
 * Builds an outlined secondary button as a FrameLayout that holds a content-sized AppCompatButton
 * and a centered ProgressBar tinted in the same primary color as the label. Init reads size, text
 * and loading from the HXDButton styleable, applies them through the btnSize and text setters and
 * setLoading, and then draws the outline background on the container. As in the primary button,
 * loading parks the label in localText and restores it when loading ends; there is no style
 * choice.
 */
package com.zendemex.design.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import com.zendemex.design.R
import com.zendemex.design.extensions.Stroke
import com.zendemex.design.extensions.createRippleBackground
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

class HXDButtonSecondary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val button: AppCompatButton = AppCompatButton(context, attrs, 0).withRandomId()
    private val progressBar: ProgressBar = ProgressBar(context)
    private val staticRadius = resources.getDimension(R.dimen.corner_radius_small)

    @Suppress("MemberVisibilityCanBePrivate")
    var btnSize: Size = Size.LARGE
        set(value) {
            field = value
            // Reads button.layoutParams, which only addView in init sets, so the attribute
            // assignments must stay after that call.
            button.layoutParams.height = btnSize.height
            button.requestLayout()
        }

    var text: String
        get() = button.text.toString()
        set(value) {
            localText = value
            button.text = value
        }

    fun setText(text: CharSequence) {
        this.text = text.toString()
    }

    private var localText: String = ""

    init {
        // WRAP_CONTENT lets the button grow with its label, with BUTTON_MIN_WIDTH as the lower
        // limit.
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        button.initSecondaryButton()
        addView(progressBar, LayoutParams(PROGRESS_BAR_SIZE, PROGRESS_BAR_SIZE, Gravity.CENTER))
        progressBar.indeterminateDrawable.setTint(R.color.primary_600.toColor(context))

        val styleAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.HXDButton, 0, 0)
        // A size of 0, or no size attribute, gives LARGE; any other value gives SMALL.
        btnSize = if (styleAttributes.getInteger(R.styleable.HXDButton_hxdBtnSize, 0) == 0) Size.LARGE else Size.SMALL
        text = styleAttributes.getString(R.styleable.HXDButton_hxdText) ?: ""
        setLoading(styleAttributes.getBoolean(R.styleable.HXDButton_hxdLoading, false))

        styleAttributes.recycle()
        setBackground()
    }

    fun setLoading(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            // Only a non-empty label is saved, so repeated setLoading(true) calls keep the first
            // text for setLoading(false) to restore.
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

    private fun Button.initSecondaryButton() {
        val textColor = R.color.primary_600.toColor(context)
        setPadding(BUTTON_CONTENT_PADDING, 0, BUTTON_CONTENT_PADDING, 0)
        minWidth = BUTTON_MIN_WIDTH
        setTextAppearance(R.style.HFText_CTA)
        gravity = Gravity.CENTER
        setTextColor(textColor)
    }

    /**
     * This no-argument overload is separate from View.setBackground(Drawable). It sets the
     * container background to a neutral_100 fill with a 1dp primary_600 stroke, passed as a
     * lambda, with primary_200 as the pressed color.
     */
    private fun setBackground() {
        val buttonDefaultColor = R.color.neutral_100.toColor(context)
        val pressedColor = R.color.primary_200.toColor(context)

        background = createRippleBackground(
            {
                val stroke1dp = 1.dp
                val strokeColor = R.color.primary_600.toColor(context)
                val stroke = Stroke(stroke1dp, strokeColor)
                createShape(staticRadius.toInt(), buttonDefaultColor, stroke)
            },
            pressedColor
        )
    }

    enum class Size(val height: Int) {
        LARGE(40.dp),
        SMALL(32.dp)
    }

    companion object {
        private val BUTTON_CONTENT_PADDING = 24.dp
        private val PROGRESS_BAR_SIZE = 16.dp
        private val BUTTON_MIN_WIDTH = 100.dp
    }
}
