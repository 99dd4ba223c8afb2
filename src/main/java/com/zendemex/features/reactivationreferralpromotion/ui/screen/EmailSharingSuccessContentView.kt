/*
 * Renders the email-sharing success screen: a poster image at the top and three stacked full-width
 * actions at the bottom. All text and the poster come from the EmailSuccessContentUiModel, and
 * each button only forwards its tap to the matching callback, so the caller decides what happens
 * next.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.reactivationreferralpromotion.ui.model.EmailSuccessContentUiModel

@Composable
internal fun EmailSharingSuccessContentView(
    uiModel: EmailSuccessContentUiModel,
    onSeeUpcomingMealsClick: () -> Unit,
    onGoBackToSummaryClick: () -> Unit,
    onSendAnotherFreeBoxClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = uiModel.poster),
            contentDescription = "",
            modifier = Modifier.padding(top = ZestSpacing.medium_1),
        )
        // Takes all the height left over in the Column, which pushes the three buttons to the
        // bottom edge whatever the poster's height.
        Spacer(modifier = Modifier.weight(1f))
        // fillMaxWidth runs before the padding, so each button spans the full width minus small_2
        // on each side, with small_2 below it.
        ZestButton(
            text = uiModel.seeUpcomingMealsCta,
            onClick = onSeeUpcomingMealsClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ZestSpacing.small_2)
                .padding(horizontal = ZestSpacing.small_2),
        )
        ZestOutlinedButton(
            text = uiModel.summaryCta,
            onClick = onGoBackToSummaryClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ZestSpacing.small_2)
                .padding(horizontal = ZestSpacing.small_2),
        )
        // The last button uses the larger medium_2 bottom padding, leaving more room below the
        // stack than between its buttons.
        ZestTextButton(
            text = uiModel.sendAnotherFreeBoxCta,
            onClick = onSendAnotherFreeBoxClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ZestSpacing.medium_2)
                .padding(horizontal = ZestSpacing.small_2),
        )
    }
}
