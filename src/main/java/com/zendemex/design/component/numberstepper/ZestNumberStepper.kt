/*
 * Draws a horizontal number stepper: a decrease button, a bordered label that shows the value, and
 * an increase button. The stepper never changes the value itself. Clicks only call the caller's
 * callbacks, and the caller passes back the new value. The label reports its own measured height
 * to the parent, and the parent feeds that height back as the label's minimum width, so the label
 * is at least as wide as it is tall. Each ButtonState supplies an alpha that dims the border,
 * background and icon, and an enabled flag that gates clicks.
 */
package com.zendemex.design.component.numberstepper

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.zendemex.design.R
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.design.foundation.component.numberstepper.NumberStepperBorderWidth
import com.zendemex.design.foundation.component.numberstepper.NumberStepperColor
import com.zendemex.design.foundation.component.numberstepper.NumberStepperCornerRadius
import com.zendemex.design.foundation.component.numberstepper.NumberStepperSpacing

/**
 * The inset between each button's edge and its icon, applied inside the clickable area.
 */
private val LargePadding = NumberStepperSpacing.lgPadding
private val SmallPadding = NumberStepperSpacing.smPadding
/**
 * Corner radius given to both button shape helpers, for the border and for the clip.
 */
private val CornerRadius = NumberStepperCornerRadius.incrementButton
private val SmallSize = 40.dp
private val LargeSize = 48.dp
private val LabelBorderColor = NumberStepperColor.labelBorder
private val LabelBackgroundColor = NumberStepperColor.labelBackgroundDefault

/**
 * ZestNumberStepper is a composable component that allows users to modify the numeric value.
 *
 * @param value current value of the number stepper.
 * @param primaryColor is used for numberStepper background override
 * @param secondaryColor is used for valueText, border and numberStepper icon color override
 * @param increaseButtonState is used to define `enabled` or `disabled` button state
 * @param increaseButtonContentDescription is used as a content description for accessibility`
 * @param onIncreaseButtonClick is triggered when increase button is clicked on
 * @param decreaseButtonState is used to define `enabled` or `disabled` button state
 * @param decreaseButtonContentDescription is used as a content description for accessibility`
 * @param onDecreaseButtonClick is triggered when decrease button is clicked on
 */
@Composable
public fun ZestNumberStepper(
    value: Int,
    modifier: Modifier = Modifier,
    primaryColor: Color = NumberStepperColor.backgroundPressed,
    secondaryColor: Color = NumberStepperColor.foregroundDefault,
    increaseButtonState: ButtonState = ButtonState.Enabled,
    increaseButtonContentDescription: String? = null,
    onIncreaseButtonClick: () -> Unit = {},
    decreaseButtonState: ButtonState = ButtonState.Enabled,
    decreaseButtonContentDescription: String? = null,
    onDecreaseButtonClick: () -> Unit = {},
    testTags: NumberStepperTestTags = NumberStepperTestTags()
): Unit {
    // Height of the value label, used as the label's minimum width
    var itemSize by remember { mutableStateOf(40.dp) }
    // IntrinsicSize.Min gives the row a fixed, bounded height, so the buttons' fillMaxHeight has a
    // definite height to fill and their square size follows from it.
    Row(
        modifier = modifier
            .requiredHeight(IntrinsicSize.Min)
            .wrapContentWidth()
            .testTag(testTags.root),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Position.Left is passed to the shape helpers so this button gets the left-side outline
        // and clip.
        LegacyItemButton(
            state = decreaseButtonState,
            contentDescription = decreaseButtonContentDescription,
            iconResource = R.drawable.ic_minus_outline_16,
            modifier = Modifier.testTag(testTags.decreaseButton),
            iconColor = secondaryColor,
            backgroundColor = primaryColor,
            position = Position.Left,
            onClick = onDecreaseButtonClick
        )
        // Feedback loop: on the first pass the minimum width is 40.dp. If the label then measures
        // 44.dp tall, itemSize becomes 44.dp and the recomposition widens the label to at least
        // 44.dp. Longer text can still make it wider.
        LegacyItemLabel(
            text = value.toString(),
            modifier = Modifier
                .widthIn(min = itemSize)
                .testTag(testTags.value),
            textColor = secondaryColor,
            onSizeChanged = { itemSize = it }
        )
        // Mirrors the decrease button, with Position.Right and the plus icon.
        LegacyItemButton(
            state = increaseButtonState,
            contentDescription = increaseButtonContentDescription,
            iconResource = R.drawable.ic_plus_outline_16,
            modifier = Modifier.testTag(testTags.increaseButton),
            iconColor = secondaryColor,
            backgroundColor = primaryColor,
            position = Position.Right,
            onClick = onIncreaseButtonClick
        )
    }
}

/**
 * Draws one square, tappable stepper button. The row height sets its side, and the state's alpha
 * tints the border, background and icon alike. A disabled state keeps the button visible but makes
 * it ignore taps.
 */
@Composable
private fun LegacyItemButton(
    state: ButtonState,
    contentDescription: String?,
    iconResource: Int,
    modifier: Modifier = Modifier,
    iconColor: Color,
    backgroundColor: Color,
    position: Position,
    onClick: () -> Unit = {}
) {
    // Modifier order matters. fillMaxHeight plus aspectRatio(1f) makes the side equal the row
    // height. A clip placed after the border affects only the modifiers that follow it, so the
    // background, the click indication and the icon are clipped to getClipShape while the border
    // keeps ZestStepperButtonShape. Padding comes after clickable, so the whole square stays
    // tappable while the icon is inset.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .aspectRatio(1f)
            .clip(RectangleShape)
            .border(
                width = NumberStepperBorderWidth.default,
                color = iconColor.copy(alpha = state.contentAlpha),
                shape = ZestStepperButtonShape(position, CornerRadius)
            )
            .clip(ZestStepperButtonShape.getClipShape(position, CornerRadius))
            .background(backgroundColor.copy(alpha = state.contentAlpha))
            .clickable(enabled = state.enabled, onClickLabel = contentDescription) { onClick() }
            .padding(LargePadding)
    ) {
        // matchParentSize fills the padded area, so a button of side S gets an icon of S minus
        // twice LargePadding.
        Icon(
            imageVector = ImageVector.vectorResource(iconResource),
            contentDescription = contentDescription,
            modifier = Modifier.matchParentSize(),
            tint = iconColor.copy(alpha = state.contentAlpha)
        )
    }
}

/**
 * Draws the centred value inside a rectangular border in the given colour, and reports its
 * measured height so the caller can use it as the minimum width.
 */
@Composable
private fun LegacyItemLabel(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color,
    onSizeChanged: (Dp) -> Unit
) {
    // Needed to turn the pixel height from onSizeChanged into dp; for example, 120 px at density 3
    // becomes 40.dp.
    val density = LocalDensity.current
    // defaultMinSize only applies when the incoming constraints set no minimum, so the caller's
    // widthIn minimum takes precedence for width. zIndex(1f) draws the label after its sibling
    // buttons, keeping its border on top wherever they overlap.
    Box(
        modifier = modifier
            .defaultMinSize(40.dp, 40.dp)
            .zIndex(1f)
            .border(NumberStepperBorderWidth.default, textColor)
            // Reports the measured height in dp
            .onSizeChanged { onSizeChanged(with(density) { it.height.toDp() }) },
        contentAlignment = Alignment.Center
    ) {
        // A single line with an ellipsis keeps the label's height stable, so a long value grows
        // the label's width rather than wrapping onto more lines.
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.extraSmall
            ),
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZestTextStyle.bodyMediumBold
        )
    }
}
