/*
 * Draws a dashed rounded-rectangle outline around caller content, on a Surface that has the same
 * corner radius and a fill colour. The corner radius and stroke width are converted from Dp to
 * pixels with the current density. The dashes are drawn in drawBehind on a full-size Box, so they
 * sit beneath the centred content.
 */
package com.zendemex.design.component.dashborderbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline

@Composable
public fun DashBorderBox(
    modifier: Modifier = Modifier,
    surfaceColor: Color = ZestColor.Functional.transparent,
    strokeColor: Color = ZestColor.Functional.neutral500,
    strokeWidth: Dp = ZestOutline.small,
    cornerRadius: Dp = ZestCornerRadius.small,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // drawRoundRect takes the corner radius in pixels. For example, 4.dp at density 2 gives 8px.
    val cornerRadiusInPx = with(density) { cornerRadius.toPx() }

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        color = surfaceColor,
    ) {
        val strokeWidthPx = with(LocalDensity.current) { strokeWidth.toPx() }
        // The dash intervals are raw pixels, not dp: 10px drawn, then 8px gap. Phase 0 starts the
        // path with a dash, and the dash length does not scale with screen density.
        val stroke =
            Stroke(
                width = strokeWidthPx,
                pathEffect =
                    PathEffect.dashPathEffect(
                        intervals = floatArrayOf(10f, 8f),
                        phase = 0f,
                    ),
            )
        // fillMaxSize makes the outline follow the Surface bounds. The stroke is centred on the
        // Box edge, so only its inner half lies inside the Box.
        Box(
            modifier =
                Modifier.fillMaxSize().drawBehind {
                    drawRoundRect(
                        brush = SolidColor(strokeColor),
                        cornerRadius = CornerRadius(cornerRadiusInPx),
                        style = stroke,
                    )
                },
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}
