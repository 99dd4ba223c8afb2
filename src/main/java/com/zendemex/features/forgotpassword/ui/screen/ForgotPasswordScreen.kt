/*
 * Draws the forgot-password screen in Compose from a ForgotPasswordState and reports user actions
 * through two callbacks. The public screen passes everything to a private body. That body stacks a
 * toolbar above a header, an email field, a reset button and, while loading, a progress indicator.
 * The typed email is held in local Compose state seeded from state.email and reaches the caller
 * only when the button is tapped. Error text and loading come only from the passed state, so the
 * caller must supply a new state for the screen to show the outcome of a request.
 */
package com.zendemex.features.forgotpassword.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.component.inputfield.ColorConfiguration
import com.zendemex.design.component.inputfield.ZestInputField
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.forgotpassword.R
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordState

/**
 * Public entry point that holds no state of its own and forwards its arguments unchanged to the
 * private body.
 */
@Composable
fun ForgotPasswordScreen(
    state: ForgotPasswordState,
    onResetPasswordClicked: (String) -> Unit,
    onBackPressed: () -> Unit,
) {
    ForgotPasswordBody(
        state = state,
        onResetPasswordClicked = onResetPasswordClicked,
        onBackPressed = onBackPressed,
    )
}

@Composable
private fun ForgotPasswordBody(
    state: ForgotPasswordState,
    onResetPasswordClicked: (String) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The field's text is reset whenever the state's email changes
    val emailState = remember(state.email) { mutableStateOf(TextFieldValue(state.email)) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Functional.neutral100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ForgotPasswordToolbar(
            title = state.forgotPasswordUIModel.forgotPasswordTitle,
            onBackPressed = onBackPressed,
        )

        // The test tag is on this inner column, so tests that find it cover the header, field,
        // button and indicator but not the toolbar.
        Column(
            modifier = Modifier
                .padding(horizontal = ZestSpacing.small_2)
                .testTag("FORGOT_PASSWORD_SCREEN_TEST_TAG"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = state.forgotPasswordUIModel.forgotPasswordHeader,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ZestSpacing.small_2),
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodyMediumBold,
            )

            Spacer(modifier = Modifier.height(ZestSpacing.small_2))

            // Typing writes only to the local emailState; no callback runs per keystroke. The
            // label and feedbackMessage both show the same forgotPasswordEmailAddress text.
            // isError is true only when emailError holds a non-blank string. For example, null, ""
            // or "  " shows no error, while "Invalid email" does.
            ZestInputField(
                value = emailState.value,
                onValueChange = { emailState.value = it },
                label = state.forgotPasswordUIModel.forgotPasswordEmailAddress,
                feedbackMessage = state.forgotPasswordUIModel.forgotPasswordEmailAddress,
                validationMessage = state.emailError,
                colorConfiguration = ColorConfiguration.default,
                isError = state.emailError.isNullOrBlank().not(),
                modifier = Modifier.fillMaxWidth()
            )

            ZestButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ZestSpacing.medium_1),
                onClick = {
                    onResetPasswordClicked(emailState.value.text)
                },
                text = state.forgotPasswordUIModel.forgotPasswordResetBtnTitle,
                colors = ZestButtonColors(
                    backgroundColor = Functional.error600,
                    contentColor = Functional.neutral100
                ),
                testTags = ButtonTestTags(
                    text = "FORGOT_PASSWORD_BUTTON_TEST_TAG",
                ),
            )

            // The indicator is added below the button rather than replacing the form, so the field
            // and button stay visible and usable while loading.
            if (state.isLoading) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = ZestSpacing.small_2),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ZestProgressIndicator()
                }
            }
        }
    }
}

/**
 * Fixed-height bar on the primary600 background, laid out as back icon, then a medium_1 gap, then
 * the title in neutral100.
 */
@Composable
private fun ForgotPasswordToolbar(
    title: String,
    onBackPressed: () -> Unit,
) {

    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(ZestSpacing.large_1),
        backgroundColor = Functional.primary600,
    ) {
        ToolbarNavigationIcon(
            onBackPressed = onBackPressed,
        )
        Spacer(modifier = Modifier.width(ZestSpacing.medium_1))
        Text(
            text = title,
            color = Functional.neutral100,
            style = ZestTextStyle.bodyLargeBold,
        )
    }
}

/**
 * The transparent background lets the toolbar colour show through behind the arrow. A tap calls
 * onBackPressed directly, with no handling in between.
 */
@Composable
private fun ToolbarNavigationIcon(
    onBackPressed: () -> Unit,
) {
    ZestIconButton(
        icon = R.drawable.toolbar_back_arrow,
        onClick = onBackPressed,
        colors = ZestButtonColors(
            backgroundColor = Functional.transparent,
            contentColor = Functional.neutral100,
        )
    )
}
