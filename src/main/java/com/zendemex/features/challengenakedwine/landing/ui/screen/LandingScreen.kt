/*
 * Renders a scrollable landing page from a LandingUiModel, with a fixed-height coloured header
 * above a padded lower section. LandingScreen is the only public entry point. It stacks ContentTop
 * over ContentBottom in one vertically scrolling column and passes three click callbacks down to
 * them. The screen keeps no state except its scroll position. All text, resources and the
 * in-progress flag come from the model, and every user action leaves through a callback.
 */
package com.zendemex.features.challengenakedwine.landing.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.component.tag.ZestTagTextOnly
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.challengenakedwine.R
import com.zendemex.features.challengenakedwine.landing.ui.model.ChallengeCardUiModel
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

/**
 * Builds the header: two decorative patterns, a centred title, offer tag and optional animation,
 * plus a close icon in the top-right corner.
 */
@Composable
private fun ContentTop(modifier: Modifier, model: LandingUiModel, onCloseClick: () -> Unit) {
    // The height is fixed at 345dp whether or not the animation is present, so the header does not
    // shrink when topAnimation is null.
    Box(modifier = modifier.height(345.dp).fillMaxWidth().background(ZestColor.Functional.error200), contentAlignment = Alignment.TopStart) {
        // Children declared earlier are drawn first, so both pattern images sit beneath the text
        // column; null descriptions keep them out of accessibility.
        Image(painterResource(R.drawable.ic_landing_pattern_left), null, Modifier.align(Alignment.BottomStart))
        Image(painterResource(R.drawable.ic_landing_pattern_right), null, Modifier.align(Alignment.BottomEnd))
        Column(Modifier.padding(top = ZestSpacing.medium_2).padding(horizontal = ZestSpacing.small_2).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(model.title.toAnnotatedString(), color = ZestColor.Functional.neutral800, style = ZestTextStyle.headlineLarge, textAlign = TextAlign.Center)
            // The badge colour is a colour resource id resolved here with colorResource, while the
            // tag's text colour is fixed to grey100.
            ZestTagTextOnly(model.offerBadge.text, colorResource(model.offerBadge.color), null, Modifier.padding(top = ZestSpacing.extraSmall), ZestColor.Expanded.grey100, verticalPadding = ZestSpacing.none, textStyle = ZestTextStyle.bodySmallBold)
            // topAnimation holds a raw resource id; when it is null, nothing is rendered in its
            // slot.
            model.topAnimation?.let { TopAnimation(it, Modifier.padding(top = ZestSpacing.medium_2).height(168.dp)) }
        }
        // Declared last so it draws above the column. The clickable area is the medium_2 square
        // left after padding, and ContentScale.None keeps the drawable at its own size inside it.
        Image(painterResource(R.drawable.ic_close_outline_16), null, modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall, end = ZestSpacing.extraExtraSmall).size(ZestSpacing.medium_2).align(Alignment.TopEnd).clickable { onCloseClick() }, contentScale = ContentScale.None)
    }
}

@Composable
fun LandingScreen(uiModel: LandingUiModel, onSendInviteClick: () -> Unit, onOptOutClick: () -> Unit, onCloseClick: () -> Unit) {
    // Scrolling wraps both sections, so the fixed header scrolls away together with the buttons on
    // short screens.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.Start) {
        ContentTop(Modifier, uiModel, onCloseClick)
        ContentBottom(Modifier, uiModel, onSendInviteClick, onOptOutClick)
    }
}

/**
 * Shows a poster beside a badge, the time left and the card text.
 */
@Composable
private fun ChallengeCard(modifier: Modifier, model: ChallengeCardUiModel) {
    Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // FillBounds stretches the poster to the large_1 square, ignoring its aspect ratio.
        Image(painterResource(model.poster), null, Modifier.size(ZestSpacing.large_1), contentScale = ContentScale.FillBounds)
        Column(Modifier.padding(start = ZestSpacing.extraSmall), horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                ZestTagTextOnly(model.badgeConfiguration.text, colorResource(model.badgeConfiguration.color), null, textColor = ZestColor.Functional.primary600, verticalPadding = ZestSpacing.none, textStyle = ZestTextStyle.bodyExtraSmallBold)
                Text(model.timeLeft, Modifier.padding(start = ZestSpacing.extraSmall), color = ZestColor.Functional.neutral700, style = ZestTextStyle.bodyExtraSmallRegular)
            }
            Text(model.text, Modifier.padding(top = ZestSpacing.extraExtraSmall), style = ZestTextStyle.bodySmallBold)
        }
    }
}

/**
 * Lays out the subtitle, body text, challenge card and the two action buttons, forwarding each
 * button's callback unchanged.
 */
@Composable
private fun ContentBottom(modifier: Modifier, model: LandingUiModel, onSendInviteClick: () -> Unit, onOptOutClick: () -> Unit) {
    // The incoming modifier is extended here, so the caller's modifiers apply before this column's
    // padding.
    Column(modifier.padding(horizontal = ZestSpacing.medium_1).padding(bottom = ZestSpacing.small_2).fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Text(model.subtitle, Modifier.padding(top = ZestSpacing.small_2).fillMaxWidth(), textAlign = TextAlign.Justify, style = ZestTextStyle.headlineMedium)
        Text(model.text, Modifier.padding(top = ZestSpacing.extraSmall), textAlign = TextAlign.Justify, style = ZestTextStyle.bodyMediumRegular)
        ChallengeCard(Modifier.padding(top = ZestSpacing.small_2), model.challengeCardUiModel)
        // While isInProgress is true the primary button shows its Loading state; otherwise it is
        // Enabled.
        ZestPrimaryButton(model.sendInviteCTA, onSendInviteClick, modifier = Modifier.fillMaxWidth().padding(top = ZestSpacing.small_2), state = if (model.isInProgress) ZestButtonState.Loading else ZestButtonState.Enabled)
        ZestSecondaryButton(model.optOutCTA, onOptOutClick, Modifier.fillMaxWidth().padding(top = ZestSpacing.extraSmall))
    }
}

@Composable
private fun TopAnimation(animationRes: Int, modifier: Modifier) {
    // The composition state's value is null until the raw resource has loaded, and once loaded the
    // animation loops without end.
    LottieAnimation(rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes)).value, modifier, iterations = LottieConstants.IterateForever)
}
