/*
 * Builds the sharing panel's initial body: one empty email input plus the localized button texts.
 * The same empty-input builder is public, so callers can add further blank inputs that match the
 * first.
 */
package com.zendemex.features.sharingpanel.ui.mvi.mapper

import androidx.compose.ui.text.input.TextFieldValue
import com.zendemex.features.sharingpanel.R
import com.zendemex.features.sharingpanel.ui.model.SharingPanelUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.sharingpanel.ui.model.InputTrailingIcon

class SharingPanelBodyUiMapper(
    private val stringProvider: StringProvider
) {
    /**
     * The body always starts with exactly one email field. Whether the add-another button shows is
     * left to the caller.
     */
    fun getBody(isAddEmailButtonVisible: Boolean) = SharingPanelUiModel(
        emailInputModels = listOf(getEmailInput()),
        addEmailButtonText = stringProvider.getString("hellofriends.sharingPanel.addAnotherFriend"),
        primaryButtonText = stringProvider.getString("hellofriends.sharingPanel.primaryCTA"),
        isAddEmailButtonVisible = isAddEmailButtonVisible
    )

    /**
     * Every new input starts with empty text, the Default state and no feedback. Default is the
     * state the send middleware treats as not yet sent. The trailing icon is a Clear icon with a
     * localized content description.
     */
    fun getEmailInput() = EmailInputUiModel(
        email = TextFieldValue(""),
        placeholder = stringProvider.getString("hellofriends.sharingPanel.input.placeholder"),
        emailInputState = EmailInputState.Default,
        feedbackMessage = null,
        trailingIcon = InputTrailingIcon.Clear(
            icon = R.drawable.ic_circle_close_filled_24,
            contentDescription = stringProvider.getString("hellofriends.sharingPanel.input.clear")
        ),
        removeInputButtonText = stringProvider.getString("hellofriends.sharingPanel.input.remove")
    )

    companion object
}
