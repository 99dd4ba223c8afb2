/*
 * Renders an account-editing settings screen in Compose from one EditAccountUiModel: editable
 * first and last name fields, a read-only customer id, optional buttons, and a list of tappable
 * rows and social login switches. The two name edits live in local state keyed on the model, and
 * only the update button sends their current text out. Every other tap goes straight to a caller
 * lambda. Nothing here changes the model, so visibility flags and switch positions change only
 * when the caller supplies a new model. The private helpers below draw the repeated row shapes.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.component.inputfield.ColorConfiguration
import com.zendemex.design.component.inputfield.InputFieldTestTag
import com.zendemex.design.component.inputfield.ZestInputField
import com.zendemex.design.component.switchx.ZestSwitch
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
@Suppress("LongParameterList", "NestedBlockDepth")
fun EditAccountScreen(
    model: EditAccountUiModel,
    onUpdateAccountButtonClick: (String, String) -> Unit,
    onResetPasswordButtonClick: () -> Unit,
    onChangeEmailButtonClick: () -> Unit,
    onChangePasswordButtonClick: () -> Unit,
    onEmailPreferencesButtonClick: () -> Unit,
    onNotificationsButtonClick: () -> Unit,
    onFacebookSwitchChange: (Boolean) -> Unit,
    onGoogleSwitchChange: (Boolean) -> Unit
) {
    // remember(model) compares keys with equals, so when the caller passes a model that is not
    // equal to the last one, all three fields reset to the model's values and any unsaved typing
    // is lost.
    var customerId by remember(model) { mutableStateOf(TextFieldValue(model.customerIdValue)) }
    var firstName by remember(model) { mutableStateOf(TextFieldValue(model.firstNameValue)) }
    var lastName by remember(model) { mutableStateOf(TextFieldValue(model.lastNameValue)) }

    Column(
        modifier = Modifier.background(color = ZestColor.Functional.neutral200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.medium_2
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = model.personalDataSectionTitle,
                color = ZestColor.Functional.primary600,
                style = ZestTextStyle.bodyMediumBold
            )

            Spacer(modifier = Modifier.size(ZestSpacing.medium_1))

            // The error message doubles as the error flag: an empty firstNameError means no error
            // state, and any non-empty text both turns the field red and is shown below it.
            ZestInputField(
                value = firstName,
                onValueChange = { firstName = it },
                label = model.firstNameLabel,
                colorConfiguration = ColorConfiguration.default,
                testTag = InputFieldTestTag(root = "edit_account_first_name_input_field_test_tag"),
                isError = model.firstNameError.isNotEmpty(),
                validationMessage = model.firstNameError,
            )

            ZestInputField(
                value = lastName,
                onValueChange = { lastName = it },
                label = model.lastNameLabel,
                colorConfiguration = ColorConfiguration.default,
                testTag = InputFieldTestTag(root = "edit_account_last_name_input_field_test_tag"),
                isError = model.lastNameError.isNotEmpty(),
                validationMessage = model.lastNameError,
            )

            // The no-op onValueChange and enabled = false keep customerId fixed at its initial
            // value; it only changes when the model itself changes.
            ZestInputField(
                value = customerId,
                onValueChange = {},
                label = model.customerIdLabel,
                colorConfiguration = ColorConfiguration.default,
                isError = false,
                enabled = false
            )

            Spacer(modifier = Modifier.size(ZestSpacing.medium_2))

            // Sends the live text of the two name fields, not the model's values; the customer id
            // is never passed, since it cannot be edited here.
            ZestButton(
                text = model.updateAccountButtonText,
                onClick = {
                    onUpdateAccountButtonClick(
                        firstName.text,
                        lastName.text,
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                testTags = ButtonTestTags("edit_account_update_account_button_test_tag")
            )

            // The spacer is inside the condition, so hiding the reset button leaves no extra gap.
            if (model.customerLoginUiModel.showResetPasswordButton) {
                Spacer(modifier = Modifier.size(ZestSpacing.medium_2))

                ZestButton(
                    text = model.customerLoginUiModel.resetPasswordButtonText,
                    onClick = onResetPasswordButtonClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        // Each ClickableBox draws its own top divider, so consecutive rows are separated without
        // dividers placed here.
        ClickableBox(
            text = model.customerLoginUiModel.changeEmailButtonText,
            onClick = onChangeEmailButtonClick
        )

        if (model.customerLoginUiModel.showChangePasswordButton) {
            ClickableBox(
                text = model.customerLoginUiModel.changePasswordButtonText,
                onClick = onChangePasswordButtonClick,
                testTag = "edit_account_change_password_button_test_tag"
            )
        }

        // The social section also starts with its own divider, keeping the row separators
        // consistent whether or not it is shown.
        if (model.customerLoginUiModel.showSocialAccountSection) {
            SocialSection(
                model = model,
                onFacebookSwitchChange = onFacebookSwitchChange,
                onGoogleSwitchChange = onGoogleSwitchChange
            )
        }

        ClickableBox(
            text = model.emailPreferencesButtonText,
            onClick = onEmailPreferencesButtonClick
        )

        if (model.notificationChannelsUiModel.showNotificationsButton) {
            ClickableBox(
                text = model.notificationChannelsUiModel.notificationsButtonText,
                onClick = onNotificationsButtonClick,
                accessibility = model.notificationChannelsUiModel.notificationsButtonAccessibility,
            )
        }

        // ClickableBox only draws a divider above itself, so this one closes off the bottom of the
        // last row.
        ZestDivider()
        Spacer(modifier = Modifier.size(ZestSpacing.medium_2))
    }
}

/**
 * Draws a full-width neutral100 row that responds to taps anywhere in it, topped by a divider. An
 * empty accessibility or testTag string means "not set" and adds nothing.
 */
