/*
 * Renders an editable personal-info settings screen from a PersonalInfoUiModel and reports every
 * user action through callbacks. PersonalInfoScreen keeps local editable copies of four text
 * values, reset whenever a new model arrives, and returns only the first and last name text when
 * the update button is pressed. The model's flags decide whether the optional rows appear:
 * password buttons, social login switches, notifications and account deletion. Private helpers
 * draw the repeated row styles, and ClickableBox and each social switch draw a divider above
 * themselves.
 */
package com.zendemex.features.personalinfo.ui.screen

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.component.inputfield.ColorConfiguration
import com.zendemex.design.component.inputfield.InputFieldTestTag
import com.zendemex.design.component.inputfield.ZestInputField
import com.zendemex.design.component.switchx.ZestSwitch
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.personalinfo.ui.model.DeleteAccountUiModel
import com.zendemex.features.personalinfo.ui.model.PersonalInfoUiModel

/**
 * Holds no state of its own except in-progress text edits. Every button, row and switch forwards
 * to the matching callback, so any outcome (saved names, toggled switches, errors) must come back
 * in a new model.
 */
@Composable
fun PersonalInfoScreen(
    model: PersonalInfoUiModel,
    onUpdateAccountButtonClick: (firstName: String, lastName: String) -> Unit,
    onResetPasswordButtonClick: () -> Unit,
    onChangeEmailButtonClick: () -> Unit,
    onChangePasswordButtonClick: () -> Unit,
    onEmailPreferencesButtonClick: () -> Unit,
    onNotificationsButtonClick: () -> Unit,
    onFacebookSwitchChange: (Boolean) -> Unit,
    onGoogleSwitchChange: (Boolean) -> Unit,
    onDeleteAccountButtonClick: () -> Unit
) {
    // Keying remember on model rebuilds these states whenever a model that is not equal to the
    // previous one arrives, which discards unsaved edits. For example, if the user types "Ann" and
    // a new model with firstNameValue "Jo" arrives, the field shows "Jo" again.
    val customerId: MutableState<TextFieldValue> =
        remember(model) { mutableStateOf(TextFieldValue(model.customerIdValue)) }
    val firstName: MutableState<TextFieldValue> =
        remember(model) { mutableStateOf(TextFieldValue(model.firstNameValue)) }
    val lastName: MutableState<TextFieldValue> =
        remember(model) { mutableStateOf(TextFieldValue(model.lastNameValue)) }
    val credits: MutableState<TextFieldValue> =
        remember(model) { mutableStateOf(TextFieldValue(model.creditsValue)) }

    // The outer column paints the neutral200 background. Only the inner column is padded, so the
    // rows below it span the full width edge to edge.
    Column(
        modifier = Modifier.background(Functional.neutral200),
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
                color = Functional.primary600,
                style = ZestTextStyle.bodyMediumBold
            )

            Spacer(modifier = Modifier.size(ZestSpacing.medium_1))

            // An empty firstNameError means no error. Any non-empty text both turns the field into
            // its error state and is shown as the validation message.
            ZestInputField(
                value = firstName.value,
                onValueChange = { firstName.value = it },
                placeholder = null,
                label = model.firstNameLabel,
                validationMessage = model.firstNameError,
                colorConfiguration = ColorConfiguration.default,
                testTag = InputFieldTestTag(
                    validationMessage = "personal_info_first_name_input_field_test_tag"
                ),
                isError = model.firstNameError.isNotEmpty()
            )

            ZestInputField(
                value = lastName.value,
                onValueChange = { lastName.value = it },
                placeholder = null,
                label = model.lastNameLabel,
                validationMessage = model.lastNameError,
                colorConfiguration = ColorConfiguration.default,
                testTag = InputFieldTestTag(
                    validationMessage = "personal_info_last_name_input_field_test_tag"
                ),
                isError = model.lastNameError.isNotEmpty()
            )

            // The no-op onValueChange together with readOnly keeps the customer id fixed at the
            // model value. The state only changes when a new model rebuilds it.
            ZestInputField(
                value = customerId.value,
                onValueChange = { },
                placeholder = null,
                label = model.customerIdLabel,
                validationMessage = null,
                colorConfiguration = ColorConfiguration.default,
                readOnly = true
            )

            Spacer(modifier = Modifier.size(ZestSpacing.medium_1))

            ZestInputField(
                value = credits.value,
                onValueChange = { },
                placeholder = null,
                label = model.creditsLabel,
                validationMessage = null,
                colorConfiguration = ColorConfiguration.default,
                readOnly = true
            )

            Spacer(modifier = Modifier.size(ZestSpacing.medium_2))

            // Sends the currently edited text, not the model's original values. Validation
            // feedback for these names can only reach the screen through firstNameError and
            // lastNameError in a later model.
            ZestPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = model.updateAccountButtonText,
                onClick = { onUpdateAccountButtonClick(firstName.value.text, lastName.value.text) },
                testTags = ButtonTestTags(
                    root = "personal_info_update_account_button_test_tag"
                )
            )

            // The spacer sits inside the condition, so no extra gap is left when the reset button
            // is hidden.
            if (model.customerLoginUiModel.showResetPasswordButton) {
                Spacer(modifier = Modifier.size(ZestSpacing.medium_2))
                ZestPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = model.customerLoginUiModel.resetPasswordButtonText,
                    onClick = onResetPasswordButtonClick,
                )
            }
        }

        // The change-email row is the only login row drawn regardless of any flag. The
        // change-password row below it appears only when showChangePasswordButton is true.
        ClickableBox(onClick = onChangeEmailButtonClick, text = model.customerLoginUiModel.changeEmailButtonText)
        if (model.customerLoginUiModel.showChangePasswordButton) {
            ClickableBox(
                onClick = onChangePasswordButtonClick,
                text = model.customerLoginUiModel.changePasswordButtonText,
                testTag = "personal_info_change_password_button_test_tag"
            )
        }

        // When showSocialAccountSection is false, the title and both switches are skipped, even if
        // the individual switch flags are set.
        if (model.customerLoginUiModel.showSocialAccountSection) {
            SocialSection(
                model = model,
                onFacebookSwitchChange = onFacebookSwitchChange,
                onGoogleSwitchChange = onGoogleSwitchChange,
            )
        }

        ClickableBox(onClick = onEmailPreferencesButtonClick, text = model.emailPreferencesButtonText)

        // Passes the model's accessibility string, so screen readers can be given a description
        // for this row that differs from its visible text.
        if (model.notificationChannelsUiModel.showNotificationsButton) {
            ClickableBox(
                onClick = onNotificationsButtonClick,
                text = model.notificationChannelsUiModel.notificationsButtonText,
                accessibility = model.notificationChannelsUiModel.notificationsButtonAccessibility
            )
        }

        ZestDivider()
        Spacer(modifier = Modifier.size(ZestSpacing.medium_2))

        // Only the Enabled variant carries deleteAccountText. Any other variant renders neither
        // the delete button nor its trailing spacer, leaving the divider and the spacer above as
        // the end of the screen.
        if (model.deleteAccountUiModel is DeleteAccountUiModel.Enabled) {
            ZestSecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = (model.deleteAccountUiModel as DeleteAccountUiModel.Enabled).deleteAccountText,
                onClick = onDeleteAccountButtonClick,
                colors = ZestButtonDefaults.ColorPresets.secondaryNegative.copy(
                    backgroundColor = Functional.neutral100
                ),
                border = ZestBorderStroke.Small_8(Functional.neutral500),
                cornerRadius = ZestCornerRadius.none,
                testTags = ButtonTestTags(root = "")
            )
            Spacer(modifier = Modifier.size(ZestSpacing.medium_2))
        }
    }
}

