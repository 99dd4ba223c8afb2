/*
 * Runs a payment for a subscription and week through the repository, turning any repository error
 * into PaymentFailed with UNKNOWN so that callers see a status instead of an error.
 */
package com.zendemex.domain.payment

import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PayNowStatus
import com.zendemex.domain.payment.repository.model.PayNowStatus.PaymentFailed.PaymentError.UNKNOWN
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class PerformPaymentUseCase(
    private val paymentRepository: PaymentRepository,
) : UseCase<PerformPaymentUseCase.Params, PayNowStatus>
{
    override fun get(params: Params): Single<PayNowStatus>
    {
        return paymentRepository.performPayment(params.subscriptionId, params.hfWeek)
            .onErrorReturn { PayNowStatus.PaymentFailed(UNKNOWN) }
    }

    /**
     * Both values go to the repository as given, unchecked.
     */
    data class Params(
        val subscriptionId: String,
        val hfWeek: String,
    )
}
