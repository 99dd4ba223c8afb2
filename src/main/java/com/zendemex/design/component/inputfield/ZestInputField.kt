/*
 * Builds a configurable outlined text input for Compose. A public function passes every argument
 * unchanged to a private implementation, which stacks a Material OutlinedTextField above a row of
 * optional feedback and validation messages. A locally remembered focus flag, set by the field's
 * focus callback, drives the label between regular and bold styles. All text, border, icon and
 * label colors come from one ColorConfiguration mapped through TextFieldDefaults. Optional slots
 * become null lambdas when their input is null, so the field leaves them out, and tags from
 * InputFieldTestTag mark the column, the field and each message for tests.
 */
package com.zendemex.design.component.inputfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.design.foundation.component.inputfield.InputFieldSpacing

/**
 * Horizontal gap on both sides of the leading icon; TrailingIconPadding pads the whole trailing
 * row and also separates the second trailing icon from the first.
 */
private val LeadingIconPadding = InputFieldSpacing.gapX
private val TrailingIconPadding = InputFieldSpacing.padding
/**
 * Space between the bottom of the text field and the message row.
 */
private val MessagesRowPadding = InputFieldSpacing.gapY

/**
 * The field keeps no text of its own, so the caller must feed each onValueChange result back as
 * value or typing has no visible effect; colorConfiguration has no default, so callers pass it by
 * name after the defaulted parameters.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun ZestInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String? = null,
    feedbackMessage: String? = null,
    colorConfiguration: ColorConfiguration,
    modifier: Modifier = Modifier,
    validationMessage: String? = null,
    textfieldModifier: Modifier = Modifier,
    label: String? = null,
    leadingIcon: IconConfiguration? = null,
    trailingIcon: IconConfiguration? = null,
    secondTrailingIcon: IconConfiguration? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    testTag: InputFieldTestTag = InputFieldTestTag(),
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE
) {
    // Arguments go by position, so this list must follow InnerInputField's parameter order
    // exactly; neighbours share types (three nullable Strings, several Booleans, two Modifiers,
    // three icon configs), so a swap would still compile but send values to the wrong place.
    InnerInputField(
        value,
        onValueChange,
        placeholder,
        feedbackMessage,
        validationMessage,
        colorConfiguration,
        isError,
        enabled,
        readOnly,
        modifier,
        textfieldModifier,
        label,
        leadingIcon,
        trailingIcon,
        secondTrailingIcon,
        keyboardOptions,
        keyboardActions,
        visualTransformation,
        singleLine,
        maxLines,
        testTag
    )
}

@Composable
@Suppress("LongMethod", "LongParameterList")
private fun InnerInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String?,
    feedbackMessage: String?,
    validationMessage: String?,
    colorConfiguration: ColorConfiguration,
    isError: Boolean,
    enabled: Boolean,
    readOnly: Boolean,
    modifier: Modifier,
    textfieldModifier: Modifier,
    label: String?,
    leadingIcon: IconConfiguration?,
    trailingIcon: IconConfiguration?,
    secondTrailingIcon: IconConfiguration?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    singleLine: Boolean,
    maxLines: Int,
    testTag: InputFieldTestTag
) {
    // Written by onFocusChanged on the text field and read inside the label lambda; it survives
    // recomposition via remember but is not saved across configuration changes.
    val isFocused = remember { mutableStateOf(false) }
    // Label style keyed by focus state: bold while focused.
    val labelStyle = remember {
        // Holds exactly the keys false and true, so any Boolean lookup finds an entry and the
        // fallback in labelComposable is not reached while both pairs remain.
        mutableStateMapOf(
            Pair(false, ZestTextStyle.bodyMediumRegular),
            Pair(true, ZestTextStyle.bodyMediumBold)
        )
    }

    // modifier styles the outer column that holds the field and messages, while textfieldModifier
    // applies only to the field.
    Column(
        modifier = modifier.testTag(testTag.root),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's textfieldModifier comes first in the chain, so its modifiers wrap the width
        // fill, focus listener and test tag added after it.
        OutlinedTextField(
            modifier = textfieldModifier
                .fillMaxWidth()
                .onFocusChanged { isFocused.value = it.isFocused }
                .testTag(testTag.textField),
            textStyle = ZestTextStyle.bodyMediumRegular,
            enabled = enabled,
            readOnly = readOnly,
            value = value,
            singleLine = singleLine,
            maxLines = maxLines,
            isError = isError,
            label = labelComposable(label, labelStyle, isFocused),
            leadingIcon = leadingIconComposable(leadingIcon),
            trailingIcon = trailingIconComposable(trailingIcon, secondTrailingIcon),
            placeholder = placeholderComposable(placeholder, colorConfiguration),
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onValueChange = onValueChange,
            colors = getTextFieldColors(colorConfiguration)
        )

        // The row is laid out even when both messages are null, so its top padding still adds
        // space under the field; IntrinsicSize.Min sizes it to its tallest message.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .wrapContentHeight()
                .padding(top = MessagesRowPadding),
            horizontalArrangement = feedbackHorizontalArrangement(
                feedbackMessage = feedbackMessage,
                validationMessage = validationMessage
            ),
            verticalAlignment = Alignment.Top
        ) {
            // Its color depends on both enabled and isError; see feedbackColor for the precedence.
            if (feedbackMessage != null) {
                val messageColor = feedbackColor(
                    isError = isError,
                    enabled = enabled,
                    colorConfiguration = colorConfiguration
                )

                FeedbackMessage(
                    message = feedbackMessage,
                    messageColor = messageColor,
                    messageTag = testTag.feedbackMessage
                )
            }
            // Unlike the feedback message, this text ignores isError and only reacts to enabled.
            if (validationMessage != null) {
                ValidationMessage(
                    message = validationMessage,
                    validationTag = testTag.validationMessage,
                    enabled = enabled,
                    colorConfiguration = colorConfiguration
                )
            }
        }
    }
}

/**
 * Picks the row layout from which messages exist: validation only gives End, so it sits on the
 * right; feedback only gives Start; both give SpaceBetween, pushing feedback left and validation
 * right. For example feedbackMessage "Required" with no validation returns Start.
 */
