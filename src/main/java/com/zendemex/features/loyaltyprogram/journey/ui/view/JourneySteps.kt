/*
 * Draws the steps of a journey as 100dp drawable tiles with a step number layered on top. Each of
 * the four public step composables puts StepImage and a Text in a Box, changing the drawable, the
 * text colour and where the number sits. CurrentStep also draws a wagon image above both. Every
 * number uses a 24 font size that ignores the system font scale.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.R

@Composable
fun CurrentStep(progress: Int, modifier: Modifier = Modifier) {
    // Box children draw in declaration order, so later children cover earlier ones. Unless the
    // modifier sets a size, the Box wraps its 100dp images.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        StepImage(R.drawable.current_step)

        // Here 24.nonScaledSp divides by the font scale. At scale 1.5 it yields 16.sp, which the
        // scale multiplies back to the size 24sp has at scale 1.
        Text(
            text = progress.toString(),
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    bottom = ZestSpacing.extraSmall
                )
                .align(Alignment.BottomCenter),
            color = ZestColor.Functional.neutral600,
            style = ZestTextStyle.headlineLarge.copy(fontSize = 24.nonScaledSp)
        )

        // The wagon is declared last, so it draws over the step image and the number.
        Image(
            painter = painterResource(R.drawable.wagon),
            contentDescription = null,
            modifier = Modifier.size(100.dp)
        )
    }
}

/**
 * Only PrizeStep lets the caller choose the drawable and text colour. It anchors the number at the
 * top centre, while the other steps place it from the bottom.
 */
@Composable
fun PrizeStep(progress: Int, textColor: Color, @DrawableRes drawableResId: Int, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        StepImage(drawableResId)

        Text(
            text = progress.toString(),
            modifier = Modifier.wrapContentSize().align(Alignment.TopCenter),
            color = textColor,
            style = ZestTextStyle.headlineLarge.copy(fontSize = 24.nonScaledSp)
        )
    }
}

@Composable
fun EmptyStep(progress: Int, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        StepImage(R.drawable.empty_step)

        Text(
            text = progress.toString(),
            modifier = Modifier
                .wrapContentSize()
                .offset(
                    y = (-20).dp
                )
                .align(Alignment.BottomCenter),
            color = ZestColor.Expanded.grey800,
            style = ZestTextStyle.headlineLarge.copy(fontSize = 24.nonScaledSp)
        )
    }
}

@Composable
fun PastStep(progress: Int, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        StepImage(R.drawable.past_step)

        Text(
            text = progress.toString(),
            modifier = Modifier
                .wrapContentSize()
                .offset(
                    y = (-31).dp
                )
                .align(Alignment.BottomCenter),
            color = ZestColor.Expanded.brown900,
            style = ZestTextStyle.headlineLarge.copy(fontSize = 24.nonScaledSp)
        )
    }
}

// Font size that ignores the user's font scale setting
@get:Composable
val Int.nonScaledSp: TextUnit
    get() = (this / LocalDensity.current.fontScale).sp

/**
 * Shared background for every step. Its null content description marks the image as decorative for
 * accessibility.
 */
@Composable
private fun StepImage(@DrawableRes drawableResId: Int) {
    Image(
        painter = painterResource(drawableResId),
        contentDescription = null,
        modifier = Modifier.size(100.dp)
    )
}
