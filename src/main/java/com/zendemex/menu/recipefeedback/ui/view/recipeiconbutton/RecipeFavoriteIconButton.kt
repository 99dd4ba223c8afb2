/*
 * Draws the favorite toggle as a 36dp Lottie animation and passes taps to the caller. While idle,
 * the shown frame comes from the model: progress 0.5 for favorite and 1.0 otherwise. A tap sets a
 * remembered flag. After that, each later change of isFavorite plays the animation once, and the
 * animatable's own progress is shown while it plays.
 */
package com.zendemex.menu.recipefeedback.ui.view.recipeiconbutton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.menu.recipefeedback.R
import com.zendemex.menu.recipefeedback.ui.model.RecipeFavoriteUiModel

@Composable
internal fun RecipeFavoriteIconButton(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    model: RecipeFavoriteUiModel,
    onRecipeIconButtonClick: () -> Unit = {}
) {
    // When hidden, nothing is composed, so the remembered tap flag and animatable are dropped and
    // start fresh when shown again.
    if (isVisible) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_favorite))
        val lottieAnimatable = rememberLottieAnimatable()
        // Only animate after the user has tapped the button
        val canAnimate = remember { mutableStateOf(false) }

        LottieAnimation(
            composition = composition,
            progress = {
                if (lottieAnimatable.isPlaying) lottieAnimatable.progress else model.toProgress()
            },
            modifier = modifier
                .testTag("TAG_RECIPE_FAVORITE_ICON_BUTTON")
                .padding(ZestSpacing.extraSmall)
                .size(36.dp)
                .clickable(
                    onClick = {
                        onRecipeIconButtonClick()
                        canAnimate.value = true
                    }
                ),
            alignment = Alignment.Center
        )

        // Keyed on isFavorite, so this runs on first composition and on every flip; the flag check
        // stops it from playing before any tap.
        LaunchedEffect(model.isFavorite) {
            if (canAnimate.value.not()) return@LaunchedEffect

            lottieAnimatable.animate(composition)
        }
    }
}

/**
 * Example: favorite shows the frame at 0.5, and not favorite shows the final frame at 1.0.
 */
private fun RecipeFavoriteUiModel.toProgress(): Float = if (isFavorite) 0.5f else 1.0f
