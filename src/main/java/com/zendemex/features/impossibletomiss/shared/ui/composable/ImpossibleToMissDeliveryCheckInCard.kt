/*
 * Renders a rounded, elevated delivery check-in card whose content is stacked in one column: an
 * optional image, an optional looping Lottie animation, a start-aligned title and subtitle, and an
 * optional outlined support button. The caller's flags choose which parts appear, and the paddings
 * of the title and subtitle shift so that spacing stays even for each combination. The same
 * iconRes is handed to the image as a drawable and to the animation as a raw resource, and onClick
 * reaches only the button.
 */
package com.zendemex.features.impossibletomiss.shared.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.deliverycheckin.R

@Composable
fun ImpossibleToMissDeliveryCheckInCard(
    modifier: Modifier,
    title: String,
    subtitle: String,
    buttonTitle: String,
    iconRes: Int,
    showImage: Boolean = false,
    showButton: Boolean,
    boldSubtitle: Boolean,
    showAnimation: Boolean = false,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied first, then the outer padding and a minimum width of 284dp,
    // so the card is never narrower than that unless the incoming constraints force it.
    ZestCard(
        modifier = modifier
            .padding(ZestSpacing.extraExtraSmall)
            .defaultMinSize(minWidth = 284.dp),
        backgroundColor = ZestColor.Functional.neutral200,
        shapeConfiguration =
            ShapeConfiguration(
                cornerRadius = ZestCornerRadius.medium,
                corneredPosition = CorneredPosition.ALL_CORNERS,
            ),
        elevation = ZestElevation.small,
        content = {
            Column(
                modifier =
                    Modifier
                        .padding(start = ZestSpacing.small_2, end = ZestSpacing.small_2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (showImage) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .padding(top = ZestSpacing.medium_3, bottom = ZestSpacing.extraSmall),
                    )
                }
                // Draws at a fixed 100dp square above the title, using iconRes as a raw animation
                // resource rather than a drawable.
                if (showAnimation) {
                    LottieAnimation(
                        iconRes,
                        Modifier
                            .padding(ZestSpacing.none)
                            .size(100.dp),
                    )
                }
                // The image already adds extraSmall padding below itself, so the title drops its
                // top gap when the image is shown. The animation has no such padding, so the title
                // keeps medium_2 above it in that case.
                Text(
                    modifier =
                        Modifier
                            .align(Alignment.Start)
                            .padding(
                                top = if (showImage) ZestSpacing.none else ZestSpacing.medium_2,
                                bottom = ZestSpacing.extraSmall,
                            ),
                    text = title,
                    style = ZestTextStyle.headlineMedium,
                )
                // When the button follows, the subtitle drops its bottom gap because the button
                // brings small_2 above and medium_2 below itself. The space at the bottom of the
                // card is therefore medium_2 with or without the button.
                Text(
                    modifier = Modifier.align(Alignment.Start).padding(bottom = if (showButton) 0.dp else ZestSpacing.medium_2),
                    text = subtitle,
                    style = if (boldSubtitle) ZestTextStyle.bodyMediumBold else ZestTextStyle.bodyMediumRegular,
                )
                if (showButton) {
                    DeliverySupportButton(buttonTitle, onClick)
                }
            }
        },
    )
}

/**
 * This private overload takes a resource id, which is how calls in this file are told apart from
 * the library's LottieAnimation that takes a composition and a progress lambda. It loads the
 * composition, drives its progress, and then hands both to the library overload.
 */
@Composable
private fun LottieAnimation(
    animationRes: Int,
    modifier: Modifier,
) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(animationRes),
    )

    // The flag starts as true and is not written anywhere in this function, so the animation
    // always plays and repeats forever.
    val isVisible = remember { mutableStateOf(true) }
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever,
        isPlaying = isVisible.value,
    )

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier,
    )
}

/**
 * The button fills the card's width and shows the delivery truck icon before its text. Its fill
 * matches the card's neutral200 background, and the text and 8-size border use primary600, which
 * gives it an outlined look.
 */
@Composable
private fun DeliverySupportButton(
    buttonTitle: String,
    onClick: () -> Unit,
) {
    ZestButton(
        buttonTitle,
        onClick,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = ZestSpacing.small_2,
                    bottom = ZestSpacing.medium_2,
                ),
        icon = ButtonIcon(R.drawable.ic_delivery_truck, IconAlignment.TextStart),
        colors =
            ZestButtonColors(
                containerColor = ZestColor.Functional.neutral200,
                contentColor = ZestColor.Functional.primary600,
            ),
        border = ZestBorderStroke.Small_8(ZestColor.Functional.primary600),
    )
}
