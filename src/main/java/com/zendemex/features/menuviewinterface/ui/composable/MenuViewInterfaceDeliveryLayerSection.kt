/*
 * Renders a delivery section with an optional title and a message whose layout depends on the
 * highlight-unselected-weeks state. The public composable picks the layout from that state, and
 * both layouts go through MessageWithAction, which draws the annotated message with an inline info
 * icon built by messageInlineContent. Taps on that icon call the caller's onInfoClick, and the
 * test tags object is passed down so each piece can be found in UI tests.
 */
package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.sp
import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnSelectedWeekState
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.menuviewinterface.ui.model.DeliveryLayerSectionUiModel
import com.zendemex.features.mymenu.R
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.toAnnotatedString

/**
 * onInfoClick is not used here directly; it is passed down unchanged to the inline icon, so the
 * caller decides what an info tap does.
 */
@Composable
fun MenuViewInterfaceDeliveryLayerSection(
    uiModel: DeliveryLayerSectionUiModel,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
    testTags: MenuViewInterfaceDeliverySectionTestTags = MenuViewInterfaceDeliverySectionTestTags(),
) {
    // The caller's modifier comes first, so its own constraints apply before the full width,
    // content height and wrapper tag added here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag(testTags.wrapper),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both spacers sit inside this check, so hiding the title also removes the space above and
        // below it rather than leaving a gap.
        if (!uiModel.hideTitle) {
            Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
            Text(
                text = uiModel.title,
                modifier = Modifier.testTag(testTags.title),
                style = ZestTextStyle.headlineMedium,
            )
            Spacer(modifier = Modifier.size(ZestSpacing.extraExtraSmall))
        }

        // Only Enabled and Disabled draw anything; any other state skips the message entirely and
        // leaves at most the title.
        when (uiModel.highlightUnSelectedWeeksUiModel.state) {
            is HighlightUnSelectedWeekState.Enabled -> {
                // Centring vertically keeps the leading icon level with the first line of the
                // message.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A preselected week gets the bell icon and any other enabled case gets the
                    // checkmark; contentDescription is null, so screen readers skip this icon and
                    // rely on the message and info icon description.
                    Icon(
                        painter = painterResource(id = if (uiModel.highlightUnSelectedWeeksUiModel.isPreselected) R.drawable.ic_bell_filled_24 else R.drawable.ic_checkmark_filled_16),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = ZestSpacing.extraExtraSmall)
                            .size(ZestSpacing.medium_1),
                        tint = ZestColor.Functional.primary600,
                    )
                    // The start padding separates the text from the leading icon; the Disabled
                    // branch has no icon and so omits it.
                    MessageWithAction(
                        message = uiModel.message,
                        accessibilityDescription = uiModel.accessibilityDescription,
                        onInfoClick = onInfoClick,
                        testTags = testTags,
                        modifier = Modifier
                            .padding(start = ZestSpacing.extraExtraSmall),
                    )
                }
            }

            is HighlightUnSelectedWeekState.Disabled -> {
                // With no leading icon, the message starts at the section's own left edge.
                MessageWithAction(
                    message = uiModel.message,
                    accessibilityDescription = uiModel.accessibilityDescription,
                    onInfoClick = onInfoClick,
                    testTags = testTags,
                )
            }

            else -> {}
        }
    }
}

/**
 * Shared by both state branches so that the message style, tag and inline info icon stay identical
 * in each.
 */
@Composable
private fun MessageWithAction(
    message: AnnotatedStringWrapper,
    accessibilityDescription: String,
    onInfoClick: () -> Unit,
    testTags: MenuViewInterfaceDeliverySectionTestTags,
    modifier: Modifier = Modifier,
) {
    // The inline icon only appears where the annotated message carries an inline-content marker
    // with the key used in messageInlineContent; without that marker the map entry is never drawn.
    Text(
        text = message.toAnnotatedString(),
        modifier = modifier.testTag(testTags.message),
        style = ZestTextStyle.bodyMediumRegular,
        inlineContent = messageInlineContent(
            accessibilityDescription = accessibilityDescription,
            onInfoClick = onInfoClick,
            testTags = testTags,
        ),
    )
}

/**
 * Inline info icon placed inside the message text; tapping it invokes [onInfoClick].
 */
private fun messageInlineContent(
    accessibilityDescription: String,
    onInfoClick: () -> Unit,
    testTags: MenuViewInterfaceDeliverySectionTestTags,
): Map<String, InlineTextContent> = mapOf(
    "menuviewinterface.action.info" to InlineTextContent(
        placeholder = Placeholder(
            width = 18.sp,
            height = 14.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
        ),
    ) {
        // The icon fills the 18 by 14 sp placeholder. Because clickable comes before padding, the
        // tap area covers the whole placeholder while the padding only narrows the drawn icon. The
        // accessibility description is what screen readers announce for it.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_circle_info_outline_24),
            modifier = Modifier
                .fillMaxSize()
                .testTag(testTags.icon)
                .clickable(
                    enabled = true,
                    onClick = onInfoClick,
                )
                .padding(
                    start = ZestSpacing.extraExtraSmall,
                ),
            tint = ZestColor.Functional.primary600,
            contentDescription = accessibilityDescription,
        )
    },
)
