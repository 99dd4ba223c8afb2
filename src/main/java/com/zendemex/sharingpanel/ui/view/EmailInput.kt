/*
 * Renders one email entry row: an optional remove link above a design-system input field whose
 * text, colors, icon and enabled state come from an EmailInputUiModel. The field edits a local
 * copy of the email, which is reset whenever a different model arrives, and passes each edit to
 * onChangeInput. Focus is requested shortly after the row first composes, and losing focus with
 * text present calls onUnFocusInput. Private helpers map the input state to a color set and build
 * the trailing icon.
 */
package com.zendemex.sharingpanel.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.TextFieldValue
import com.zendemex.design.component.inputfield.IconConfiguration
import com.zendemex.design.component.inputfield.ZestInputField
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.sharingpanel.ui.model.InputTrailingIcon
import kotlinx.coroutines.delay

@Composable
fun EmailInput(
    modifier: Modifier,
    model: EmailInputUiModel,
    onRemoveInput: () -> Unit,
    onChangeInput: (TextFieldValue) -> Unit,
    onClearInput: () -> Unit,
    isRemoveEnabled: Boolean,
    onUnFocusInput: () -> Unit
) {
    // Keyed on model, so a model that is not equal to the previous one replaces any locally typed
    // text with model.email; an equal model keeps the edits across recompositions.
    var textValue by remember(model) {
        mutableStateOf(model.email)
    }
    val focusRequester = remember { FocusRequester() }

    // The constant key makes this run once per entry into composition, requesting focus 200 ms
    // after the row appears.
    LaunchedEffect(true) {
        delay(200)
        focusRequester.requestFocus()
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // The remove link is shown only when isRemoveEnabled is true.
        if (isRemoveEnabled) {
            Text(
                text = model.removeInputButtonText,
                modifier = Modifier.clickable { onRemoveInput() },
                color = ZestColor.Functional.primary600,
                style = ZestTextStyle.bodyExtraSmallBold,
            )
        }

        ZestInputField(
            value = textValue,
            onValueChange = {
                textValue = it
                onChangeInput(it)
            },
            placeholder = model.placeholder,
            feedbackMessage = model.feedbackMessage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ZestSpacing.extraSmall)
                .focusRequester(focusRequester)
                .onFocusChanged { focusState: FocusState ->
                    if (!focusState.isFocused && textValue.text.isNotEmpty()) {
                        // This checks the local textValue, not model.email. onFocusChanged also
                        // reports the first focus state when the modifier is attached, so a
                        // prefilled, unfocused field reaches this call too.
                        onUnFocusInput()
                    }
                },
            colorConfiguration = getColorConfiguration(model.emailInputState),
            trailingIcon = getTrailingIcon(model, onClearInput),
            enabled = model.isInputEnabled,
            isError = model.emailInputState is EmailInputState.Error,
        )
    }
}

/**
 * Both error kinds share the default colors; the red styling comes from isError, which makes the
 * field use the error entries of that configuration.
 */
private fun getColorConfiguration(state: EmailInputState) = when (state) {
    EmailInputState.Default,
    EmailInputState.Error.Server,
    EmailInputState.Error.Validation -> EmailInputColorConfiguration.default
    is EmailInputState.Success -> EmailInputColorConfiguration.success
}

/**
 * Returns no icon when the model has none or when model.email is empty; for example, a Clear icon
 * with an empty email shows nothing. The check reads the model's email, not the locally edited
 * text.
 */
private fun getTrailingIcon(
    uiModel: EmailInputUiModel,
    onClearInput: () -> Unit
): IconConfiguration? = if (uiModel.trailingIcon != null && uiModel.email.text.isNotEmpty()) {
    IconConfiguration(
        icon = uiModel.trailingIcon.icon,
        contentDescription = uiModel.trailingIcon.contentDescription,
        onClick = { getClickAction(uiModel.trailingIcon, onClearInput) }
    )
} else {
    null
}

private fun getClickAction(
    trailingIcon: InputTrailingIcon?,
    onClearInput: () -> Unit
) {
    // Only the Clear variant has an action; any other icon is clickable but does nothing.
    if (trailingIcon is InputTrailingIcon.Clear) {
        onClearInput()
    }
}
