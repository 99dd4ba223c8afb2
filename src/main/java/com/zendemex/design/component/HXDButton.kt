/*
 * Builds a styled button by placing an AppCompatButton and a centered indeterminate
 * CircularProgressIndicator inside a FrameLayout, and adds a Compose wrapper around it. Size,
 * type, style and icon position together choose the text appearance, padding, background drawable,
 * text and icon tint, and spinner colors. Changing type, style or enabled state reruns
 * updateAppearance, so all of these are rebuilt from the same type and style pair. The text and
 * icon setters both update the inner button and save the value in _text and _icon, which lets
 * setLoading blank the content while the spinner shows and restore it afterwards. The underline is
 * a span over the current text, so any later text assignment removes it, and it must be applied
 * last.
 */
package com.zendemex.design.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zendemex.design.R
import com.zendemex.design.extensions.Attribute
import com.zendemex.design.extensions.Stroke
import com.zendemex.design.extensions.createColorSelector
import com.zendemex.design.extensions.createDrawableSelector
import com.zendemex.design.extensions.createRippleBackground
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.setTo
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withAlpha
import com.zendemex.design.extensions.withRandomId
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * attrs goes to both the FrameLayout and the inner AppCompatButton, so attributes from the XML tag
 * also reach the button itself.
 */
class HXDButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * minimumContentHeight does not include vertical padding. The btnSize setter adds 2 × 8dp, so
     * LARGE gives 24 + 16 = 40dp as the minimum height and SMALL gives 16 + 16 = 32dp.
     */
    enum class Size(@StyleRes internal val textAppearanceRes: Int, internal val minimumContentHeight: Int) {
        LARGE(
            R.style.HFText_CTA,
            BUTTON_CONTENT_MIN_HEIGHT_LARGE
        ),
        SMALL(R.style.HFText_CTA_Small, BUTTON_CONTENT_MIN_HEIGHT_SMALL);
    }

    /**
     * INLINE has no background and zero padding. The other three types share the 24dp/8dp content
     * padding and differ only in background and text color.
     */
    enum class Type {
        FILLED, OUTLINED, TEXT, INLINE
    }

    /**
     * colorMain is the FILLED fill and the text or stroke color of the other types. colorNeutral
     * is the FILLED text color and the OUTLINED fill. colorPressedDark is the FILLED ripple and
     * the pressed text color for TEXT and INLINE. colorPressedLight is the OUTLINED and TEXT
     * ripple.
     */
    enum class Style(
        @ColorRes internal val colorMain: Int,
        @ColorRes internal val colorNeutral: Int,
        @ColorRes internal val colorDisabled: Int,
        @ColorRes internal val colorPressedDark: Int,
        @ColorRes internal val colorPressedLight: Int
    ) {
        PRIMARY(
            R.color.primary_600,
            R.color.neutral_100,
            R.color.primary_600,
            R.color.primary_800,
            R.color.primary_300
        ),
        NEGATIVE(
            R.color.negative_600,
            R.color.neutral_100,
            R.color.negative_600,
            R.color.negative_800,
            R.color.negative_200
        ),
        NEUTRAL(
            R.color.neutral_800,
            R.color.neutral_100,
            R.color.neutral_500,
            R.color.neutral_600,
            R.color.neutral_300
        )
    }

    enum class IconPosition {
        START, END
    }

    var btnSize: Size = Size.LARGE
        set(value) {
            field = value
            button.setTextAppearance(value.textAppearanceRes)
            button.minimumHeight = value.minimumContentHeight + BUTTON_CONTENT_VERTICAL_PADDING * 2
            // setTextAppearance can replace the text color with the one from the style, so the
            // color selector for the current type and style is applied again afterwards.
            setTextColor(btnType, style)
        }

    var btnType: Type = Type.FILLED
        set(value) {
            field = value
            // One assignment redraws padding, background, text and icon tint, and spinner colors
            // for the new type.
            updateAppearance(value, style)
        }

    var style: Style = Style.PRIMARY
        set(value) {
            field = value
            updateAppearance(btnType, value)
        }

    var iconPosition: IconPosition = IconPosition.START
        set(value) {
            field = value
            // Re-placing the current icon moves it to the other compound slot.
            setIconDrawable(icon, value)
        }

    private var _text: String = ""
    /**
     * Reads what the inner button shows, so during loading it returns "" while _text still holds
     * the saved value.
     */
    var text: String
        get() = button.text.toString()
        set(value) {
            _text = value
            button.text = value
            // Older API levels get fresh layout params after a text change
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                button.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER)
            }
        }

    /**
     * toString drops any spans in the CharSequence, so an underline has to be set afterwards
     * through setUnderlined.
     */
    fun setText(text: CharSequence) {
        this.text = text.toString()
    }

    /**
     * Also stored in _icon, which setLoading uses to bring the icon back after hiding it.
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            _icon = value
            setIconDrawable(value, iconPosition)
        }
    private var _icon: Drawable? = null
    /**
     * True while the spinner replaces the content. setLoading reads it to decide whether to save
     * the visible text and icon or keep the ones saved earlier.
     */
    private var isLoadingShown = false

    private val button = AppCompatButton(context, attrs, 0).withRandomId()
    private val progressIndicator = CircularProgressIndicator(context)
    private val staticRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_small)
    /**
     * The same mask shape, with the small corner radius, is passed to the ripple background of
     * every type that has one.
     */
    private val rippleMask =
        createShape(staticRadius, android.R.color.black.toColor(context))

    init {
        addView(button, LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER))
        addView(progressIndicator, LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))

        // Runs before the attribute block, so the text watcher is attached when the XML text is
        // set and compound drawable padding follows it.
        initComponent()

        // Each enum attribute is read as an integer and used as an ordinal, with the current
        // value's ordinal as the default. A number outside the enum's range makes the array index
        // throw. Every assignment runs its setter, so the appearance is recomputed several times
        // during construction.
        context.theme.obtainStyledAttributes(attrs, R.styleable.HXDButton, 0, 0).apply {
            btnSize =
                Size.values()[getInteger(
                    R.styleable.HXDButton_hxdBtnSize,
                    btnSize.ordinal
                )]
            btnType =
                Type.values()[getInteger(
                    R.styleable.HXDButton_hxdBtnType,
                    btnType.ordinal
                )]
            style =
                Style.values()[getInteger(
                    R.styleable.HXDButton_hxdBtnStyle,
                    style.ordinal
                )]
            // TypedArray.getDrawable returns null when the attribute is absent, which leaves both
            // icon slots empty.
            icon = getDrawable(R.styleable.HXDButton_hxdBtnIcon)
            iconPosition =
                IconPosition.values()[getInteger(
                    R.styleable.HXDButton_hxdBtnIconPosition,
                    iconPosition.ordinal
                )]
            text = getString(R.styleable.HXDButton_hxdText).orEmpty()
            setLoading(getBoolean(R.styleable.HXDButton_hxdLoading, false))
            // Applied after text and loading, whose setters replace button.text with a plain String.
            setUnderlined(getBoolean(R.styleable.HXDButton_hxdBtnUnderlined, false))
            recycle()
        }
    }

    private fun setUnderlinedText(underlined: Boolean) {
        // The underline covers the whole current text, starting at 0 on the empty builder. Passing
        // false turns the text back into a plain String, which drops every span.
        button.text = if (underlined) {
            val ssb = SpannableStringBuilder()
            val us = UnderlineSpan()
            val start = ssb.length
            ssb.append(button.text)
            ssb.setSpan(us, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(ssb)
        } else {
            button.text.toString()
        }
    }

    /**
     * Used only for colors built as single values rather than state lists, namely the outlined
     * text and stroke. These follow the enabled state only because setEnabled reruns
     * updateAppearance.
     */
    private val componentAlpha: Float
        get() = if (isEnabled) 1.0f else 0.4f

    private fun initComponent() {
        button.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                // The gap between icon and text is spacing_xs only when there is text. With empty
                // text, as during loading or on an icon-only button, the padding is 0, so no gap
                // sits beside the icon.
                override fun afterTextChanged(s: Editable?) {
                    val textLength = s?.takeIf { it.isNotEmpty() }?.let {
                        button.resources.getDimensionPixelSize(R.dimen.spacing_xs)
                    } ?: 0
                    button.compoundDrawablePadding = textLength
                }
            })
            gravity = Gravity.CENTER
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            // 24 + 24 + 24 = 72dp, enough for the spinner plus both horizontal paddings, so an
            // emptied button keeps its width while loading.
            minimumWidth = BUTTON_CONTENT_HORIZONTAL_PADDING * 2 + PROGRESS_INDICATOR_SIZE
        }

        progressIndicator.apply {
            indicatorSize = PROGRESS_INDICATOR_SIZE
            trackThickness = PROGRESS_INDICATOR_THICKNESS
            isIndeterminate = true
        }
    }

    fun setUnderlined(underlined: Boolean) {
        setUnderlinedText(underlined)
    }

    /**
     * The content is swapped only through the text and icon setters, so the text watcher also
     * drops the compound padding to 0. For example, setLoading(true) on a button showing "Pay"
     * keeps "Pay" in _text and shows "", and setLoading(false) assigns "Pay" back through text.
     */
    fun setLoading(loading: Boolean) {
        progressIndicator.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            val currentText = if (isLoadingShown) _text else text
            val currentIcon = if (isLoadingShown) _icon else icon
            // Clearing the text and icon leaves only the progress indicator visible inside the
            // button's minimum width. A repeated setLoading(true) keeps the content saved by the
            // first call.
            text = ""
            icon = null
            // The setters overwrite the saved values, so store them afterwards
            _text = currentText
            _icon = currentIcon
            isClickable = false
        } else {
            text = _text
            icon = _icon
            isClickable = true
        }
        isLoadingShown = loading
    }

    /**
     * The inner button's enabled state is what the ENABLED=false entries in the selectors react
     * to. The appearance is then rebuilt so the values that depend on componentAlpha change as
     * well.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
        updateAppearance(btnType, style)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Mirrors the visibility onto the inner button as well as the container.
        button.visibility = visibility
    }

    /**
     * Every appearance change goes through here, so padding, background, colors and spinner stay
     * on the same type and style pair.
     */
    private fun updateAppearance(type: Type, style: Style) {
        setButtonPadding(type)
        setBackground(type, style)
        setTextColor(type, style)
        setProgressColor(type, style)
    }

    private fun setButtonPadding(type: Type) {
        if (Type.INLINE == type) {
            button.setPadding(
                BUTTON_INLINE_PADDING,
                BUTTON_INLINE_PADDING,
                BUTTON_INLINE_PADDING,
                BUTTON_INLINE_PADDING
            )
        } else {
            button.setPadding(
                BUTTON_CONTENT_HORIZONTAL_PADDING,
                BUTTON_CONTENT_VERTICAL_PADDING,
                BUTTON_CONTENT_HORIZONTAL_PADDING,
                BUTTON_CONTENT_VERTICAL_PADDING
            )
        }
    }

    private fun setTextColor(type: Type, style: Style) {
        val textColorSelector = when (type) {
            Type.FILLED -> {
                // For NEUTRAL the default and pressed colors are both colorNeutral, so only a
                // disabled button changes color, to neutral_500. Other filled styles use one fixed
                // color in every state.
                if (style == Style.NEUTRAL) {
                    textColorSelector(
                        style.colorNeutral.toColor(context),
                        style.colorNeutral.toColor(context),
                        style.colorDisabled.toColor(context)
                    )
                } else {
                    ColorStateList.valueOf(style.colorNeutral.toColor(context))
                }
            }
            Type.OUTLINED -> {
                // A single color, for example primary_600 at 0.4 alpha when the button is
                // disabled.
                ColorStateList.valueOf(
                    style.colorMain.toColor(context).withAlpha(componentAlpha)
                )
            }
            Type.TEXT, Type.INLINE -> {
                // Disabled text is colorDisabled at a fixed 0.4 alpha, whatever componentAlpha is.
                // Pressed text uses colorPressedDark.
                textColorSelector(
                    style.colorMain.toColor(context),
                    style.colorPressedDark.toColor(context),
                    style.colorDisabled.toColor(context).withAlpha(0.4f)
                )
            }
        }
        button.setTextColor(textColorSelector)
        // Icons get the same color list as the text, so they change color together.
        TextViewCompat.setCompoundDrawableTintList(button, textColorSelector)
    }

    private fun setProgressColor(type: Type, style: Style) {
        // The spinner matches the text: colorNeutral on the filled background, colorMain
        // otherwise. The track is the same color at 0.4 alpha.
        @ColorInt val color = when (type) {
            Type.FILLED -> style.colorNeutral.toColor(context)
            Type.OUTLINED, Type.TEXT, Type.INLINE -> style.colorMain.toColor(context)
        }
        progressIndicator.setIndicatorColor(color)
        progressIndicator.trackColor = color.withAlpha(0.4f)
    }

    private fun setBackground(type: Type, style: Style) {
        button.background = when (type) {
            Type.FILLED -> setBackgroundFilledShape(
                style.colorMain,
                style.colorDisabled,
                style.colorPressedDark
            )
            Type.OUTLINED -> setBackgroundOutlinedShape(
                style.colorNeutral,
                style.colorPressedLight,
                style.colorMain
            )
            Type.TEXT -> setBackgroundTextShape(style.colorPressedLight)
            // With no background, an INLINE button draws no ripple or fill of its own.
            Type.INLINE -> null
        }
    }

    /**
     * The disabled fill comes from getBackgroundDrawableSelector, and pressed feedback is a
     * colorPressedDark ripple over the fill.
     */
    private fun setBackgroundFilledShape(
        @ColorRes mainColor: Int,
        @ColorRes disabledColor: Int,
        @ColorRes pressedDarkColor: Int
    ): Drawable =
        createRippleBackground(
            pressedColor = pressedDarkColor.toColor(context),
            maskDrawable = { rippleMask },
            defaultDrawable = {
                getBackgroundDrawableSelector(mainColor.toColor(context), disabledColor.toColor(context))
            }
        )

    /**
     * The stroke alpha is fixed when the drawable is built, so the outline follows the enabled
     * state only because setEnabled rebuilds this background.
     */
    private fun setBackgroundOutlinedShape(
        @ColorRes neutralColor: Int,
        @ColorRes pressedLightColor: Int,
        @ColorRes mainColor: Int
    ): Drawable = createRippleBackground(
        pressedColor = pressedLightColor.toColor(context),
        maskDrawable = { rippleMask },
        defaultDrawable = {
            val strokeColor = mainColor.toColor(context).withAlpha(componentAlpha)
            createShape(staticRadius, neutralColor.toColor(context), Stroke(1.dp, strokeColor))
        }
    )

    /**
     * The pressed feedback is the colorPressedLight ripple over a plain shape with the small
     * radius.
     */
    private fun setBackgroundTextShape(
        @ColorRes pressedLightColor: Int
    ): Drawable = createRippleBackground(
        pressedColor = pressedLightColor.toColor(context),
        maskDrawable = { rippleMask },
        defaultDrawable = { createShape(staticRadius) }
    )

    /**
     * defaultColor applies when neither the ENABLED=false entry nor the PRESSED=true entry
     * matches.
     */
    private fun textColorSelector(
        @ColorInt defaultColor: Int,
        @ColorInt pressedColor: Int,
        @ColorInt disabledColor: Int
    ): ColorStateList = createColorSelector(defaultState = defaultColor) {
        addState(disabledColor, listOf(Attribute.ENABLED setTo false))
        addState(pressedColor, listOf(Attribute.PRESSED setTo true))
    }

    private fun getBackgroundDrawableSelector(
        @ColorInt defaultColor: Int,
        @ColorInt disabledColor: Int
    ): Drawable {
        val defaultState = { createShape(staticRadius, defaultColor) }
        // For PRIMARY and NEGATIVE, colorDisabled equals colorMain, so a disabled filled button
        // shows its normal fill at 0.4 alpha.
        val disabledState = { createShape(staticRadius, disabledColor.withAlpha(0.4f)) }
        return createDrawableSelector(defaultState = defaultState) {
            addState(disabledState, listOf(Attribute.ENABLED setTo false))
        }
    }

    private fun setIconDrawable(drawable: Drawable?, position: IconPosition) {
        // Only one relative slot gets the drawable and the other is null, so changing the position
        // moves the icon instead of duplicating it. Start and end follow the layout direction.
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable.takeIf { IconPosition.START == position },
            null,
            drawable.takeIf { IconPosition.END == position },
            null
        )
    }

    companion object {
        /**
         * Computed once through the dp extension and shared by every instance.
         */
        private val BUTTON_CONTENT_HORIZONTAL_PADDING = 24.dp
        private val BUTTON_CONTENT_VERTICAL_PADDING = 8.dp
        private val BUTTON_INLINE_PADDING = 0.dp

        private val BUTTON_CONTENT_MIN_HEIGHT_LARGE = 24.dp
        private val BUTTON_CONTENT_MIN_HEIGHT_SMALL = 16.dp

        private val PROGRESS_INDICATOR_SIZE = 24.dp
        private val PROGRESS_INDICATOR_THICKNESS = 3.dp
    }
}