private fun feedbackHorizontalArrangement(feedbackMessage: String?, validationMessage: String?) =
    if (feedbackMessage == null) {
        Arrangement.End
    } else if (validationMessage == null) {
        Arrangement.Start
    } else {
        Arrangement.SpaceBetween
    }

/**
 * Returns null for a null label so the field shows no label slot; the lambda reads isFocused.value
 * when it runs, so a focus change recomposes the label with the bold or regular style.
 */
@Composable
private fun labelComposable(
    label: String?,
    labelStyle: SnapshotStateMap<Boolean, TextStyle>,
    isFocused: MutableState<Boolean>
): @Composable (() -> Unit)? =
    label?.let {
        {
            Text(
                text = label,
                style = labelStyle[isFocused.value] ?: ZestTextStyle.bodyMediumRegular
            )
        }
    }

/**
 * Only the color comes from the configuration; the text style is Text's default.
 */
@Composable
private fun placeholderComposable(
    placeholder: String?,
    colorConfiguration: ColorConfiguration
): @Composable (() -> Unit)? =
    placeholder?.let {
        {
            Text(
                text = placeholder,
                color = colorConfiguration.placeholderColor
            )
        }
    }

/**
 * The trailing slot exists only when trailingIcon is non-null; a secondTrailingIcon given without
 * it is never shown.
 */
@Composable
private fun trailingIconComposable(
    trailingIcon: IconConfiguration?,
    secondTrailingIcon: IconConfiguration?
): @Composable (() -> Unit)? =
    trailingIcon?.let {
        {
            MultipleTrailingIcon(trailingIcon, secondTrailingIcon)
        }
    }

@Composable
private fun leadingIconComposable(leadingIcon: IconConfiguration?): @Composable (() -> Unit)? =
    leadingIcon?.let {
        {
            FieldIcon(leadingIcon, Modifier.padding(horizontal = LeadingIconPadding))
        }
    }

/**
 * secondTrailingIcon is drawn first, to the left, and endTrailingIcon last, so the primary icon
 * stays at the far end.
 */
