/*
 * Renders a rounded, padded inline message banner: a horizontal row with an optional leading icon,
 * body text followed by an optional underlined tappable link, and an optional close button.
 * ZestInlineMessage supplies the defaults and passes everything to InlineMessageRow. That row
 * draws the background and clip from one shape and splits its width between InlineMessageText,
 * which is weighted to fill the free space, and CloseButton at the end. Link taps are found
 * through a string annotation tagged "link_tag", placed while the annotated string is built and
 * looked up by character offset on click. Both callbacks are optional, and a missing one makes its
 * tap do nothing.
 */
package com.zendemex.design.component.inlinemessage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.closebutton.ZestCloseButton
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.design.foundation.component.inlinemessage.InlineMessageCornerRadius
import com.zendemex.design.foundation.component.inlinemessage.InlineMessageSpacing

// Upper bound for the width and height of the leading icon
private val MAX_ALLOWED_ILLUSTRATION_SIZE: Dp = 64.dp

/**
 * Foundation token values are copied into private file-level constants so the layout code below
 * can use short names.
 */
private val RowCornerRadius: Dp = InlineMessageCornerRadius.default
private val CloseButtonPadding: Dp = InlineMessageSpacing.gap
private val LeadingIconPadding: Dp = InlineMessageSpacing.assetGap
private val HorizontalPadding: Dp = InlineMessageSpacing.paddingX
private val VerticalPadding: Dp = InlineMessageSpacing.paddingY

/**
 * Only supplies defaults and forwards every argument unchanged to InlineMessageRow, so changes in
 * behaviour belong there or further down.
 */
@Composable
fun ZestInlineMessage(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = InlineMessageColorState.default,
    textColor: Color = InlineMessageColorState.defaultTextColor,
    clickableText: String? = null,
    @DrawableRes leadingIcon: Int? = null,
    contentAlignment: InlineMessageContentAlignment = InlineMessageContentAlignment.Start,
    textStyle: TextStyle = ZestTextStyle.bodyMediumRegular,
    showCloseIcon: Boolean = true,
    testTags: InlineMessageTestTags = InlineMessageTestTags(),
    onCloseClickLabel: String? = null,
    onCloseClicked: (() -> Unit)? = null,
    onClickableTextClicked: (() -> Unit)? = null,
) {
    InlineMessageRow(
        text = text,
        backgroundColor = backgroundColor,
        textColor = textColor,
        modifier = modifier,
        clickableText = clickableText,
        leadingIcon = leadingIcon,
        contentAlignment = contentAlignment,
        textStyle = textStyle,
        showCloseIcon = showCloseIcon,
        testTags = testTags,
        onCloseClickLabel = onCloseClickLabel,
        onCloseClicked = onCloseClicked,
        onClickableTextClicked = onClickableTextClicked,
    )
}

@Composable
private fun InlineMessageRow(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    modifier: Modifier,
    clickableText: String?,
    @DrawableRes leadingIcon: Int?,
    contentAlignment: InlineMessageContentAlignment,
    textStyle: TextStyle,
    showCloseIcon: Boolean,
    testTags: InlineMessageTestTags,
    onCloseClickLabel: String?,
    onCloseClicked: (() -> Unit)?,
    onClickableTextClicked: (() -> Unit)?,
) {
    // One shape serves both background and clip, so the painted fill and the clip bounds share the
    // same corner radius.
    val shape = RoundedCornerShape(RowCornerRadius)
    // Modifier order matters: background and clip come before padding, so the coloured rounded
    // area includes the padding, and SpaceBetween pushes the close button to the far end.
    Row(
        modifier = modifier
            .background(backgroundColor, shape)
            .clip(shape)
            .padding(horizontal = HorizontalPadding, vertical = VerticalPadding)
            .testTag(testTags.root),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text block is weighted with fill, so the close button keeps its own width and the
        // text takes whatever width remains.
        InlineMessageText(
            text = text,
            textStyle = textStyle,
            textColor = textColor,
            clickableText = clickableText,
            leadingIcon = leadingIcon,
            contentAlignment = contentAlignment,
            onClickableTextClicked = onClickableTextClicked,
        )
        CloseButton(
            showCloseIcon = showCloseIcon,
            onCloseClickLabel = onCloseClickLabel,
            onCloseClicked = onCloseClicked,
            closeButtonTestTag = testTags.closeButton,
        )
    }
}

