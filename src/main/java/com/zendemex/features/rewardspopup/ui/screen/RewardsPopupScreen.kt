/*
 * Renders a centered popup body from a RewardsPopupUiModel: a Lottie animation from a raw
 * resource, a title, a message and a full-width confirm button, stacked top to bottom in one
 * column. The screen holds no state of its own. Its only output is the confirm click, which goes
 * straight to the caller's onConfirmButtonClick.
 */
package com.zendemex.features.rewardspopup.ui.screen

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupUiModel

@Composable
fun RewardsPopupScreen(screenModel: RewardsPopupUiModel, onConfirmButtonClick: () -> Unit) {
    // The two chained padding calls add up: small_2 on each side, then medium_1 above and medium_2
    // below the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ZestSpacing.small_2)
            .padding(
                top = ZestSpacing.medium_1,
                bottom = ZestSpacing.medium_2
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This top padding stacks on the column's own top padding, so the gap above the animation
        // is medium_1 twice.
        LottieAnimation(
            animationRes = screenModel.animationRes,
            modifier = Modifier
                .padding(top = ZestSpacing.medium_1)
                .size(150.dp)
        )
        Text(
            text = screenModel.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = ZestSpacing.medium_1
                ),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium
        )
        // The message uses only extraSmall top padding, so it sits closer to the title than the
        // title sits to the animation.
        Text(
            text = screenModel.message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = ZestSpacing.extraSmall
                ),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular
        )
        // size sets both width and height to medium_1, but only the height adds space in this
        // vertical column.
        Spacer(
            modifier = Modifier.size(
                ZestSpacing.medium_1
            )
        )
        ZestPrimaryButton(
            text = screenModel.confirmButtonText,
            onClick = onConfirmButtonClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun LottieAnimation(@RawRes animationRes: Int, modifier: Modifier) {
    // The call is fully qualified so it reaches the library composable rather than this same-named
    // private wrapper.
    com.airbnb.lottie.compose.LottieAnimation(
        composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes)).value,
        modifier = modifier
    )
}
