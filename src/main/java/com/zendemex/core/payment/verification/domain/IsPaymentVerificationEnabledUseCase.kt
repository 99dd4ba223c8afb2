/*
 * Contract for checking whether payment verification is enabled for the workflow given in Params.
 */
package com.zendemex.core.payment.verification.domain

import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.usecase.UseCase

interface IsPaymentVerificationEnabledUseCase :
    UseCase<IsPaymentVerificationEnabledUseCase.Params, Boolean> {
    data class Params(
        val workflow: ChangePaymentMethodWorkflow
    )
}
