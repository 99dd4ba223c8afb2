/*
 * Maps a failed email validation onto the email input model. It picks one of two localised
 * messages and marks the field as having a validation error.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.mapper

import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationError
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

class ReactivationReferralPromotionEmailErrorMapper(
    private val stringProvider: StringProvider,
) {

    fun apply(emailInput: EmailInputUiModel, validationError: StringValidationResult.Error): EmailInputUiModel {
        // Blank or null input selects the empty-field message. Every other reason, such as a
        // malformed address, falls through to the format message.
        val messageKey = if (validationError.reason is ValidationError.BlankInput ||
            validationError.reason == ValidationError.NullInput) {
            EMAIL_ERROR_EMPTY_KEY
        } else {
            EMAIL_ERROR_FORMAT_KEY
        }

        // copy keeps the typed text, placeholder and trailing icon of the incoming model and
        // replaces only the state and the feedback message.
        return emailInput.copy(
            emailInputState = EmailInputState.Error.Validation,
            feedbackMessage = stringProvider.getString(messageKey)
        )
    }

    companion object {
        private const val EMAIL_ERROR_EMPTY_KEY = "reactivation.referral.promotion.email.error.empty"
        private const val EMAIL_ERROR_FORMAT_KEY = "reactivation.referral.promotion.email.error.format"
    }
}
