/*
 * Shows an HTML-formatted string in a classic TextView hosted inside Compose. Style, color and
 * gravity are applied once when the view is created, while the text is parsed again on every
 * recomposition.
 */
package com.zendemex.feature.editdelivery.edit.ui.composable

import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.parseAsHtml
import com.zendemex.feature.editdelivery.R

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    @StyleRes textAppearance: Int = R.style.HFText_BodyMediumRegular,
    @ColorRes textColor: Int = R.color.neutral_800,
    textGravity: Int = Gravity.CENTER_HORIZONTAL
) {
    // The factory runs only for the first composition, so later changes to textAppearance,
    // textColor or textGravity are not reapplied. The update lambda refreshes only the text.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                setTextAppearance(textAppearance)
                // Set after the appearance so that this color wins over any color the style
                // defines.
                setTextColor(context.getColor(textColor))
                gravity = textGravity
                this.text = text.parseAsHtml()
            }
        },
        modifier = modifier,
        update = { view ->
            view.text = text.parseAsHtml()
        }
    )
}
