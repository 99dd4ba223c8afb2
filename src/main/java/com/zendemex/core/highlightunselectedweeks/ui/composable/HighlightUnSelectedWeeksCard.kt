/*
 * Draws a clickable card whose column sits on a stretched background drawable and stacks a looping
 * meal animation, the caller's text and a small looping arrow animation from top to bottom. A
 * private helper loads a raw Lottie resource and repeats it forever, and the public card passes
 * onClick and modifier to the navigational card wrapper and places two helper calls around the
 * text.
 */
package com.zendemex.core.highlightunselectedweeks.ui.composable

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zendemex.core.highlightunselectedweeks.R
import com.zendemex.design.component.card.ZestNavigationalCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
private fun LottieAnimation(
    @RawRes animationRes: Int,
    modifier: Modifier,
) {
    // composition.value stays null while the raw resource is loading, and it is handed unchanged
    // to both the animator and the drawing call below.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    // Starts true and nothing in this function changes it, so playback begins on first composition
    // and keeps looping.
    val isPlaying by remember { mutableStateOf(true) }
    val progress by animateLottieCompositionAsState(
        composition.value,
        isPlaying = isPlaying,
        iterations = LottieConstants.IterateForever,
    )
    // The call is fully qualified so it reaches the library composable rather than this file's
    // private function of the same name, and progress is passed as a lambda that reads the
    // animated state each time it runs.
    com.airbnb.lottie.compose.LottieAnimation(
        composition = composition.value,
        progress = { progress },
        modifier = modifier,
    )
}

@Composable
fun HighlightUnSelectedWeeksCard(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    ZestNavigationalCard(
        onClick = onClick,
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.paint(
                painter = painterResource(id = R.drawable.ic_background),
                contentScale = ContentScale.FillBounds,
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            LottieAnimation(
                animationRes = R.raw.anim_recipe_card_meal,
                modifier = Modifier
                    .padding(start = ZestSpacing.small_2, top = ZestSpacing.large_3)
                    .size(100.dp),
            )
            Text(
                text = text,
                modifier = Modifier.padding(start = ZestSpacing.small_2, top = ZestSpacing.medium_1),
                color = ZestColor.Functional.primary600,
                style = ZestTextStyle.headlineMedium,
            )
            // The bottom padding keeps a gap between the arrow and the card's lower edge.
            LottieAnimation(
                animationRes = R.raw.anim_recipe_card_arrow,
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.small_2,
                        top = ZestSpacing.medium_2,
                        bottom = ZestSpacing.medium_1,
                    )
                    .size(24.dp),
            )
        }
    }
}