/**
 * Each parameter maps to the view property of the same name, and the defaults match the view's own
 * defaults.
 */
@Composable
fun HXDButton(
    modifier: Modifier = Modifier,
    btnSize: HXDButton.Size = HXDButton.Size.LARGE,
    btnType: HXDButton.Type = HXDButton.Type.FILLED,
    style: HXDButton.Style = HXDButton.Style.PRIMARY,
    isUnderlined: Boolean = false,
    icon: Drawable? = null,
    iconPosition: HXDButton.IconPosition = HXDButton.IconPosition.START,
    text: String = "",
    isLoading: Boolean = false,
    clickListener: () -> Unit = {},
) {
    // The factory only creates the view; the update block pushes every property below on each
    // composition, so later changes to these parameters reach the view.
    AndroidView(
        factory = { HXDButton(it) },
        update = {
            it.apply {
                this.btnSize = btnSize
                this.btnType = btnType
                this.style = style
                this.icon = icon
                this.iconPosition = iconPosition
                this.text = text
                // Text and icon are assigned before this call. A recomposition while loading
                // therefore saves the new values: the setters write _text and _icon, and because
                // isLoadingShown is true, setLoading keeps those.
                setLoading(isLoading)
                setUnderlined(isUnderlined)
                // This wraps the clickListener from the latest composition.
                setOnClickListener {
                    clickListener()
                }
            }
        },
        modifier = modifier,
    )
}