/**
 * Always draws a divider and the section title. Each switch whose flag is set then adds its own
 * divider above it, so if both flags are false only the title appears.
 */
@Composable
private fun SocialSection(
    model: PersonalInfoUiModel,
    onFacebookSwitchChange: (Boolean) -> Unit,
    onGoogleSwitchChange: (Boolean) -> Unit
) {
    ZestDivider()
    SocialSectionTitle(title = model.customerLoginUiModel.socialAccountSectionTitle)
    if (model.customerLoginUiModel.showFacebookSwitch) {
        ZestDivider()
        SocialLoginSwitch(
            isChecked = model.customerLoginUiModel.facebookSwitchChecked,
            text = model.customerLoginUiModel.facebookSwitchText,
            onSocialLoginSwitchChange = onFacebookSwitchChange
        )
    }
    if (model.customerLoginUiModel.showGoogleSwitch) {
        ZestDivider()
        SocialLoginSwitch(
            isChecked = model.customerLoginUiModel.googleSwitchChecked,
            text = model.customerLoginUiModel.googleSwitchText,
            onSocialLoginSwitchChange = onGoogleSwitchChange
        )
    }
}

/**
 * Uses a larger top padding than the bottom, which separates the title from the divider above and
 * keeps it close to the first switch.
 */
