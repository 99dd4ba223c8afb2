/*
 * Returns the payment repository's token verification unchanged. The Unit parameter exists only to
 * satisfy the UseCase interface.
 */
package com.zendemex.domain.payment

import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentTokenVerification
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class GetPaymentTokenStatusUseCase(
    private val paymentRepository: PaymentRepository
) : UseCase<Unit, PaymentTokenVerification> {

    override fun get(params: Unit): Single<PaymentTokenVerification> =
        paymentRepository.verifyPaymentToken()
}