@Composable
private fun RowScope.InlineMessageText(
    text: String,
    textStyle: TextStyle,
    textColor: Color,
    clickableText: String?,
    @DrawableRes leadingIcon: Int?,
    contentAlignment: InlineMessageContentAlignment,
    onClickableTextClicked: (() -> Unit)?,
) {
    // This vertical padding adds to the outer row's padding. Filling the remaining width is what
    // lets Center alignment centre the content within that space.
    Row(
        modifier = Modifier
            .padding(vertical = VerticalPadding)
            .weight(1f, true),
        horizontalArrangement = alignment(contentAlignment),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is drawn only when an id is given, loaded as a vector resource. An Unspecified
        // tint keeps its own colours, and sizeIn caps each side at 64dp without setting a minimum.
        leadingIcon?.let { icon ->
            Icon(
                imageVector = ImageVector.vectorResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = LeadingIconPadding)
                    .sizeIn(
                        maxWidth = MAX_ALLOWED_ILLUSTRATION_SIZE,
                        maxHeight = MAX_ALLOWED_ILLUSTRATION_SIZE,
                    ),
                tint = Color.Unspecified,
            )
        }

        // The body span copies only size, weight, style and family from textStyle and applies
        // textColor.
        val annotatedString = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = textColor,
                    fontSize = textStyle.fontSize,
                    fontWeight = textStyle.fontWeight,
                    fontStyle = textStyle.fontStyle,
                    fontFamily = textStyle.fontFamily,
                ),
            ) {
                append(text)
            }
            // The space is appended whether or not a link follows.
            append(" ")
            clickableText?.let {
                // The link uses bodyMediumBold typography whatever textStyle is passed, with the
                // same colour plus an underline.
                withStyle(
                    SpanStyle(
                        color = textColor,
                        fontSize = ZestTextStyle.bodyMediumBold.fontSize,
                        fontWeight = ZestTextStyle.bodyMediumBold.fontWeight,
                        fontStyle = ZestTextStyle.bodyMediumBold.fontStyle,
                        fontFamily = ZestTextStyle.bodyMediumBold.fontFamily,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    append(clickableText)
                    // The range covers just the link text. For example, "Saved" plus the space
                    // gives length 6, appending "Undo" makes it 10, and the annotation spans 6 to
                    // 10.
                    addStringAnnotation("link_tag", clickableText, length - clickableText.length, length)
                }
            }
        }

        // The onClick offset is the tapped character. Querying the range offset to offset returns
        // only annotations covering it, so in the example offset 7 matches and offset 2 does not.
        ClickableText(
            text = annotatedString,
            onClick = { offset ->
                val tag =
                    annotatedString.getStringAnnotations("link_tag", offset, offset).firstOrNull()
                if (tag != null) {
                    // With no callback, a tap on the link is ignored.
                    onClickableTextClicked?.invoke()
                }
            },
        )
    }
}

/**
 * The when has no else branch, so any new alignment case must get a mapping here before this
 * compiles.
 */
private fun alignment(alignment: InlineMessageContentAlignment): Arrangement.Horizontal {
    return when (alignment) {
        InlineMessageContentAlignment.Start -> Arrangement.Start
        InlineMessageContentAlignment.Center -> Arrangement.Center
    }
}

@Composable
private fun RowScope.CloseButton(
    showCloseIcon: Boolean,
    onCloseClickLabel: String?,
    onCloseClicked: (() -> Unit)?,
    closeButtonTestTag: String?,
) {
    // When the icon is hidden nothing is emitted, and the weighted text takes the full row width.
    if (showCloseIcon) {
        // The button is aligned to the top of the row rather than centred. A null label becomes an
        // empty content description, and a null callback becomes an empty lambda, so the button
        // still shows but does nothing.
        ZestCloseButton(
            modifier = Modifier
                .align(Alignment.Top)
                .padding(start = CloseButtonPadding),
            contentDescription = onCloseClickLabel ?: "",
            onClick = onCloseClicked ?: {},
            testTag = closeButtonTestTag,
        )
    }
}
