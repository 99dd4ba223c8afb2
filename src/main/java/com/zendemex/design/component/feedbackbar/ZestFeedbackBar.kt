package com.zendemex.design.component.feedbackbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.zendemex.design.R
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.extensions.singleActionAccessibility
import com.zendemex.design.extensions.isNotNullAndNotBlank
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.design.foundation.component.feedbackbar.FeedbackBarSpacing

/**
 * Zest Feedback Bar Composable
 * @param zestFeedbackBarStyle Style of the feedback bar
 * @param messageText Text to be displayed in the feedback bar, which can be a [String] or an [AnnotatedString]
 * @param modifier Modifier to be applied to the feedback bar
 * @param buttonText Optional text to be displayed in the feedback bar's button, when the text is not available, the button won't be available
 * @param leadingIcon Optional icon to be displayed in the feedback bar, which is following the [ZestFeedbackBarStyle]
 * @param closeIcon Optional icon to be displayed in the feedback bar, which is following the [ZestFeedbackBarStyle]
 * @param textStyle Text style of the message text
 * @param messageAlignment Alignment of the message text
 * @param buttonAlignment Horizontal alignment of the button
 * @param closeIconClickListener Optional callback for when the close icon is clicked
 * @param buttonClickListener Optional callback for when the button is clicked
 * @param borderWidth Width of the button border
 * @param testTags Test tags for the feedback bar
 */
@Composable
@ExperimentalMaterialApi
fun ZestFeedbackBar(
    zestFeedbackBarStyle: ZestFeedbackBarStyle,
    messageText: CharSequence,
    modifier: Modifier = Modifier,
    buttonText: String? = null,
    leadingIcon: LeadingIcon? = null,
    closeIcon: CloseIcon? = null,
    textStyle: TextStyle = ZestTextStyle.bodyMediumRegular,
    messageAlignment: TextAlign = TextAlign.Start,
    buttonAlignment: Alignment.Horizontal = Alignment.Start,
    closeIconClickListener: (() -> Unit)? = null,
    buttonClickListener: (() -> Unit)? = null,
    borderWidth: Dp = ZestOutline.small,
    testTags: FeedbackBarTestTags = FeedbackBarTestTags()
) {
    // The semantics are built on a fresh Modifier, and that result is chained after the caller's
    // modifier in the Row below. So the caller's modifier is applied once.
    val singleActionAccessibility = Modifier.getSingleActionAccessibility(
        closeIcon,
        buttonText,
        closeIconClickListener,
        buttonClickListener
    )

    // Background comes first so it fills the area inside the padding; padding is applied after the
    // caller's modifier and the semantics, so the clickable region includes the padded edge.
    Row(
        modifier = Modifier
            .background(color = colorResource(id = zestFeedbackBarStyle.backgroundColor))
            .then(other = modifier)
            .then(other = singleActionAccessibility)
            .padding(horizontal = paddingX, vertical = paddingY)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same content color tints the leading icon, the message and the close icon, so they
        // stay consistent within a style.
        val contentColor = colorResource(id = zestFeedbackBarStyle.contentColor)
        leadingIcon?.let {
            ZestFeedbackBarLeadingIcon(
                icon = leadingIcon.icon,
                contentColor = contentColor,
                testTag = testTags.leadingIconTestTag
            )
        }
        // Weight 1 lets the message column take all width left after the leading and close icons,
        // so long text wraps instead of pushing the close icon out of the row.
        Column(
            modifier = Modifier.weight(weight = 1f).wrapContentHeight()
        ) {
            FeedbackBarMessage(
                Modifier.fillMaxWidth(),
                messageText,
                colorResource(id = zestFeedbackBarStyle.contentColor),
                textStyle,
                messageAlignment,
                testTag = testTags.messageTestTag
            )
            // Renders nothing when the button text is null or blank, matching the availability
            // check used for accessibility.
            FeedbackBarButton(
                buttonText,
                zestFeedbackBarStyle,
                buttonClickListener,
                buttonAlignment,
                borderWidth,
                testTag = testTags.buttonTestTag
            )
        }

        // The close icon is shown whenever closeIcon is non-null, even if closeIconClickListener
        // is null.
        closeIcon?.let {
            FeedbackBarCloseIcon(
                zestFeedbackBarStyle,
                closeIcon,
                closeIconClickListener = closeIconClickListener,
                testTag = testTags.closeIconTestTag
            )
        }
    }
}

@Composable
private fun ZestFeedbackBarLeadingIcon(
    @DrawableRes icon: Int,
    contentColor: Color,
    testTag: String? = null
) {
    // contentDescription is null, so screen readers skip the leading icon as decorative.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier.padding(end = gapSm).testTag(tag = testTag ?: ""),
        tint = contentColor
    )
}

