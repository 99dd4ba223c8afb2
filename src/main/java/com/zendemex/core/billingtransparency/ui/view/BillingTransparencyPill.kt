/*
 * Draws a message as colored text inside a padded, tinted row. The public composable passes its
 * arguments to a private one, which uses Size.Default for minimum height and padding, centers the
 * text vertically and maps the alignment choice to a horizontal Arrangement.
 */
package com.zendemex.core.billingtransparency.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zendemex.design.component.inlinemessage.InlineMessageContentAlignment
import com.zendemex.design.component.pill.Size
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.toAnnotatedString

/**
 * Forwards every argument unchanged and exposes no size parameter, so callers always get
 * Size.Default.
 */
@Composable
fun BillingTransparencyPillComponent(
    message: AnnotatedStringWrapper,
    modifier: Modifier = Modifier,
    contentAlignment: InlineMessageContentAlignment = InlineMessageContentAlignment.Start,
    backgroundColor: Color = ZestColor.Functional.information100,
    foregroundColor: Color = ZestColor.Functional.neutral800
) {
    BillingTransparencyPill(
        message = message,
        modifier = modifier,
        contentAlignment = contentAlignment,
        backgroundColor = backgroundColor,
        foregroundColor = foregroundColor
    )
}

@Composable
private fun BillingTransparencyPill(
    message: AnnotatedStringWrapper,
    backgroundColor: Color,
    contentAlignment: InlineMessageContentAlignment,
    modifier: Modifier = Modifier,
    foregroundColor: Color = ZestColor.Functional.neutral800,
    size: Size = Size.Default
) {
    // Background is applied before padding, so the color also fills the padded area, and
    // defaultMinSize keeps the row at least size.minHeight tall even for short text.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .defaultMinSize(minHeight = size.minHeight)
            .padding(horizontal = size.horizontalPadding, vertical = size.verticalPadding),
        horizontalArrangement = alignment(contentAlignment),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Converting to an AnnotatedString keeps any styling spans in the message, while
        // foregroundColor sets the base text color.
        Text(
            text = message.toAnnotatedString(),
            color = foregroundColor,
            style = ZestTextStyle.bodyMediumRegular
        )
    }
}

private fun alignment(contentAlignment: InlineMessageContentAlignment): Arrangement.Horizontal {
    // The when is an expression with no else branch, so any new InlineMessageContentAlignment
    // value needs a branch here before the code compiles.
    return when (contentAlignment) {
        InlineMessageContentAlignment.Start -> Arrangement.Start
        InlineMessageContentAlignment.Center -> Arrangement.Center
    }
}
