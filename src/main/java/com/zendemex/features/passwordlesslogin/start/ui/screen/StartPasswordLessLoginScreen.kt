/*
 * Draws the first step of a passwordless sign-in in Compose: a toolbar with a back icon and title,
 * a message, an email field, an action button and, while loading, a progress indicator. The public
 * screen function only forwards to the private body, which places the toolbar above a padded form
 * column. Titles, hint, error text, button state and the loading flag all come from
 * StartPasswordlessLoginState. The only local state is the typed email, which is passed to
 * onGetLinkButtonClicked when the button is pressed. A tap on the back icon goes straight to
 * onBackPressed.
 */
package com.zendemex.features.passwordlesslogin.start.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.component.inputfield.ColorConfiguration
import com.zendemex.design.component.inputfield.ZestInputField
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.passwordlesslogin.R
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginState

/**
 * Holds the whole layout: a full-size neutral background column whose first child is the toolbar
 * and whose second is the form with horizontal padding.
 */
@Composable
private fun StartPasswordlessBody(
    state: StartPasswordlessLoginState,
    onBackPressed: () -> Unit,
    onGetLinkButtonClicked: (email: String) -> Unit
) {
    // Keying remember on state.email keeps the user's typing across recompositions, but resets the
    // field whenever a new state brings a different email. For example, if the user types "a@b"
    // while state.email stays "", the text is kept. If a state with email "x@y" arrives, the field
    // shows "x@y" and the typed text is lost.
    var emailValue by remember(state.email) { mutableStateOf(TextFieldValue(state.email)) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ZestColor.Functional.neutral100
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StartPasswordlessToolbar(state, onBackPressed)
        Column(
            modifier = Modifier.padding(
                horizontal = ZestSpacing.small_2,
                vertical = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The message is shown with top padding only, so it sits directly under the toolbar
            // edge of the form column.
            Text(
                text = state.screenModel.message,
                modifier = Modifier.padding(
                    top = ZestSpacing.small_2,
                    bottom = 0.dp,
                    start = 0.dp,
                    end = 0.dp,
                ),
                style = ZestTextStyle.bodyMediumBold,
            )

            // Shows state.errorMessage under the field; the text comes only from
            // state, so clearing it needs a new state rather than an edit here.
            ZestInputField(
                value = emailValue,
                onValueChange = {
                    emailValue = it
                },
                label = state.screenModel.emailHint,
                validationMessage = state.errorMessage,
                colorConfiguration = ColorConfiguration.default,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = ZestSpacing.medium_1,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                textfieldModifier = Modifier.semantics { contentDescription = state.screenModel.emailHint },
                isError = state.isErrorEnabled
            )

            // The click sends emailValue.text, the locally edited text, not state.email, so the
            // caller receives what is currently in the field. Whether the button can be pressed
            // depends only on screenModel.buttonState.
            ZestButton(
                text = state.screenModel.buttonText,
                onClick = { onGetLinkButtonClicked(emailValue.text) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = ZestSpacing.medium_1,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                state = state.screenModel.buttonState,
                testTags = ButtonTestTags("START_PASSWORDLESS_BUTTON_TEST_TAG")
            )
            // The indicator is added under the button rather than replacing the form, so the field
            // and button stay on screen while isLoading is true.
            if (state.isLoading) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = ZestSpacing.small_2
                        ),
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
 * This is the public entry point. It holds no state of its own, and the caller owns both the state
 * and the two callbacks.
 */
@Composable
fun StartPasswordlessLoginScreen(
    state: StartPasswordlessLoginState,
    onBackPressed: () -> Unit,
    onGetLinkButtonClicked: (email: String) -> Unit
) {
    StartPasswordlessBody(
        state,
        onBackPressed,
        onGetLinkButtonClicked
    )
}

@Composable
private fun StartPasswordlessToolbar(
    state: StartPasswordlessLoginState,
    onBackPressed: () -> Unit
) {
    // TopAppBar lays out its content in a row, so the back icon, the spacer and the title appear
    // left to right. The bar's height is fixed to ZestSpacing.large_1, so the title and icon must
    // fit within it.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(ZestSpacing.large_1),
        backgroundColor = ZestColor.Functional.primary600
    ) {
        ToolbarNavigationIcon(onBackPressed = onBackPressed)
        // This keeps a medium_1 gap between the back icon and the title text.
        Spacer(Modifier.width(ZestSpacing.medium_1))
        Text(
            text = state.screenModel.title,
            color = ZestColor.Functional.neutral100,
            style = ZestTextStyle.bodyLargeBold
        )
    }
}

/**
 * The back button is drawn with a transparent background and neutral100 content, so only the arrow
 * shows against the primary600 bar.
 */
@Composable
private fun ToolbarNavigationIcon(onBackPressed: () -> Unit) {
    // The testTag string is the key used to find this button in the semantics tree, so any lookup
    // by that tag must match it exactly.
    ZestIconButton(
        icon = R.drawable.toolbar_back_arrow,
        onClick = onBackPressed,
        modifier = Modifier.testTag("START_PASSWORD_BACK_BUTTON_TEST_TAG"),
        colors = ZestButtonColors(
            backgroundColor = ZestColor.Functional.transparent,
            contentColor = ZestColor.Functional.neutral100
        )
    )
}