@Composable
private fun SocialSectionTitle(title: String) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ZestSpacing.small_2,
                    top = ZestSpacing.medium_2,
                    end = ZestSpacing.small_2,
                    bottom = ZestSpacing.small_2
                ),
            text = title,
            color = Functional.primary600,
            style = ZestTextStyle.bodyMediumBold
        )
    }
}

/**
 * Stateless: isChecked comes from the caller, so the switch only appears flipped once the callback
 * leads to a model with the new value. Tapping anywhere on the row calls onSocialLoginSwitchChange
 * with the opposite of isChecked.
 */
@Composable
private fun SocialLoginSwitch(
    isChecked: Boolean,
    text: String,
    onSocialLoginSwitchChange: (value: Boolean) -> Unit
) {
    // Making the whole row toggleable with Role.Switch lets a tap on the label flip the switch,
    // and gives accessibility services a single switch node for the row.
    Row(
        modifier = Modifier
            .background(Functional.neutral100)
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
        // weight(1f) gives the label all width not used by the switch. Limiting it to one
        // ellipsized line stops long text from pushing the switch off the row.
        Text(
            modifier = Modifier
                .weight(weight = 1f)
                .padding(
                    top = ZestSpacing.small_2,
                    end = ZestSpacing.small_2,
                    bottom = ZestSpacing.small_2
                ),
            text = text,
            style = ZestTextStyle.bodyMediumRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The switch's own semantics are cleared so accessibility services do not report a second,
        // duplicate switch inside the toggleable row. Its onCheckedChange still forwards direct
        // taps to the same callback.
        ZestSwitch(
            modifier = Modifier.clearAndSetSemantics { },
            checked = isChecked,
            enabled = true,
            onCheckedChange = onSocialLoginSwitchChange,
        )
    }
}

/**
 * Empty defaults mean "not set": no test tag is attached and no content description is set.
 */
@Composable
private fun ClickableBox(
    onClick: () -> Unit,
    text: String,
    accessibility: String = "",
    testTag: String = ""
) {
    ZestDivider()
    // The clickable modifier follows the background and fillMaxWidth, so the whole full-width row
    // responds to taps, not just the text.
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(Functional.neutral100)
            .clickable(onClick = onClick)
            .let {
                // The test tag is attached only when supplied, so rows called without one, such as
                // change email, carry no tag at all.
                if (testTag.isNotEmpty()) it.testTag(testTag) else it
            },
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ZestSpacing.small_2,
                    vertical = ZestSpacing.small_2
                ).let {
                    // A content description is added to the text only when a non-empty
                    // accessibility string is passed. Otherwise accessibility services use the
                    // visible text as is.
                    if (accessibility.isNotEmpty()) {
                        it.semantics { contentDescription = accessibility }
                    } else {
                        it
                    }
                },
            style = ZestTextStyle.bodyMediumRegular
        )
    }
}
