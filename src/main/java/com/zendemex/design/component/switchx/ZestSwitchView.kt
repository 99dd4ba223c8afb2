/*
 * Hosts a Compose row, made of an optional text label and a ZestSwitch, inside a classic Android
 * view so it can be declared in XML layouts. The init block reads the label, checked state,
 * enabled flag and text appearance from the ZestSwitch styleable into Compose state properties, so
 * later assignments recompose Content. Every toggle path only calls onCheckedChangeListener with
 * the requested value. The view itself writes isChecked only in init, so the listener must assign
 * isChecked for the switch to visibly change.
 */
package com.zendemex.design.component.switchx

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import com.zendemex.design.R
import com.zendemex.design.foundation.ZestTextStyle

public class ZestSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {
    public var text: String? by mutableStateOf(null)
    /**
     * Content reads this flag for both the row's toggleable and the switch.
     */
    public var _isEnabled: Boolean by mutableStateOf(true)
    public var isChecked: Boolean by mutableStateOf(false)
    public var textStyle: TextStyle by mutableStateOf(ZestTextStyle.bodySmallRegular)
    /**
     * Compose state too, so a listener set after the first composition reaches the row and the
     * switch.
     */
    public var onCheckedChangeListener: ((Boolean) -> Unit)? by mutableStateOf(null)


    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ZestSwitch,
            0,
            0
        ).apply {
            // Each attribute must be read before recycle() below, because the TypedArray cannot be
            // used after it is recycled.
            text = getString(R.styleable.ZestSwitch_android_text)
            isChecked = getBoolean(R.styleable.ZestSwitch_android_checked, false)
            _isEnabled = getBoolean(R.styleable.ZestSwitch_android_enabled, true)
            textStyle = mapTextStyle(
                getResourceId(
                    R.styleable.ZestSwitch_android_textAppearance,
                    R.style.HFText_BodySmallRegular
                )
            )
            recycle()
        }
    }

    /**
     * Resource ids other than the three listed styles fall back to bodySmallRegular. For example,
     * a heading style id gives the small regular style.
     */
    private fun mapTextStyle(textStyle: Int): TextStyle = when (textStyle) {
        R.style.HFText_BodySmallRegular -> ZestTextStyle.bodySmallRegular
        R.style.HFText_BodySmallBold -> ZestTextStyle.bodySmallBold
        R.style.HFText_BodyMediumRegular -> ZestTextStyle.bodyMediumRegular
        else -> ZestTextStyle.bodySmallRegular
    }

    @Composable
    override fun Content() {
        // Merging descendants with Role.Switch exposes the label and switch as one switch to
        // accessibility. Without a listener, a tap on the row does nothing.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .toggleable(
                    value = isChecked,
                    enabled = _isEnabled,
                    role = Role.Switch,
                    onValueChange = onCheckedChangeListener ?: {}
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With no text, the row shows only the switch.
            text?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // Asks for the opposite of the current state. For example, isChecked
                            // false sends true.
                            onCheckedChangeListener?.invoke(!isChecked)
                        }
                        .weight(1f),
                    style = textStyle
                )
            }
            ZestSwitch(
                checked = isChecked,
                onCheckedChange = onCheckedChangeListener,
                enabled = _isEnabled
            )
        }
    }
}
