/*
 * Checks the email text from a ValidateEmailInput command and emits one event saying whether it is
 * usable. A valid address leaves the input unchanged, while an invalid one goes through the error
 * mapper together with the validation result.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.reactivationreferralpromotion.ui.mapper.ReactivationReferralPromotionEmailErrorMapper
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionCommand
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionEvent
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.extensions.validateAsEmail
import com.zendemex.sharingpanel.ui.model.EmailInputState
import io.reactivex.rxjava3.core.Observable

class ReactivationReferralPromotionValidateEmailMiddleware(
    private val emailErrorValidationMapper: ReactivationReferralPromotionEmailErrorMapper
) : SimpleMiddleware<ReactivationReferralPromotionCommand.ValidateEmailInput,
    ReactivationReferralPromotionEvent.Internal> {
    override fun execute(
        command: ReactivationReferralPromotionCommand.ValidateEmailInput
    ): Observable<ReactivationReferralPromotionEvent.Internal> {
        val output = when (val result = command.emailInput.email.text.validateAsEmail()) {
            is StringValidationResult.Success -> command.emailInput
            is StringValidationResult.Error -> emailErrorValidationMapper.apply(command.emailInput, result)
        }

        // The event is chosen from the emailInputState of the resulting input, not directly from
        // the validation result. An Error state yields EmailValidationError carrying the whole
        // input; any other state yields EmailValidationSuccess with just the text, so a passing
        // address is emitted as a plain string.
        return Observable.just<ReactivationReferralPromotionEvent.Internal>(
            if (output.emailInputState is EmailInputState.Error) {
                ReactivationReferralPromotionEvent.Internal.EmailValidationError(output)
            } else {
                ReactivationReferralPromotionEvent.Internal.EmailValidationSuccess(output.email.text)
            }
        )
    }
}
