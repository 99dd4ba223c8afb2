/*
 * Shows a text tooltip in a popup next to the composable that carries the modifier. showTooltipOn
 * records that element's window position and size on each layout pass, and while showOnAction
 * returns true it composes Tooltip with that position plus the pixel offset. Tooltip builds a
 * TooltipPositionProvider and shares two remembered states with it, the corrected position and the
 * tooltip size. The popup content reads those states to draw the body and the arrow.
 */
package com.zendemex.design.component.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.design.foundation.component.tooltip.TooltipCornerRadius
import com.zendemex.design.foundation.component.tooltip.TooltipSpacing
import kotlin.math.roundToInt

/**
 * Turns spacing tokens into whole pixels for the position provider, then hosts InnerTooltipImpl in
 * a Popup placed by that provider.
 */
@Composable
private fun Tooltip(
    text: CharSequence,
    colors: TooltipColors,
    position: TooltipPosition,
    arrowPosition: ArrowPosition,
    onDismiss: () -> Unit,
    viewX: Int,
    viewY: Int,
    elementSize: IntSize
) {
    val offset = with(LocalDensity.current) { ZestSpacing.small_1.toPx() }.toInt()
    // Remembered without a key, so it keeps its first value across recompositions even if position
    // changes.
    val correctedPosition = remember { mutableStateOf(position) }
    // Stays 0x0 until a size is stored in it, so the arrow is laid out against a zero size until
    // then.
    val tooltipSize = remember { mutableStateOf(IntSize(0, 0)) }

    val arrowSize =
        with(LocalDensity.current) { ZestSpacing.small_1.toPx() }.toInt()

    // The two dp values are added as floats and truncated once, so 8.5px plus 4.25px gives 12.
    val arrowSizeWithOffset = with(LocalDensity.current) {
        ZestSpacing.small_2.toPx()
        
    }.plus(
        with(LocalDensity.current) { ZestSpacing.extraExtraSmall.toPx() }
    ).toInt()

    // Rebuilt on every recomposition, so new viewX and viewY values reach the popup placement.
    val positionProvider = TooltipPositionProvider(
        tooltipGravity = position,
        viewX = viewX,
        viewY = viewY,
        viewSize = elementSize,
        tooltipPadding = offset,
        correctedPosition = correctedPosition,
        tooltipSize = tooltipSize,
        arrowPaddingEnd = arrowSizeWithOffset,
        arrowPaddingStart = arrowSize
    )

    // Keyed on onDismiss, so the lambda passed to Popup is only recreated when the callback
    // changes.
    val onDismissLambda: () -> Unit = remember(onDismiss) {
        {
            onDismiss()
        }
    }

    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismissLambda
    ) {
        InnerTooltipImpl(
            text = text,
            colors = colors,
            arrowPosition = arrowPosition,
            tooltipSize = tooltipSize.value,
            correctedPosition = correctedPosition.value
        )
    }
}

/**
 * Modifies the [Modifier] to show a tooltip while [showOnAction] returns true.
 *
 * @param showOnAction Callback that determines whether to show the tooltip (TRUE) or not (FALSE).
 * @param onDismiss Callback that is invoked when the tooltip is dismissed.
 * @param text CharSequence that is presented inside the tooltip body.
 * @param tooltipPosition TooltipPosition that sets the tooltip position relative to the source composable.
 * @param arrowPosition ArrowPosition that sets the arrow position relative to the tooltip position.
 * @param colors TooltipColors that defines the color scheme and parts (e.g.
 * background, content) of the tooltip.
 * @param offset DpOffset that can be optionally used to fine-tune the final tooltip position.
 *
 * @return [Modifier]
 */
fun Modifier.showTooltipOn(
    showOnAction: () -> Boolean,
    onDismiss: () -> Unit,
    text: CharSequence,
    tooltipPosition: TooltipPosition,
    arrowPosition: ArrowPosition,
    colors: TooltipColors = ZestTooltipDefaults.ColorPresets.neutralDark,
    offset: DpOffset = DpOffset.Zero
): Modifier = composed {
    // These states stay at zero until the first layout pass reports coordinates, so a tooltip
    // shown before that is anchored at the window origin with a zero size.
    val elementPositionX = remember { mutableStateOf(0f) }
    val elementPositionY = remember { mutableStateOf(0f) }
    val elementSize = remember { mutableStateOf(IntSize(0, 0)) }
    val offsets = offset

    // Called during composition, so any state it reads schedules a recomposition when that state
    // changes.
    if (showOnAction()) {
        // The window position is rounded and the offset is truncated, so 100.6px plus 2.7px gives
        // 101 + 2 = 103.
        val x = elementPositionX.value.roundToInt() + with(LocalDensity.current) {
            offsets.x.toPx()
        }.toInt()
        val y = elementPositionY.value.roundToInt() + with(LocalDensity.current) {
            offsets.y.toPx()
        }.toInt()

        Tooltip(
            text = text,
            colors = colors,
            position = tooltipPosition,
            arrowPosition = arrowPosition,
            onDismiss = onDismiss,
            viewX = x,
            viewY = y,
            elementSize = elementSize.value
        )
    }

    // The keys are remembered states whose identity never changes, so this callback is created
    // once per element.
    val onGloballyPositioned: (LayoutCoordinates) -> Unit = remember(
        elementPositionX, elementPositionY, elementSize
    ) {
        { coordinates ->
            elementPositionX.value = coordinates.positionInWindow().x
            elementPositionY.value = coordinates.positionInWindow().y
            // The size is in pixels, the same unit as the position values.
            elementSize.value = coordinates.size
        }
    }

    // Attaches the callback, so every layout pass of the element refreshes the anchor used above.
    this.then(this.onGloballyPositioned(onGloballyPositioned))
}

/**
 * Draws the tooltip body and then its arrow, using the position and size values it is passed.
 */
@Composable
private fun InnerTooltipImpl(
    text: CharSequence,
    colors: TooltipColors,
    arrowPosition: ArrowPosition,
    tooltipSize: IntSize,
    correctedPosition: TooltipPosition
) {
    // Long text wraps inside the 343dp maximum width instead of widening the bubble.
    val modifier = Modifier
        .background(color = colors.backgroundColor, RoundedCornerShape(TooltipCornerRadius.default))
        .widthIn(max = 343.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text.toAnnotatedString(),
            modifier = Modifier
                .padding(
                    TooltipSpacing.paddingX,
                    TooltipSpacing.paddingY
                )
                .semantics {
                    // Accessibility services get the plain text, and the assertive live region
                    // makes them announce it as soon as it appears.
                    contentDescription = text.toString()
                    liveRegion = LiveRegionMode.Assertive
                },
            color = colors.contentColor,
            style = ZestTextStyle.bodyMediumRegular
        )
    }
    // Uses correctedPosition rather than the requested position, so the arrow follows the position
    // value stored in that shared state.
    TooltipArrow(
        tooltipPosition = correctedPosition,
        arrowPosition = arrowPosition,
        tooltipSize = tooltipSize,
        backgroundColor = colors.backgroundColor
    )
}
