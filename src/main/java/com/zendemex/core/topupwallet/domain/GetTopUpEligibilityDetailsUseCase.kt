/*
 * Exposes the payment repository's top-up eligibility lookup as a use case with no parameters,
 * returning its Single directly without mapping, retries or thread switching.
 */
package com.zendemex.core.topupwallet.domain

import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.TopUpEligibilityDetails
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetTopUpEligibilityDetailsUseCase(
    private val paymentRepository: PaymentRepository
) : UseCase<Unit, TopUpEligibilityDetails> {

    override fun get(params: Unit): Single<TopUpEligibilityDetails> {
        return paymentRepository.fetchTopUpEligibilityDetails()
    }
}