@Composable
private fun MultipleTrailingIcon(endTrailingIcon: IconConfiguration, secondTrailingIcon: IconConfiguration?) {
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(TrailingIconPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        secondTrailingIcon?.let {
            FieldIcon(
                icon = it,
                modifier = Modifier.padding(end = TrailingIconPadding)
            )
        }
        FieldIcon(endTrailingIcon)
    }
}

/**
 * clickable is outermost, so padding passed in by callers is part of the touch area; enabled is
 * not passed to clickable, so icons still respond when the field is disabled or read-only.
 */
@Composable
private fun FieldIcon(icon: IconConfiguration, modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(icon.icon),
        contentDescription = icon.contentDescription,
        modifier = Modifier
            .clickable { icon.onClick() }
            .then(modifier)
    )
}

/**
 * Focused and unfocused labels share labelColor, so focus shows through the bold label style
 * rather than a color change; the error cursor and error border both use errorFocusedBorderColor,
 * and disabled leading and trailing icons share disabledIconColor.
 */
@Composable
private fun getTextFieldColors(colorConfiguration: ColorConfiguration): TextFieldColors =
    TextFieldDefaults.outlinedTextFieldColors(
        textColor = colorConfiguration.textColor,
        disabledTextColor = colorConfiguration.disabledTextColor,
        cursorColor = colorConfiguration.cursorColor,
        errorCursorColor = colorConfiguration.errorFocusedBorderColor,
        focusedBorderColor = colorConfiguration.focusedBorderColor,
        unfocusedBorderColor = colorConfiguration.unfocusedBorderColor,
        disabledBorderColor = colorConfiguration.disabledBorderColor,
        errorBorderColor = colorConfiguration.errorFocusedBorderColor,
        leadingIconColor = colorConfiguration.leadingIconColor,
        disabledLeadingIconColor = colorConfiguration.disabledIconColor,
        errorLeadingIconColor = colorConfiguration.errorLeadingIconColor,
        trailingIconColor = colorConfiguration.trailingIconColor,
        disabledTrailingIconColor = colorConfiguration.disabledIconColor,
        errorTrailingIconColor = colorConfiguration.errorTrailingIconColor,
        focusedLabelColor = colorConfiguration.labelColor,
        unfocusedLabelColor = colorConfiguration.labelColor,
        disabledLabelColor = colorConfiguration.disabledLabelColor,
        errorLabelColor = colorConfiguration.errorLabelColor
    )

/**
 * The assertive live region makes screen readers announce changes to this text at once,
 * interrupting ongoing speech.
 */
@Composable
private fun FeedbackMessage(message: String, messageColor: Color, messageTag: String) {
    Text(
        modifier = Modifier
            .wrapContentWidth()
            .testTag(messageTag)
            .semantics {
                liveRegion = LiveRegionMode.Assertive
            },
        text = message,
        color = messageColor,
        style = ZestTextStyle.bodySmallRegular
    )
}

/**
 * Disabled takes precedence over error: enabled=false with isError=true yields
 * disabledFeedbackColor, and only an enabled field in error gets errorFeedbackColor.
 */
@Composable
private fun feedbackColor(isError: Boolean, enabled: Boolean, colorConfiguration: ColorConfiguration): Color {
    return when {
        !enabled -> colorConfiguration.disabledFeedbackColor
        isError -> colorConfiguration.errorFeedbackColor
        else -> colorConfiguration.feedbackColor
    }
}

@Composable
private fun ValidationMessage(
    message: String,
    validationTag: String,
    enabled: Boolean,
    colorConfiguration: ColorConfiguration
) {
    // Validation text uses the hint colors, chosen by enabled alone.
    val textColor = if (enabled) {
        colorConfiguration.enabledHintColor
    } else {
        colorConfiguration.disabledHintColor
    }

    Text(
        modifier = Modifier
            .testTag(validationTag)
            .semantics {
                liveRegion = LiveRegionMode.Assertive
            },
        text = message,
        color = textColor,
        style = ZestTextStyle.bodySmallRegular
    )
}
