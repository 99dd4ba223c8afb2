/*
 * Renders a single-line text label on a rounded surface. The public ZestLabel passes its arguments
 * to a private composable, which builds a Surface with a small corner radius and the given
 * background. Inside it, a Text is held to one line and cut with an ellipsis. Tags from
 * ZestLabelTestTag go on the surface and on the text, so tests can find each one separately.
 */
package com.zendemex.design.component.label

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun ZestLabel(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = ZestColor.Functional.transparent,
    textColor: Color = Color.Unspecified,
    testTags: ZestLabelTestTag = ZestLabelTestTag()
) {
    // Background color comes before text color in this positional call, which is the reverse of
    // the public parameter order.
    InnerZestLabel(text, backgroundColor, textColor, modifier, testTags)
}

@Composable
private fun InnerZestLabel(
    text: String,
    labelBackgroundColor: Color,
    labelTextColor: Color,
    modifier: Modifier = Modifier,
    testTags: ZestLabelTestTag = ZestLabelTestTag()
) {
    val shape = RoundedCornerShape(ZestCornerRadius.small)
    // The caller's modifier goes on the Surface and not on the Text, so size and placement act on
    // the whole label.
    Surface(
        modifier = modifier.testTag(testTags.rootTag),
        shape = shape,
        color = labelBackgroundColor
    ) {
        Text(
            text = text,
            modifier = Modifier
                .testTag(testTags.textTag)
                .padding(
                    start = ZestSpacing.extraExtraSmall,
                    end = ZestSpacing.extraExtraSmall
                ),
            color = labelTextColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = ZestTextStyle.bodyExtraSmallRegular
        )
    }
}
