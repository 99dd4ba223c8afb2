package com.zendemex.design.component.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing

private val LargeStrokeWidth = 4.dp

private val OtherStrokeWidth = 2.dp

internal val SizeExtraSmall: Dp = 16.dp
internal val SizeSmall: Dp = 24.dp
internal val SizeMedium: Dp = 32.dp
internal val SizeLarge: Dp = 64.dp

/**
 * Progress indicator component of the Zest Design System.
 *
 * @param size [ProgressSize] size of the indicator
 * @param modifier [Modifier] to be applied to the layout.
 * @param style [ProgressStyle] progress color.
 * */

@Composable
fun ZestProgressIndicator(
    size: ProgressSize,
    modifier: Modifier = Modifier,
    style: ProgressStyle = ProgressStyle.primary
) {
    val progressWidth = progressWidthBySize(size)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The size goes on the indicator, not the Box, so a caller's modifier can add padding
        // without changing the spinner's diameter.
        CircularProgressIndicator(
            modifier = Modifier.size(size.value),
            color = style.progressColor,
            strokeWidth = progressWidth,
            strokeCap = StrokeCap.Round
        )
    }
}

/**
 * Only Large (64.dp) gets the 4.dp stroke. ExtraSmall, Small and Medium all fall through to 2.dp.
 */
private fun progressWidthBySize(size: ProgressSize): Dp = when (size) {
    ProgressSize.Large -> LargeStrokeWidth
    else -> OtherStrokeWidth
}

/**
 * Progress indicator component of the Zest Design System.
 *
 * @param modifier [Modifier] to be applied to the layout.
 * @param style [ZestProgressStyle] progress colors and background color.
 * */

@Composable
fun ZestProgressIndicator(
    modifier: Modifier = Modifier,
    style: ZestProgressStyle = ZestProgressStyle.Styles.default
) {
    val backgroundColor = style.backgroundColor
    // The backdrop is drawn only for a visible color. Unspecified or either transparent color
    // leaves the modifier untouched.
    CircularProgressIndicator(
        modifier = if (backgroundColor != Color.Unspecified &&
            backgroundColor != ZestColor.Functional.transparent &&
            backgroundColor != Color.Transparent
        ) {
            // Background comes before padding, so the circle fills the full 56.dp and the spinner
            // sits inset by ZestSpacing.extraSmall.
            modifier
                .size(56.dp)
                .background(style.backgroundColor, CircleShape)
                .padding(ZestSpacing.extraSmall)
        } else {
            modifier
        },
        color = style.progressColor
    )
}
