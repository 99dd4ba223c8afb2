/*
 * Decides whether a subscription needs its payment method changed and emits the answer as a
 * Single<Boolean>. A subscription with an empty payment token gets true at once, with no
 * repository call. Otherwise a PaymentChangeRequest is built from the subscription's billing
 * address and ids, the configured website URL and the caller's workflow, and sent to the payment
 * repository with the lowercased country code. That result means a change is needed only when its
 * status is ERROR.
 */
package com.zendemex.domain.payment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.BillingAddress
import com.zendemex.domain.payment.repository.model.PaymentChangeRequest
import com.zendemex.domain.payment.repository.model.PaymentResultStatus
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsPaymentChangeNeededUseCase(
    private val paymentRepository: PaymentRepository,
    private val configurationRepository: ConfigurationRepository
) : UseCase<IsPaymentChangeNeededUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        // The id string is checked for emptiness before any numeric conversion below.
        val paymentToken = params.subscription.paymentToken.id
        // Without a payment token a payment change is always needed
        return if (paymentToken.isEmpty()) {
            Single.just(true)
        } else {
            // The request and its arguments are evaluated inside get(), so a token or subscription
            // id that is not a number makes toInt throw from get() itself rather than as an error
            // in the returned Single.
            paymentRepository.getHasPaymentFailed(
                paymentChangeRequest = PaymentChangeRequest(
                    billingAddress = params.subscription.billingAddress.toBillingAddress(),
                    countryUrl = configurationRepository.configuration.website.url,
                    failedPaymentToken = paymentToken.toInt(),
                    subscriptionId = params.subscription.id.toInt(),
                    workflow = params.workflow
                ),
                country = configurationRepository.country.code.lowercase()
            ).map { paymentResult -> paymentResult.resultStatus == PaymentResultStatus.ERROR }
        }
    }

    private fun CustomerAddress.toBillingAddress() = BillingAddress(
        firstName = firstName,
        lastName = lastName,
        address1 = address1,
        address1No = address1No,
        address1Street = address1Street,
        city = city,
        country = country,
        id = id.takeIf { it.isNotEmpty() }?.toInt() ?: 0,
        zip = postcode,
        method = country.iso2Code
    )

    class Params(
        val subscription: Subscription,
        val workflow: String
    )
}
