/*
 * Builds a referral sharing screen in Compose: an animation header, an email form with a send
 * button, and a footer with social sharing options and a link to upcoming meals. ShareContentView
 * reads all content from one ShareContentUiModel and holds no state of its own; each user action
 * leaves through a callback. Email edits, clears and focus loss go to the caller, which must
 * supply an updated model for the field to change on screen.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.reactivationreferralpromotion.ui.model.ShareContentUiModel
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.ui.model.FeedbackBarUiModel
import com.zendemex.hellofriends.sharingoptions.ui.view.HelloFriendsSharingOptions
import com.zendemex.hellofriends.sharingoptions.ui.view.SharingOptionsFeedbackBar
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.sharingpanel.ui.view.EmailInput

@Composable
internal fun ShareContentView(
    uiModel: ShareContentUiModel,
    feedbackUiModel: FeedbackBarUiModel?,
    onSendFreeBoxClick: (EmailInputUiModel) -> Unit,
    onChangeEmail: (TextFieldValue) -> Unit,
    onClearEmail: () -> Unit,
    onUnFocusEmail: () -> Unit,
    onSeeUpcomingMealsClick: () -> Unit,
    onSharingOptionTapped: (SharingOptionType) -> Unit,
    onRemoveFeedback: () -> Unit
) {
    // The weighted Spacer below takes any height the column has left over, pushing the footer to
    // the bottom when the parent gives spare height.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .padding(top = ZestSpacing.small_2)
                .padding(horizontal = ZestSpacing.medium_1)
                .height(240.dp)
                .fillMaxWidth()
        ) {
            // matchParentSize makes the animation fill the 240dp box minus its padding without
            // changing the box's own measured size.
            LottieAnimation(uiModel.animationRes, Modifier.matchParentSize())
        }
        EmailSharing(uiModel, onSendFreeBoxClick, onChangeEmail, onClearEmail, onUnFocusEmail)
        Spacer(modifier = Modifier.weight(1f))
        Footer(uiModel, feedbackUiModel, onSharingOptionTapped, onSeeUpcomingMealsClick, onRemoveFeedback)
    }
}

@Composable
private fun Footer(
    uiModel: ShareContentUiModel,
    feedbackUiModel: FeedbackBarUiModel?,
    onSharingOptionTapped: (SharingOptionType) -> Unit,
    onSeeUpcomingMealsClick: () -> Unit,
    onRemoveFeedback: () -> Unit
) {
    // A Box layers its children, so the title box and the feedback bar, both large_2 tall and full
    // width, occupy the same slot, with the bar drawn on top.
    Box(modifier = Modifier.padding(top = ZestSpacing.small_2)) {
        // The title sits at the bottom centre of this fixed-height box.
        Box(modifier = Modifier.height(ZestSpacing.large_2).fillMaxWidth()) {
            Text(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = uiModel.manualSharing.socialOptionsTitle,
                style = ZestTextStyle.bodySmallBold
            )
        }
        // With a null feedback model no bar is drawn and the title stays visible.
        if (feedbackUiModel != null) {
            SharingOptionsFeedbackBar(Modifier.height(ZestSpacing.large_2).fillMaxWidth(), feedbackUiModel, onRemoveFeedback)
        }
    }
    // Footer emits these children without a wrapper, so they stack vertically inside
    // ShareContentView's Column below the title box.
    HelloFriendsSharingOptions(
        uiModel.manualSharing.sharingOptionsUiModel,
        ZestColor.Functional.neutral100,
        Modifier.padding(bottom = ZestSpacing.small_2).padding(horizontal = ZestSpacing.medium_1),
        onSharingOptionTapped
    )
    ZestTextButton(
        text = uiModel.manualSharing.seeUpcomingMealsCta,
        onClick = onSeeUpcomingMealsClick,
        modifier = Modifier.fillMaxWidth().padding(bottom = ZestSpacing.medium_2).padding(horizontal = ZestSpacing.medium_1)
    )
}

@Composable
private fun EmailSharing(
    uiModel: ShareContentUiModel,
    onSendFreeBoxClick: (EmailInputUiModel) -> Unit,
    onChangeEmail: (TextFieldValue) -> Unit,
    onClearEmail: () -> Unit,
    onUnFocusEmail: () -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = ZestSpacing.medium_1), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = uiModel.manualSharing.title,
            modifier = Modifier.padding(top = ZestSpacing.extraSmall).fillMaxWidth(),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Start,
            style = ZestTextStyle.bodySmallBold
        )
        // The input cannot be removed here: removal is disabled and its callback does nothing.
        EmailInput(
            modifier = Modifier,
            model = uiModel.manualSharing.emailInputUiModel,
            onRemoveInput = {},
            onChangeInput = onChangeEmail,
            onClearInput = onClearEmail,
            isRemoveEnabled = false,
            onUnFocusInput = onUnFocusEmail
        )
        // The click passes the email model from the uiModel this call was composed with, so it
        // sends whatever the caller last fed back.
        ZestButton(
            uiModel.manualSharing.sendNowCtaText,
            { onSendFreeBoxClick(uiModel.manualSharing.emailInputUiModel) },
            Modifier.padding(top = ZestSpacing.small_2).align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * This wrapper shares the library's function name, so the library call below is fully qualified to
 * avoid calling itself.
 */
@Composable
private fun LottieAnimation(animationRes: Int, modifier: Modifier) {
    // The composition loads asynchronously; its value is null until the raw resource is parsed,
    // and the change in value triggers recomposition.
    com.airbnb.lottie.compose.LottieAnimation(rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes)).value, modifier)
}
