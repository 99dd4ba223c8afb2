/*
 * Everything the email field shows: its text, placeholder, state, feedback message, trailing icon
 * and remove-button label.
 */
package com.zendemex.sharingpanel.ui.model

import androidx.compose.ui.text.input.TextFieldValue

data class EmailInputUiModel(
    val email: TextFieldValue,
    val placeholder: String,
    val emailInputState: EmailInputState = EmailInputState.Default,
    val feedbackMessage: String?,
    val trailingIcon: InputTrailingIcon?,
    val removeInputButtonText: String,
    val isInputEnabled: Boolean = true
) {
    companion object {
        /**
         * Starting model with blank texts, no feedback or icon, the Default state, and input
         * enabled through the isInputEnabled default.
         */
        val EMPTY = EmailInputUiModel(
            email = TextFieldValue(),
            placeholder = "",
            emailInputState = EmailInputState.Default,
            feedbackMessage = null,
            trailingIcon = null,
            removeInputButtonText = ""
        )
    }
}