@ExperimentalMaterialApi
@Composable
private fun FeedbackBarCloseIcon(
    feedbackBarStyle: ZestFeedbackBarStyle,
    closeIcon: CloseIcon,
    closeIconClickListener: (() -> Unit)?,
    testTag: String? = null
) {
    // The close icon always uses the fixed circle-close drawable; CloseIcon supplies only the
    // content description. Without a listener, tapping it does nothing.
    ZestIconButton(
        icon = R.drawable.ic_circle_close_outline_24,
        onClick = closeIconClickListener ?: { },
        modifier = Modifier.testTag(tag = testTag ?: ""),
        contentDescription = closeIcon.closeButtonAccessibilityText,
        colors = ZestButtonColors(
            backgroundColor = ZestColor.Functional.transparent,
            contentColor = colorResource(id = feedbackBarStyle.contentColor)
        )
    )
}

@Composable
private fun FeedbackBarMessage(
    modifier: Modifier,
    messageText: CharSequence,
    color: Color,
    textStyle: TextStyle,
    textAlignment: TextAlign,
    testTag: String? = null
) {
    Text(
        text = messageText.toAnnotatedString(),
        color = color,
        style = textStyle,
        textAlign = textAlignment,
        modifier = modifier.testTag(tag = testTag ?: "")
    )
}

@Composable
@ExperimentalMaterialApi
private fun ColumnScope.FeedbackBarButton(
    buttonText: String?,
    feedbackBarStyle: ZestFeedbackBarStyle,
    buttonClickListener: (() -> Unit)? = null,
    buttonAlignment: Alignment.Horizontal,
    borderWidth: Dp,
    testTag: String? = null
) {
    // Blank text counts as no button, while buttonAccessibilitySingleAction below rejects only
    // null or empty text. The earlier blank check keeps whitespace-only text from reaching it.
    if (buttonText.isNotNullAndNotBlank()) {
        // The text is known to be non-blank here; the elvis only satisfies the nullable type. A
        // null listener falls back to a no-op so the button still renders.
        ZestSecondaryButton(
            text = buttonText ?: "",
            onClick = buttonClickListener ?: { },
            modifier = Modifier
                .padding(top = gapLg)
                .align(buttonAlignment)
                .testTag(tag = testTag ?: ""),
            colors = ZestButtonColors(
                backgroundColor = colorResource(id = feedbackBarStyle.buttonStyle.backgroundColor),
                contentColor = colorResource(id = feedbackBarStyle.buttonStyle.contentColor)
            ),
            border = BorderStroke(
                width = borderWidth,
                color = colorResource(id = feedbackBarStyle.buttonStyle.contentColor)
            ),
            size = ZestButtonSize.Small
        )
    }
}

/**
 * Whole-bar accessibility applies only when exactly one action is shown: a non-blank button text
 * without a close icon, or a close icon without button text. With both or neither, the modifier is
 * returned unchanged so each control keeps its own semantics.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun Modifier.getSingleActionAccessibility(
    closeIcon: CloseIcon?,
    buttonText: String?,
    closeIconClickListener: (() -> Unit)?,
    buttonClickListener: (() -> Unit)?
): Modifier {
    val isButtonAvailable = buttonText.isNotNullAndNotBlank()
    val isCloseIconAvailable = closeIcon != null

    val accessibilityInput =
        when {
            isButtonAvailable && !isCloseIconAvailable ->
                buttonAccessibilitySingleAction(buttonText, buttonClickListener)

            !isButtonAvailable && isCloseIconAvailable ->
                closeIconAccessibilitySingleAction(closeIcon, closeIconClickListener)

            else -> null
        }
    // The helpers also return null when the matching click listener is null, so a visible action
    // with no callback leaves the bar without the merged single action.
    return accessibilityInput?.let {
        this.singleActionAccessibility(
            actionLabel = it.first,
            actionClickListener = it.second
        )
    } ?: this
}

@OptIn(ExperimentalMaterialApi::class)
private fun buttonAccessibilitySingleAction(
    buttonText: String?,
    buttonClickListener: (() -> Unit)?
): Pair<String, () -> Unit>? {
    // This accepts a whitespace-only text, but the caller only reaches this branch after the
    // non-blank check.
    return if (buttonText.isNullOrEmpty() || buttonClickListener == null) {
        null
    } else {
        buttonText to buttonClickListener
    }
}

@OptIn(ExperimentalMaterialApi::class)
private fun closeIconAccessibilitySingleAction(
    closeIcon: CloseIcon?,
    closeIconClickListener: (() -> Unit)?
): Pair<String, () -> Unit>? {
    return if (closeIcon == null || closeIconClickListener == null) {
        null
    } else {
        closeIcon.closeButtonAccessibilityText to closeIconClickListener
    }
}

/**
 * Spacing tokens are cached once at file level; paddingX is used as horizontal padding and
 * paddingY as vertical padding of the row.
 */
private val gapLg = FeedbackBarSpacing.gapLg
private val gapSm = FeedbackBarSpacing.gapSm
private val paddingX = FeedbackBarSpacing.paddingX
private val paddingY = FeedbackBarSpacing.paddingY
