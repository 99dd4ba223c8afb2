/*
 * Builds the updated email input model for each typed change and emits it as one EmailInputChanged
 * event, using only what the command carries.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.middleware

import androidx.compose.ui.text.input.TextFieldValue

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionCommand
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionEvent
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

import io.reactivex.rxjava3.core.Observable

class ReactivationReferralPromotionChangeEmailMiddleware :
    SimpleMiddleware<
        ReactivationReferralPromotionCommand.ChangeEmailInput,
        ReactivationReferralPromotionEvent.Internal,
    > {
    override fun execute(
        command: ReactivationReferralPromotionCommand.ChangeEmailInput,
    ): Observable<ReactivationReferralPromotionEvent.Internal> =
        Observable.just(
            ReactivationReferralPromotionEvent.Internal.EmailInputChanged(
                emailInput =
                    getEmailInputModelForEmailChanged(
                        emailValue = command.emailValue,
                        emailInput = command.emailInput,
                    ),
            ),
        )

    /**
     * A Success state freezes the model, so new input is dropped. Otherwise a change in text
     * resets the state to Default and clears the feedback message; for example, an Error on "a@b"
     * becomes Default once "a@bc" arrives. A value with the same text, such as a cursor move,
     * keeps the state and message and only updates the field value.
     */
    private fun getEmailInputModelForEmailChanged(
        emailValue: TextFieldValue,
        emailInput: EmailInputUiModel,
    ): EmailInputUiModel =
        when (emailInput.emailInputState) {
            is EmailInputState.Success -> emailInput
            else ->
                if (emailInput.email.text != emailValue.text) {
                    emailInput.copy(
                        email = emailValue,
                        emailInputState = EmailInputState.Default,
                        feedbackMessage = null,
                    )
                } else {
                    emailInput.copy(email = emailValue)
                }
        }
}
