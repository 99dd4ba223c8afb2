/*
 * Draws a centred popup column for a manual credit result: a media block on top, then an optional
 * title and message, then up to two full-width buttons. MediaContent picks the media type from the
 * result state. It shows a static image for failure, a looping Lottie animation while loading, and
 * a single-play animation otherwise. The screen keeps no state, and each button click goes
 * straight to the caller's callback.
 */
package com.zendemex.features.manualcreditpopup.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import coil.compose.rememberAsyncImagePainter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupUiModel
import com.zendemex.features.manualcreditpopup.ui.model.UiCreditResult

@Composable
fun ManualCreditPopupScreen(
    screenModel: ManualCreditPopupUiModel,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = ZestSpacing.small_2)
                .padding(top = ZestSpacing.medium_1, bottom = ZestSpacing.medium_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MediaContent(
            icon = screenModel.icon,
            result = screenModel.result,
            modifier =
                Modifier
                    .padding(top = ZestSpacing.medium_1)
                    .size(ZestSpacing.extraLarge_1),
        )
        // The title alone decides whether the text block appears, so a model with a title must
        // also carry a message, because the message is read with !! and a null message would
        // throw.
        if (screenModel.title != null) {
            Text(
                text = screenModel.title,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = ZestSpacing.medium_1),
                textAlign = TextAlign.Center,
                style = ZestTextStyle.headlineMedium,
            )
            Text(
                text = screenModel.message!!,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = ZestSpacing.extraSmall),
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodyMediumRegular,
            )
            // This gap appears only after the text block; without a title, the buttons sit
            // directly under the media.
            Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
        }
        // A button is shown only when its action is non-null, but the action supplies just the
        // label; the click runs the callback passed to the screen.
        screenModel.primaryButtonAction?.let {
            ZestPrimaryButton(
                text = it.buttonText,
                onClick = onPrimaryButtonClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // This top padding applies even when there is no primary button, so a lone secondary
        // button still gets the extra gap.
        screenModel.secondaryButtonAction?.let {
            ZestSecondaryButton(
                text = it.buttonText,
                onClick = onSecondaryButtonClick,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = ZestSpacing.small_2),
            )
        }
    }
}

/**
 * The icon resource id is used both ways: as the image source for Coil on failure, or as a raw
 * Lottie resource otherwise.
 */
@Composable
private fun MediaContent(
    icon: Int,
    result: UiCreditResult,
    modifier: Modifier,
) {
    // A failure shows a static image; any other state plays the icon as a Lottie animation.
    if (result is UiCreditResult.Failure) {
        // FillBounds stretches the image to the extraLarge_1 square set by the caller's size
        // modifier, even when this distorts its aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(icon),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.FillBounds,
        )
    } else {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(icon))
        if (result is UiCreditResult.Loading) {
            // With Int.MAX_VALUE iterations, the animation keeps looping for as long as the
            // loading state lasts.
            LottieAnimation(
                composition = composition,
                modifier = modifier,
                iterations = Int.MAX_VALUE,
            )
        } else {
            // With default settings, the animation plays once and then holds its final frame.
            val progress by animateLottieCompositionAsState(composition)
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = modifier,
            )
        }
    }
}
