/*
 * Renders the reactivation referral promotion screen as one scrollable, horizontally centered
 * column. It shows a title and subtitle from the state's screen model, then up to two content
 * sections. Each section appears only when its model differs from its EMPTY value, so the screen
 * model alone decides whether the share form, the email success view, both or neither are shown.
 * User actions arrive as callbacks and are handed straight to the child views, and the only state
 * kept here is the scroll position.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.reactivationreferralpromotion.ui.model.EmailSuccessContentUiModel
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionState
import com.zendemex.features.reactivationreferralpromotion.ui.model.ShareContentUiModel
import com.zendemex.hellofriends.sharingoptions.domain.model.listener.SharingOptionsListener
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

/**
 * Stateless apart from scrolling. onSeeUpcomingMealsClick is handed to both sections, so the
 * caller cannot tell which one it came from.
 */
@Composable
fun ReactivationReferralPromotionScreen(
    state: ReactivationReferralPromotionState,
    sharingOptionsListener: SharingOptionsListener,
    onSendFreeBoxClick: (EmailInputUiModel) -> Unit,
    onChangeEmail: (TextFieldValue) -> Unit,
    onClearEmail: () -> Unit,
    onUnFocusEmail: () -> Unit,
    onSeeUpcomingMealsClick: () -> Unit,
    onGoBackToSummaryClick: () -> Unit,
    onSendAnotherFreeBoxClick: () -> Unit,
    onRemoveFeedback: () -> Unit,
) {
    // rememberScrollState keeps the scroll offset across recompositions, so the column can grow
    // taller than the screen without being cut off.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The two horizontal paddings add up, so the title is inset by 2 × medium_1 on each side
        // while the subtitle is inset by only one medium_1.
        Text(
            text = state.screenModel.title,
            modifier = Modifier
                .padding(top = ZestSpacing.large_1)
                .padding(horizontal = ZestSpacing.medium_1)
                .padding(horizontal = ZestSpacing.medium_1),
            color = Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineLarge,
        )

        Text(
            text = state.screenModel.subTitle,
            modifier = Modifier
                .padding(top = ZestSpacing.extraSmall)
                .padding(horizontal = ZestSpacing.medium_1),
            color = Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular,
        )

        // The feedback model is rendered only inside this section, so a share model equal to EMPTY
        // hides any feedback too.
        if (state.screenModel.contentShare != ShareContentUiModel.EMPTY) {
            // Sharing option taps go to the listener's onSharingOptionTapped function value, which
            // is read each time this recomposes.
            ShareContentView(
                uiModel = state.screenModel.contentShare,
                feedbackUiModel = state.feedbackUiModel,
                onSendFreeBoxClick = onSendFreeBoxClick,
                onChangeEmail = onChangeEmail,
                onClearEmail = onClearEmail,
                onUnFocusEmail = onUnFocusEmail,
                onSeeUpcomingMealsClick = onSeeUpcomingMealsClick,
                onSharingOptionTapped = sharingOptionsListener.onSharingOptionTapped,
                onRemoveFeedback = onRemoveFeedback,
            )
        }

        // This check does not depend on the share check above, so both sections can be stacked,
        // with share content first.
        if (state.screenModel.contentSuccess != EmailSuccessContentUiModel.EMPTY) {
            EmailSharingSuccessContentView(
                uiModel = state.screenModel.contentSuccess,
                onSeeUpcomingMealsClick = onSeeUpcomingMealsClick,
                onGoBackToSummaryClick = onGoBackToSummaryClick,
                onSendAnotherFreeBoxClick = onSendAnotherFreeBoxClick,
            )
        }
    }
}
