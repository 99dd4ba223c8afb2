/*
 * Validates every email input in a command and emits one event with the full list. Valid inputs
 * are kept as they are. Invalid ones are copied with a validation error state and a localised
 * message.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.ValidateEmailInputs
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent.Internal.EmailValidated
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationError
import com.zendemex.presentation.validation.extensions.validateAsEmail
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class SharingPanelValidateEmailInputsMiddleware(
    private val stringProvider: StringProvider,
) : SimpleMiddleware<ValidateEmailInputs, SharingPanelEvent.Internal> {

    override fun execute(command: ValidateEmailInputs): Observable<SharingPanelEvent.Internal> {
        // Mapping keeps the order and size of the input list, so the event lists one entry per
        // input in the same position.
        val mappedEmailInputs = command.emailInputs.map { emailInput ->
            val validationResult = emailInput.email.text.validateAsEmail()
            when (validationResult) {
                is StringValidationResult.Success -> emailInput
                is StringValidationResult.Error -> {
                    // Only the state and the feedback message are replaced; every other field,
                    // including the typed email, is copied over.
                    emailInput.copy(
                        emailInputState = EmailInputState.Error.Validation,
                        feedbackMessage = getErrorMessage(validationResult),
                    )
                }
            }
        }

        return Observable.just(EmailValidated(mappedEmailInputs))
    }

    /**
     * Blank and null input share the empty-field message. Any other validation reason gets the
     * format message.
     */
    private fun getErrorMessage(validationResult: StringValidationResult.Error): String =
        when (validationResult.reason) {
            is ValidationError.BlankInput, ValidationError.NullInput ->
                stringProvider.getString("hellofriends.sharingPanel.input.emptyError")
            else ->
                stringProvider.getString("hellofriends.sharingPanel.input.formatError")
        }

    companion object
}
