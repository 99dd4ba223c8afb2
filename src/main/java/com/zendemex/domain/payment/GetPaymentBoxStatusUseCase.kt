/*
 * Fetches a subscription's payment box status for the given hfWeek, passing forceFetch through. A
 * failed fetch emits PaymentBoxStatus.EMPTY instead of an error.
 */
package com.zendemex.domain.payment

import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentBoxStatus
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetPaymentBoxStatusUseCase(
    private val paymentRepository: PaymentRepository,
) : UseCase<GetPaymentBoxStatusUseCase.Params, PaymentBoxStatus> {

    /**
     * forceFetch defaults to false, so callers pass true only when they want it forced.
     */
    data class Params(
        val subscriptionId: String,
        val hfWeek: String,
        val forceFetch: Boolean = false
    )

    /**
     * onErrorReturn covers only errors inside the returned Single, not an exception thrown while
     * building it.
     */
    override fun get(params: Params): Single<PaymentBoxStatus> =
        paymentRepository.fetchPaymentBoxStatus(
            params.subscriptionId,
            params.hfWeek,
            params.forceFetch
        ).onErrorReturn { PaymentBoxStatus.EMPTY }
}