@Composable
private fun ClickableBox(
    onClick: () -> Unit,
    text: String,
    accessibility: String = "",
    testTag: String = "",
) {
    ZestDivider()

    var modifier = Modifier
        .fillMaxWidth()
        .background(color = ZestColor.Functional.neutral100)
        .clickable(onClick = onClick)

    // The test tag goes on the clickable outer box, so tests that look it up click the whole row
    // rather than only the text.
    if (testTag.isNotEmpty()) {
        modifier = modifier.testTag(testTag)
    }

    Box(
        modifier = modifier,
    ) {
        // This val shadows the outer var. Its padding sits inside the clickable box, so the padded
        // space around the text still counts as part of the tap target.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.small_2
            )

        // With no accessibility text, screen readers read the visible text. A non-empty value is
        // set as the content description of the Text.
        val accessibilityModifier = if (accessibility.isNotEmpty()) {
            modifier.semantics {
                contentDescription = accessibility
            }
        } else {
            modifier
        }

        Text(
            text = text,
            style = ZestTextStyle.bodyMediumRegular,
            modifier = accessibilityModifier
        )
    }
}

@Composable
private fun SocialSection(
    model: EditAccountUiModel,
    onFacebookSwitchChange: (Boolean) -> Unit,
    onGoogleSwitchChange: (Boolean) -> Unit
) {
    // Unlike ClickableBox, the title itself has no background or click handling; only the divider
    // above it matches the rows.
    ZestDivider()

    SocialSectionTitle(model.customerLoginUiModel.socialAccountSectionTitle)

    // Each switch is shown independently, and each gets its own divider above it. With both flags
    // false, only the divider and the title appear.
    if (model.customerLoginUiModel.showFacebookSwitch) {
        ZestDivider()

        SocialLoginSwitch(
            text = model.customerLoginUiModel.facebookSwitchText,
            isChecked = model.customerLoginUiModel.facebookSwitchChecked,
            onSocialLoginSwitchChange = onFacebookSwitchChange
        )
    }

    if (model.customerLoginUiModel.showGoogleSwitch) {
        ZestDivider()

        SocialLoginSwitch(
            text = model.customerLoginUiModel.googleSwitchText,
            isChecked = model.customerLoginUiModel.googleSwitchChecked,
            onSocialLoginSwitchChange = onGoogleSwitchChange
        )
    }
}

/**
 * Pads the title more on top (medium_2) than on the bottom (small_2), so it sits closer to the
 * switches below it.
 */
@Composable
private fun SocialSectionTitle(
    title: String
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = title,
            color = ZestColor.Functional.primary600,
            style = ZestTextStyle.bodyMediumBold,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ZestSpacing.small_2,
                    end = ZestSpacing.small_2,
                    top = ZestSpacing.medium_2,
                    bottom = ZestSpacing.small_2
                )
        )
    }
}

/**
 * Draws a stateless switch row: its position comes only from isChecked. toggleable calls the
 * callback with the opposite value, so tapping a row with isChecked = true sends false. The row
 * stays in the same position until the caller supplies a new model.
 */
@Composable
private fun SocialLoginSwitch(
    isChecked: Boolean,
    text: String,
    onSocialLoginSwitchChange: (Boolean) -> Unit
) {
    // toggleable comes after padding, so the tap area is the row inside the horizontal padding;
    // the background comes before padding and fills the full width.
    Row(
        modifier = Modifier
            .background(color = ZestColor.Functional.neutral100)
            .padding(horizontal = ZestSpacing.small_2)
            .fillMaxWidth()
            .toggleable(
                value = isChecked,
                enabled = true,
                role = Role.Switch,
                onValueChange = onSocialLoginSwitchChange
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take only the width the switch leaves free. With one line and
        // an ellipsis, a long label is cut short instead of pushing the switch off the row.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .weight(1f)
                .padding(
                    top = ZestSpacing.small_2,
                    end = ZestSpacing.small_2,
                    bottom = ZestSpacing.small_2
                ),
            style = ZestTextStyle.bodyMediumRegular
        )

        // clearAndSetSemantics removes the switch's own semantics, so accessibility services find
        // a single Role.Switch toggle (the row) instead of two. Touches on the switch still go to
        // the same callback through onCheckedChange.
        ZestSwitch(
            modifier = Modifier.clearAndSetSemantics {},
            checked = isChecked,
            onCheckedChange = onSocialLoginSwitchChange,
            enabled = true
        )
    }
}
