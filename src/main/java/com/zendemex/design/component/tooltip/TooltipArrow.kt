/*
 * Draws a tooltip's triangular pointer on a Canvas. TooltipArrow takes a pixel offset from
 * arrowOffset, which uses the tooltip's measured size. It takes a canvas size and rotation from
 * arrowSize. InnerTooltipArrowImpl then fills a triangle with rounded corners plus a flat patch
 * over its base. TooltipPosition picks the side the arrow sits on, and ArrowPosition picks the
 * spot along that side.
 */
package com.zendemex.design.component.tooltip

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * The offset modifier comes before the size added inside InnerTooltipArrowImpl, so offsets are
 * measured in pixels from the tooltip's origin.
 */
@Composable
fun TooltipArrow(
    tooltipPosition: TooltipPosition,
    arrowPosition: ArrowPosition,
    tooltipSize: IntSize,
    backgroundColor: Color
) {
    InnerTooltipArrowImpl(
        modifier = Modifier.arrowOffset(
            tooltipPosition = tooltipPosition,
            arrowPosition = arrowPosition,
            tooltipSize = tooltipSize,
        ),
        tooltipPosition = tooltipPosition,
        backgroundColor = backgroundColor
    )
}

@Composable
private fun InnerTooltipArrowImpl(
    modifier: Modifier,
    tooltipPosition: TooltipPosition,
    backgroundColor: Color
) {
    Canvas(
        modifier = modifier.arrowSize(tooltipPosition),
        onDraw = {
            val rect = Rect(offset = Offset.Zero, size = this.size)
            val isRtl = tooltipPosition == TooltipPosition.Left || tooltipPosition == TooltipPosition.Right
            val path = Path().apply {
                // For Left and Right, the apex of the 8 by 16 dp canvas sits at the middle of its
                // right edge, and the base runs along its left edge.
                if (isRtl) {
                    moveTo(rect.centerRight.x, rect.centerRight.y)
                    lineTo(rect.topLeft.x, rect.topLeft.y)
                    lineTo(rect.bottomLeft.x, rect.bottomLeft.y)
                } else {
                    // Otherwise the apex is at top center, giving an upward triangle that
                    // topArrowSize rotates to point down.
                    moveTo(rect.topCenter.x, rect.topCenter.y)
                    lineTo(rect.bottomRight.x, rect.bottomRight.y)
                    lineTo(rect.bottomLeft.x, rect.bottomLeft.y)
                }
                close()
            }
            val shadowPath = Path().apply {
                if (isRtl) {
                    // At 1x density on 8 by 16 px, this covers (4, 4), (4, about 12.03), (0, 16)
                    // and (0, 0). Dividing the absolute y by 1.33 relies on the rect starting at
                    // the origin.
                    moveTo(rect.topCenter.x, rect.topCenter.y + rect.height / 4f)
                    lineTo(rect.bottomCenter.x, rect.bottomCenter.y / 1.33f)
                    lineTo(rect.bottomLeft.x, rect.bottomLeft.y)
                    lineTo(rect.topLeft.x, rect.topLeft.y)
                } else {
                    // On 16 by 8 px, this traces (4, 4), (about 12.03, 4), (16, 8) and (0, 8), a
                    // trapezoid over the lower half.
                    moveTo(rect.centerLeft.x + rect.width / 4f, rect.centerLeft.y)
                    lineTo(rect.centerRight.x / 1.33f, rect.centerRight.y)
                    lineTo(rect.bottomRight.x, rect.bottomRight.y)
                    lineTo(rect.bottomLeft.x, rect.bottomLeft.y)
                }
                close()
            }

            // The triangle is drawn with rounded corners, then its base is filled flat again.
            this.drawContext.canvas.drawOutline(
                outline = Outline.Generic(path),
                paint = Paint().apply {
                    color = backgroundColor
                    // The radius is a seventh of the longer side, about 2.3 px for 16 px, and it
                    // rounds all three corners.
                    pathEffect = PathEffect.cornerPathEffect(radius = rect.maxDimension / 7)
                }
            )
            this.drawPath(
                path = shadowPath,
                color = backgroundColor
            )
        }
    )
}

