/*
 * Renders a fixed-height, tappable wallet promotion card from a WalletEntryPointUiModel. The left
 * column shows an optional reminder badge, a headline message and a tertiary button. The right
 * area plays a Lottie animation. The card's clickable modifier and the button both receive the
 * same onWalletEntryPointClick callback. The private composables below each draw one part, and
 * only the animation keeps remembered state.
 */
package com.zendemex.core.customerwallet.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zendemex.core.customerwallet.R
import com.zendemex.core.customerwallet.model.WalletEntryPointUiModel
import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestTertiaryButton
import com.zendemex.design.component.card.ZestStaticCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun WalletEntryPoint(
    walletEntryPointUiModel: WalletEntryPointUiModel,
    modifier: Modifier = Modifier,
    onWalletEntryPointClick: () -> Unit,
) {
    // The caller's modifier comes first, so its settings wrap the fixed sizing. Because padding
    // precedes height, the 128dp applies inside the padding, making the card medium_1 taller
    // overall. The clickable added below also excludes that padding.
    val cardModifier = modifier
        .fillMaxWidth()
        .padding(start = ZestSpacing.small_2, end = ZestSpacing.small_2, top = ZestSpacing.medium_1)
        .height(128.dp)

    ZestStaticCard(
        modifier = cardModifier.clickable { onWalletEntryPointClick() },
        backgroundColor = ZestColor.Functional.success100,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // Weights 0.6 and 0.4 split the row's available width between text and animation. For
            // example, a 300dp row gives 180dp to this column and 120dp to the Box.
            Column(
                modifier = Modifier
                    .weight(0.6f)
                    .padding(start = ZestSpacing.small_1, top = ZestSpacing.small_1, bottom = ZestSpacing.extraExtraSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Label emits nothing when showReminder is false, so the message then sits at the
                // top of the column.
                Label(walletEntryPointUiModel.label, walletEntryPointUiModel.showReminder)
                Message(walletEntryPointUiModel.message)
                ViewWalletButton(
                    button = walletEntryPointUiModel.button,
                    onWalletEntryPointClick = onWalletEntryPointClick,
                )
            }

            // The wrap-content modifiers come before weight, and the weight still fixes this Box's
            // share of the row.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .weight(0.4f),
                contentAlignment = Alignment.TopStart,
            ) {
                MoneyAnimation()
            }
        }
    }
}

@Composable
private fun MoneyAnimation() {
    // The composition loads asynchronously and stays null until ready, so nothing is drawn at
    // first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.animation_wallet))
    // Playback starts as soon as the composition is available, with the library's default
    // iteration count.
    val preloaderProgress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
    )

    // The offset moves the drawing 26dp right and 30dp down without changing the space measured
    // for it. Progress is passed as a lambda, so each frame's value is read at draw time.
    LottieAnimation(
        modifier = Modifier.offset(26.dp, 30.dp),
        progress = { preloaderProgress },
        composition = composition,
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun Label(label: String, showReminder: Boolean) {
    if (showReminder) {
        // Background is applied before padding, so the circle-shaped pill spans the horizontal
        // padding around the text.
        Text(
            text = label,
            modifier = Modifier
                .background(ZestColor.Functional.error600, shape = CircleShape)
                .padding(horizontal = ZestSpacing.small_1),
            style = ZestTextStyle.bodyExtraSmallRegular,
            color = ZestColor.Functional.neutral100,
        )
    }
}

@Composable
private fun ViewWalletButton(button: String, onWalletEntryPointClick: () -> Unit) {
    // The button is given the same callback as the whole card, so both report through one handler.
    ZestTertiaryButton(
        modifier = Modifier
            .wrapContentWidth()
            .padding(top = ZestSpacing.extraSmall),
        text = button,
        onClick = onWalletEntryPointClick,
        icon = ButtonIcon(icon = R.drawable.ic_arrow_right_outline_24, iconAlignment = IconAlignment.TextEnd),
        size = ZestButtonSize.Large,
        contentPadding = PaddingValues(
            vertical = ZestSpacing.extraSmall,
        ),
    )
}

@Composable
private fun Message(message: String) {
    // The small top padding separates the message from the badge above it.
    Text(
        modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall),
        text = message,
        style = ZestTextStyle.headlineMedium,
    )
}
