/*
 * Hosts a Compose radio button with an optional label inside a classic Android View, so it can be
 * placed in XML layouts. The init block reads the XML attributes once into Compose state fields,
 * and the View selection and enabled overrides write into that same state, so Content recomposes
 * when they change. A tap never changes the selection by itself: the row, the button and the label
 * each pass the negated current value to the listener, and the caller must call setSelected for
 * the display to follow.
 */
package com.zendemex.design.component.radiobutton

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.R
import com.zendemex.design.foundation.ZestTextStyle

class ZestRadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    var text by mutableStateOf<String?>(null)
    /**
     * Held as state so that a listener set after the first composition still reaches the click
     * handlers in Content.
     */
    private var checkedChangeListener by mutableStateOf<((Boolean) -> Unit)?>(null)
    /**
     * Backs the isSelected and setSelected overrides in place of the flag that View keeps for
     * itself.
     */
    private var _isSelected by mutableStateOf(false)
    private var _isEnabled by mutableStateOf(true)
    var textStyle: TextStyle by mutableStateOf(ZestTextStyle.bodySmallRegular)
    var testTag by mutableStateOf<String?>(null)

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ZestRadioButtonView,
            0,
            0,
        )

        text = typedArray.getString(R.styleable.ZestRadioButtonView_android_text)
        _isEnabled = typedArray.getBoolean(R.styleable.ZestRadioButtonView_android_enabled, true)
        // An absent selected attribute leaves the button unselected.
        _isSelected = typedArray.getBoolean(R.styleable.ZestRadioButtonView_selected, false)

        // A missing textAppearance falls back to HFText_BodySmallRegular.
        val fontTextRes = typedArray
            .getResourceId(
                R.styleable.ZestRadioButtonView_android_textAppearance,
                R.style.HFText_BodySmallRegular,
            )
        textStyle = mapTextStyle(fontTextRes)

        // Recycled only after every attribute has been read, because the TypedArray cannot be used
        // afterwards.
        typedArray.recycle()
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: ((Boolean) -> Unit)?) {
        this.checkedChangeListener = onCheckedChangeListener
    }

    fun getOnCheckedChangeListener(): ((Boolean) -> Unit)? = this.checkedChangeListener

    override fun setSelected(isSelected: Boolean) {
        this._isSelected = isSelected
    }

    override fun isSelected(): Boolean = _isSelected

    override fun setEnabled(isEnabled: Boolean) {
        this._isEnabled = isEnabled
    }

    override fun isEnabled(): Boolean = _isEnabled

    /**
     * Only three styles are recognised. Any other textAppearance, for example a style from the
     * app, renders as bodySmallRegular rather than failing.
     */
    private fun mapTextStyle(resId: Int): TextStyle = when (resId) {
        R.style.HFText_BodySmallRegular -> ZestTextStyle.bodySmallRegular
        R.style.HFText_BodySmallBold -> ZestTextStyle.bodySmallBold
        R.style.HFText_BodyMediumRegular -> ZestTextStyle.bodyMediumRegular
        else -> ZestTextStyle.bodySmallRegular
    }

    @Composable
    override fun Content() {
        MdcTheme {
            Row(
                modifier = Modifier
                    // Merge the button and label into a single semantics node
                    .semantics(mergeDescendants = true) {}
                    .toggleable(
                        value = _isSelected,
                        enabled = _isEnabled,
                        onValueChange = checkedChangeListener ?: {},
                        role = Role.RadioButton,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The test tag goes only on the radio button and not on the row or the label.
                val modifier =
                    if (testTag != null) Modifier.testTag(testTag!!) else Modifier
                ZestRadioButton(
                    selected = _isSelected,
                    onClick = { checkedChangeListener?.invoke(!_isSelected) },
                    modifier = modifier,
                    enabled = _isEnabled,
                )

                // With no text, only the button is drawn, and the weighted label that would fill
                // the rest of the row is left out.
                if (text != null) {
                    Text(
                        text = text.toString(),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable { checkedChangeListener?.invoke(!_isSelected) }
                            .weight(1f),
                        style = textStyle,
                    )
                }
            }
        }
    }

    companion object
}
