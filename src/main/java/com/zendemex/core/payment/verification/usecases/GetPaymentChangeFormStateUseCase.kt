/*
 * Builds the payment change form state by combining the current access token with the form URL for
 * a subscription and workflow, then validating both through PaymentChangeStateMapper. An error
 * from either source becomes an Error state instead of a failed Single.
 */
package com.zendemex.core.payment.verification.usecases

import com.zendemex.core.payment.verification.mapper.PaymentChangeStateMapper
import com.zendemex.core.payment.verification.model.PaymentChangeFormState
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetPaymentChangeFormStateUseCase(
    private val getAccessTokenUseCase: GetAccessTokenUseCase,
    private val getPaymentChangeFormUrlUseCase: GetPaymentChangeFormUrlUseCase,
    private val paymentChangeStateMapper: PaymentChangeStateMapper
) : UseCase<GetPaymentChangeFormStateUseCase.Params, PaymentChangeFormState> {

    data class Params(
        val subscriptionId: String,
        val workflow: ChangePaymentMethodWorkflow
    )

    override fun get(params: Params): Single<PaymentChangeFormState> {
        /**
         * zip waits for both Singles to succeed, and the lambda receives the token first to match
         * the source order; an empty URL from an unconfigured form still reaches the mapper and
         * yields Error.
         */
        return Single.zip(
            getAccessTokenUseCase.get(Unit),
            getPaymentChangeFormUrlUseCase.get(GetPaymentChangeFormUrlUseCase.Params(params.subscriptionId, params.workflow)),
            BiFunction<String, String, PaymentChangeFormState> { accessToken, formUrl ->
                paymentChangeStateMapper.apply(
                    PaymentChangeStateMapper.PaymentChangeParams(
                        formUrl = formUrl,
                        accessToken = accessToken
                    )
                )
            }
        ).onErrorReturn {
            paymentChangeStateMapper.apply(PaymentChangeStateMapper.PaymentChangeParams())
        }
    }
}