private fun Modifier.arrowOffset(
    tooltipPosition: TooltipPosition,
    arrowPosition: ArrowPosition,
    tooltipSize: IntSize
) = composed {
    // At 1x density these truncate to 8 and 16 px, matching the arrow's dp sizes.
    val arrowHalfSize = with(LocalDensity.current) { 8.dp.toPx() }.toInt()
    val arrowPadding = with(LocalDensity.current) { 16.dp.toPx() }.toInt()

    // Candidate offsets for the start, center and end arrow positions.
    val offsets = when (tooltipPosition) {
        // For example, at 1x density with a 200 by 100 px tooltip, Start gives (16, 100), Center
        // (92, 100) and End (168, 100), just below the tooltip's bottom edge.
        TooltipPosition.Top,
        TooltipPosition.TopStart,
        TooltipPosition.TopEnd,
        TooltipPosition.TopCenter -> listOf(
            IntOffset(arrowPadding, tooltipSize.height),
            IntOffset(tooltipSize.width / 2 - arrowHalfSize, tooltipSize.height),
            IntOffset(tooltipSize.width - arrowPadding - 2 * arrowHalfSize, tooltipSize.height),
        )

        // The arrow sits just past the right edge. For a 100 px tall tooltip, the y values are 6,
        // 42 and 100 - 8 - 12 = 80.
        TooltipPosition.Start,
        TooltipPosition.Left -> listOf(
            IntOffset(tooltipSize.width, (arrowPadding / 2.5).toInt()),
            IntOffset(tooltipSize.width, tooltipSize.height / 2 - arrowHalfSize),
            IntOffset(
                tooltipSize.width,
                tooltipSize.height - arrowPadding / 2 - (arrowHalfSize * 1.5).toInt()
            ),
        )

        // An x of -arrowHalfSize places the 8 px wide arrow flush against the tooltip's left edge.
        TooltipPosition.Right,
        TooltipPosition.End -> listOf(
            IntOffset(-arrowHalfSize, (arrowPadding / 2.5).toInt()),
            IntOffset(-arrowHalfSize, tooltipSize.height / 2 - arrowHalfSize),
            IntOffset(
                -arrowHalfSize,
                tooltipSize.height - arrowPadding / 2 - (arrowHalfSize * 1.5).toInt()
            ),
        )

        // Dynamic is treated like Bottom: the arrow sits flush above the top edge at y =
        // -arrowHalfSize.
        TooltipPosition.Bottom,
        TooltipPosition.Dynamic,
        TooltipPosition.BottomCenter -> listOf(
            IntOffset(arrowPadding, -arrowHalfSize),
            IntOffset(tooltipSize.width / 2 - arrowHalfSize, -arrowHalfSize),
            IntOffset(tooltipSize.width - arrowPadding - 2 * arrowHalfSize, -arrowHalfSize),
        )
    }

    // The indices follow the Start, Center, End declaration order.
    val offsetValue = when (arrowPosition) {
        ArrowPosition.Start -> offsets[0]
        ArrowPosition.Center -> offsets[1]
        ArrowPosition.End -> offsets[2]
    }

    // The lambda form applies the offset at placement.
    Modifier.offset { offsetValue }
}

/**
 * The rotation turns the upward triangle to point down, away from the tooltip.
 */
private fun Modifier.topArrowSize(): Modifier =
    then(Modifier.size(16.dp, 8.dp).rotate(180f))

private fun Modifier.bottomArrowSize(): Modifier =
    then(Modifier.size(16.dp, 8.dp))

private fun Modifier.startArrowSize(): Modifier =
    then(Modifier.size(8.dp, 16.dp))

private fun Modifier.endArrowSize(): Modifier =
    then(Modifier.size(8.dp, 16.dp).rotate(180f))

/**
 * Right and End get the narrow size rotated 180 degrees, so their triangle points left.
 */
private fun Modifier.arrowSize(tooltipPosition: TooltipPosition) = then(
    when (tooltipPosition) {
        TooltipPosition.Top,
        TooltipPosition.TopStart,
        TooltipPosition.TopEnd,
        TooltipPosition.TopCenter -> Modifier.topArrowSize()
        TooltipPosition.Start,
        TooltipPosition.Left -> Modifier.startArrowSize()
        TooltipPosition.Right,
        TooltipPosition.End -> Modifier.endArrowSize()
        TooltipPosition.Bottom,
        TooltipPosition.BottomCenter,
        TooltipPosition.Dynamic -> Modifier.bottomArrowSize()
    }
)
