/*
 * Draws the opt-out choice as a centred column: a poster, then a title and body text taken from
 * the state's screen model, then buttons. When isError is set, a single button labelled with
 * errorCta replaces the two choices and fires the same callback as the credit choice. Otherwise a
 * primary keep-wine button and a secondary credit button are shown. The composable holds no state
 * of its own; it only reads the state it is given and passes clicks to the two callbacks.
 */
package com.zendemex.features.challengenakedwine.optout.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutState

/**
 * Only screenModel, isError and isInProgress shape the output; shouldDismiss, shouldNavigateToRAF,
 * entryPoint and challenge are not read here.
 */
@Composable
fun OptOutScreen(
    state: OptOutState,
    onKeepWineRewardClick: () -> Unit,
    onWantCreditRewardClick: () -> Unit,
) {

    // Top, bottom and horizontal padding are applied as separate calls, which together give
    // medium_1 on every side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ZestSpacing.medium_1)
            .padding(bottom = ZestSpacing.medium_1)
            .padding(horizontal = ZestSpacing.medium_1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Poster
        Image(
            modifier = Modifier.size(104.dp),
            painter = painterResource(id = state.screenModel.poster),
            contentScale = ContentScale.FillBounds,
            contentDescription = null,
        )

        // Info title
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZestSpacing.small_2),
            text = state.screenModel.title,
            style = ZestTextStyle.bodyMediumBold,
            textAlign = TextAlign.Center,
        )

        // Info text
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZestSpacing.extraExtraSmall),
            text = state.screenModel.text,
            style = ZestTextStyle.bodyMediumRegular,
            textAlign = TextAlign.Center,
        )

        // CTAs
        if (state.isError) {

            // In the error case, this button calls onWantCreditRewardClick and shows Loading while
            // isInProgress is true, and the keep-wine action cannot be reached until isError
            // clears. Outside the error case, only the credit button switches to Loading; the
            // keep-wine button gets no state argument and keeps its default.
            ZestPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ZestSpacing.small_2),
                text = state.screenModel.errorCta,
                onClick = onWantCreditRewardClick,
                state = if (state.isInProgress) ZestButtonState.Loading else ZestButtonState.Enabled,
            )
        } else {

            // Keep wine reward CTA
            ZestPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ZestSpacing.small_2),
                text = state.screenModel.keepWineRewardCTA,
                onClick = onKeepWineRewardClick,
            )

            // Want credit reward CTA
            ZestSecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ZestSpacing.extraSmall),
                text = state.screenModel.wantCreditCTA,
                onClick = onWantCreditRewardClick,
                state = if (state.isInProgress) ZestButtonState.Loading else ZestButtonState.Enabled,
            )
        }
    }
}
