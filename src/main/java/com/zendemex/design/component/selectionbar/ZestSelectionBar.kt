/*
 * Draws a full-width quantity bar with a minus button at the start edge, a centred title and
 * optional subtitle, and a plus button at the end edge. Each button records its own window
 * position after layout and passes that position to its click callback. One tooltip model is
 * shared by both buttons, and its alignment decides which side's tooltip condition can be true.
 * Icon tint and test tags follow each button's activated flag.
 */
package com.zendemex.design.component.selectionbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zendemex.design.R
import com.zendemex.design.component.tooltip.ArrowPosition
import com.zendemex.design.component.tooltip.TooltipPosition
import com.zendemex.design.component.tooltip.showTooltipOn
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 *  [ZestSelectionBar] component can look like this:
 *
 *  –––––––––––––––––––––––––––––––
 *  │    ⊖    Title      ⊕    │
 *  │       Subtitle              │
 *  –––––––––––––––––––––––––––––––
 *
 * @param title it's bold text within main selection bar area
 * @param subtitle it's a text under a title
 * @param quantityTitleAccessibility accessibility content description for the title
 * @param increaseButtonContentDescription accessibility label for increase button
 * @param decreaseButtonContentDescription accessibility label for decrease button
 * @param onIncreaseButtonClick receives the window position of the increase button
 * @param onDecreaseButtonClick receives the window position of the decrease button
 * @param subtitleFontWeight subtitle text weight
 * @param increaseButtonState button state for increase button
 * @param decreaseButtonState button state for decrease button
 * @param testTags testTags of all elements
 */
@Composable
fun ZestSelectionBar(
    title: String,
    subtitle: String,
    quantityTitleAccessibility: String,
    increaseButtonContentDescription: String,
    decreaseButtonContentDescription: String,
    onIncreaseButtonClick: (Offset) -> Unit,
    onDecreaseButtonClick: (Offset) -> Unit,
    modifier: Modifier = Modifier,
    subtitleFontWeight: FontWeight = FontWeight.NORMAL,
    increaseButtonState: UiModel.ButtonState = UiModel.ButtonState.INVISIBLE,
    decreaseButtonState: UiModel.ButtonState = UiModel.ButtonState.INVISIBLE,
    testTags: SelectionBarTestTags = SelectionBarTestTags(),
    tooltip: SelectionTooltipUiModel,
    hideTooltip: () -> Unit,
) {
    // The bar stacks its three children in one Box, with a minimum height of 58dp, so the buttons
    // sit at the two edges and the centred text sits between them.
    Box(
        modifier
            .fillMaxWidth()
            .heightIn(min = 58.dp)
            .testTag(testTags.component)
            .background(ZestColor.Functional.primary600)
    ) {
        // The lambdas only forward the captured Offset to the caller's callbacks.
        DecreaseButton(
            decreaseButtonState,
            decreaseButtonContentDescription,
            tooltip,
            testTags,
            { onDecreaseButtonClick(it) },
            hideTooltip
        )
        SelectionContent(
            title,
            subtitle,
            quantityTitleAccessibility,
            subtitleFontWeight,
            testTags
        )
        IncreaseButton(
            increaseButtonState,
            increaseButtonContentDescription,
            tooltip,
            testTags,
            { onIncreaseButtonClick(it) },
            hideTooltip
        )
    }
}

/**
 * The condition is true only for a non-EMPTY tooltip aligned LEFT, so a RIGHT tooltip never shows
 * here. Dismissal calls hideTooltip, which lets the caller change the shared model.
 */
private fun Modifier.leftSelectionTooltip(
    hideTooltip: () -> Unit,
    tooltip: SelectionTooltipUiModel
) =
    showTooltipOn(
        showOnAction = { tooltip != SelectionTooltipUiModel.EMPTY && tooltip.tooltipAlignment == SelectionTooltipUiModel.TooltipAlignment.LEFT },
        onDismiss = { hideTooltip() },
        text = tooltip.message,
        tooltipPosition = TooltipPosition.TopStart,
        arrowPosition = ArrowPosition.Start
    )

/**
 * This mirrors leftSelectionTooltip for the end edge: it needs a non-EMPTY tooltip aligned RIGHT
 * and anchors at TopEnd with the arrow at End.
 */
private fun Modifier.rightSelectionTooltip(
    hideTooltip: () -> Unit,
    tooltip: SelectionTooltipUiModel
) =
    showTooltipOn(
        showOnAction = { tooltip != SelectionTooltipUiModel.EMPTY && tooltip.tooltipAlignment == SelectionTooltipUiModel.TooltipAlignment.RIGHT },
        onDismiss = { hideTooltip() },
        text = tooltip.message,
        tooltipPosition = TooltipPosition.TopEnd,
        arrowPosition = ArrowPosition.End
    )

/**
 * Draws nothing when the state is not visible. Otherwise it draws a 56dp minus button at the start
 * edge that reports its window position on click.
 */
