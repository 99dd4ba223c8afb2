/*
 * Adds an optional info row to a lazy list: a lime-tinted icon followed by a message whose HTML
 * markup is rendered as styled text. The row crossfades whenever the message string changes.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.core.text.HtmlCompat
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

fun LazyListScope.infoMessage(message: String, iconRes: Int, modifier: Modifier) {
    // An empty message adds no list item at all, so passing an empty string removes the row
    // instead of leaving a blank slot.
    if (message.isNotEmpty()) {
        item {
            // When a recomposition passes a different non-empty message, the old text fades out
            // while the new one fades in. The content lambda's it is the animated target state, so
            // the text reads it rather than message.
            Crossfade(
                targetState = message,
                label = message
            ) {
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = "",
                            tint = ZestColor.Expanded.lime900,
                        )
                        // The message is parsed as HTML in legacy mode, which separates block
                        // elements with blank lines. The result is converted to an AnnotatedString
                        // so that Compose Text can show its spans.
                        Text(
                            modifier = Modifier.padding(start = ZestSpacing.extraSmall),
                            text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString(),
                            color = ZestColor.Expanded.lime900,
                            style = ZestTextStyle.bodySmallRegular
                        )
                    }
                }
            }
        }
    }
}
