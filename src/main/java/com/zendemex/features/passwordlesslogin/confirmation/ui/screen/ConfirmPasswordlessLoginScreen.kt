/*
 * Renders the passwordless-login confirmation screen entirely from a
 * ConfirmPasswordlessLoginState. Every string comes from state.screenModel, and every user action
 * is passed straight to a lambda the caller supplies, so the screen keeps no state of its own. The
 * layout is a toolbar stacked above a centered column holding a title, a message, an image, an
 * optional open-email button, a resend link and a loading spinner. The toolbar is a private
 * composable that places a back-arrow icon button next to the title text.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.passwordlesslogin.R
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginState

/**
 * Stateless entry point. The caller recomposes it with a new state, and the two flags
 * canOpenEmailApp and isLoading decide which optional pieces appear.
 */
@Composable
internal fun ConfirmPasswordlessLoginScreen(
    state: ConfirmPasswordlessLoginState,
    onOpenEmailAppButtonClick: () -> Unit,
    onBackPressed: () -> Unit,
    onResendEmailClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ConfirmPasswordlessToolbar(title = state.screenModel.toolbarTitle, onBackPressed = onBackPressed)
        // The inner column centers its children horizontally, while the outer column keeps the
        // toolbar aligned to the start.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
            Text(
                text = state.screenModel.confirmationTitle,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.headlineSmall
            )
            Spacer(modifier = Modifier.height(ZestSpacing.small_2))
            Text(
                text = state.screenModel.confirmationMessage,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodyMediumRegular
            )
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            val modifier = Modifier.size(ZestSpacing.extraExtraLarge).fillMaxWidth()
            Image(
                painter = painterResource(R.drawable.email_sent),
                contentDescription = null,
                modifier = modifier
            )
            Spacer(modifier = Modifier.height(ZestSpacing.medium_2))
            // When canOpenEmailApp is false, the button is left out entirely, but the spacers
            // around it are still laid out.
            if (state.canOpenEmailApp) {
                ZestButton(
                    text = state.screenModel.openEmailAppButtonText,
                    onClick = onOpenEmailAppButtonClick,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = ZestSpacing.small_2)
                )
            }
            Spacer(modifier = Modifier.height(ZestSpacing.small_2))
            // The resend action is plain clickable text rather than a button. It is not disabled
            // while isLoading is true, so each tap calls onResendEmailClick again. The test tag
            // lets UI tests find it.
            Text(
                text = state.screenModel.resendEmailButtonText,
                modifier = Modifier.clickable(onClick = onResendEmailClick).testTag("RESEND_BUTTON_TEST_TAG"),
                style = ZestTextStyle.bodyMediumBold
            )
            // The spinner is added below the existing content instead of replacing it, so the
            // title, message and actions stay visible during loading.
            if (state.isLoading) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(vertical = ZestSpacing.small_2),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ZestProgressIndicator()
                }
            }
        }
    }
}

@Composable
private fun ConfirmPasswordlessToolbar(title: String, onBackPressed: () -> Unit) {
    // The bar's height is fixed at ZestSpacing.large_1, and its test tag lets UI tests locate the
    // toolbar.
    TopAppBar(
        modifier = Modifier.fillMaxWidth().height(ZestSpacing.large_1).testTag("CONFIRM_PASSWORDLESS_TOOL_BAR"),
        backgroundColor = ZestColor.Functional.primary600,
        content = {
            ConfirmPasswordlessLoginToolbarIcon(onBackPressed)
            Spacer(modifier = Modifier.width(ZestSpacing.medium_1))
            Text(
                text = title,
                color = ZestColor.Functional.neutral100,
                style = ZestTextStyle.bodyLargeBold
            )
        }
    )
}

@Composable
private fun ConfirmPasswordlessLoginToolbarIcon(onBackPressed: () -> Unit) {
    // The transparent background lets only the neutral100 arrow show against the primary600
    // toolbar.
    ZestIconButton(
        icon = R.drawable.toolbar_back_arrow,
        onClick = onBackPressed,
        colors = ZestButtonColors(
            backgroundColor = ZestColor.Functional.transparent,
            contentColor = ZestColor.Functional.neutral100
        )
    )
}