@Composable
private fun BoxScope.DecreaseButton(
    state: UiModel.ButtonState,
    decreaseButtonContentDescription: String,
    tooltip: SelectionTooltipUiModel,
    tags: SelectionBarTestTags,
    onDecreaseButtonClick: (Offset) -> Unit,
    hideTooltip: () -> Unit,
) {
    // The offset is remembered before the visibility check, so it survives while the button is
    // hidden. A click before the first layout pass reports Offset(0f, 0f).
    var decreaseButtonOffset by remember { mutableStateOf(Offset(0f, 0f)) }
    if (state.visible) {
        val alpha = state.activated.toAlpha()
        // For example, a non-activated state produces a tag of tags.decreaseIcon +
        // "IS_NOT_ACTIVATED". An activated state leaves the tag unchanged.
        val isNotActivatedSuffix = state.activated.toIsNotActivatedSuffix()
        // The activated flag only dims the icon and changes its tag, while enabled controls
        // whether the button takes clicks. The two flags are independent.
        IconButton(
            onClick = { onDecreaseButtonClick(decreaseButtonOffset) },
            modifier = Modifier
                .align(Alignment.CenterStart)
                .testTag(tags.decreaseButton)
                .size(56.dp)
                .onGloballyPositioned {
                    // Runs after each layout, so the stored offset follows the button if the bar
                    // moves in the window.
                    decreaseButtonOffset = it.positionInWindow()
                },
            enabled = state.enabled
        ) {
            // The tooltip is attached to the inner Box around the icon rather than to the
            // IconButton itself.
            Box(
                modifier = Modifier.leftSelectionTooltip(hideTooltip, tooltip)
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_circle_minus_outline_24),
                    contentDescription = decreaseButtonContentDescription,
                    modifier = Modifier.testTag(tags.decreaseIcon + isNotActivatedSuffix),
                    tint = ZestColor.Functional.neutral100.copy(alpha = alpha)
                )
            }
        }
    }
}

/**
 * Draws nothing when the state is not visible. Otherwise it draws a 56dp plus button at the end
 * edge, using the same offset and tint scheme as DecreaseButton.
 */
@Composable
private fun BoxScope.IncreaseButton(
    state: UiModel.ButtonState,
    increaseButtonContentDescription: String,
    tooltip: SelectionTooltipUiModel,
    tags: SelectionBarTestTags,
    onIncreaseButtonClick: (Offset) -> Unit,
    hideTooltip: () -> Unit,
) {
    // Holds the last window position of the plus button. It stays at the origin until the first
    // layout pass.
    var increaseButtonOffset by remember { mutableStateOf(Offset(0f, 0f)) }
    if (state.visible) {
        val alpha = state.activated.toAlpha()
        val isNotActivatedSuffix = state.activated.toIsNotActivatedSuffix()
        // No enabled argument is passed here, so IconButton's own default applies.
        IconButton(
            onClick = { onIncreaseButtonClick(increaseButtonOffset) },
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .testTag(tags.increaseButton)
                .size(56.dp)
                .onGloballyPositioned {
                    increaseButtonOffset = it.positionInWindow()
                }
        ) {
            // Uses the right-hand tooltip, so a tooltip aligned RIGHT appears above this icon.
            Box(
                modifier = Modifier.rightSelectionTooltip(hideTooltip, tooltip)
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_circle_plus_outline_24),
                    contentDescription = increaseButtonContentDescription,
                    modifier = Modifier.testTag(tags.increaseIcon + isNotActivatedSuffix),
                    tint = ZestColor.Functional.neutral100.copy(alpha = alpha)
                )
            }
        }
    }
}

/**
 * Lays out the title and optional subtitle as a centred column.
 */
@Composable
private fun BoxScope.SelectionContent(
    title: String,
    subtitle: String,
    quantityTitleAccessibility: String,
    subtitleFontWeight: FontWeight,
    tags: SelectionBarTestTags,
) {
    // The horizontal padding of ZestSpacing.large_2 pulls the text in from both edges, where the
    // buttons are drawn.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center)
            .padding(horizontal = ZestSpacing.large_2, vertical = ZestSpacing.extraSmall),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is limited to one line and ends with an ellipsis when too long.
        Text(
            text = title,
            modifier = Modifier
                .testTag(tags.title)
                .semantics {
                    // The title's spoken description is set to quantityTitleAccessibility.
                    contentDescription = quantityTitleAccessibility
                },
            color = ZestColor.Functional.neutral100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZestTextStyle.bodyMediumBold
        )
        // An empty subtitle adds no second Text, so only the title is shown in the column.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                modifier = Modifier.testTag(tags.subtitle),
                color = ZestColor.Functional.neutral100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = when (subtitleFontWeight) {
                    // The weight only picks between two ZestTextStyle presets: NORMAL maps to
                    // bodySmallRegular and BOLD maps to bodySmallBold.
                    FontWeight.NORMAL -> ZestTextStyle.bodySmallRegular
                    FontWeight.BOLD -> ZestTextStyle.bodySmallBold
                }
            )
        }
    }
}

@Composable
private fun Boolean.toAlpha() =
    if (this) ContentAlpha.high else ContentAlpha.disabled

/**
 * Returns "IS_NOT_ACTIVATED" for false, which is appended to icon test tags. For true it returns
 * an empty suffix.
 */
fun Boolean.toIsNotActivatedSuffix(): String {
    return if (!this) {
        "IS_NOT_ACTIVATED"
    } else {
        ""
    }
}
