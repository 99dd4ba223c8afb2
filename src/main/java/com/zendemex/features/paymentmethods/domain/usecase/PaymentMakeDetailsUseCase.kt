/*
 * Submits the result of a 3DS step to the payment repository and returns the resulting change
 * status. Params carries the path to post to and the raw result map.
 */
package com.zendemex.features.paymentmethods.domain.usecase

import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentChangeStatus
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

internal class PaymentMakeDetailsUseCase(
    private val paymentRepository: PaymentRepository
) : UseCase<PaymentMakeDetailsUseCase.Params, PaymentChangeStatus> {
    /**
     * threeDSResult is forwarded as detailsMap without changes, and this use case checks neither
     * field.
     */
    data class Params(
        val paymentDetailsPath: String,
        val threeDSResult: Map<String, Any>
    )

    override fun get(params: Params): Single<PaymentChangeStatus> = paymentRepository.makeDetails(
        paymentDetailsPath = params.paymentDetailsPath,
        detailsMap = params.threeDSResult
    )
}
