/*
 * Decides, as a single Boolean, whether a subscription's payment method must be changed. A token
 * lacking an id, provider or type answers true at once with no repository call. Otherwise get
 * builds a PaymentChangeRequest from the billing address, the configured website URL, the mapped
 * provider and the numeric token and subscription ids. It then asks the payment repository, with
 * the lowercased country code, whether payment failed.
 */
package com.zendemex.core.payment.verification.usecases

import com.zendemex.core.payment.verification.mapper.PaymentMethodProviderMapper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.BillingAddress
import com.zendemex.domain.payment.repository.model.PaymentChangeRequest
import com.zendemex.domain.payment.repository.model.PaymentResultStatus
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsPaymentChangeNeededUseCase(
    private val paymentMethodProviderMapper: PaymentMethodProviderMapper,
    private val paymentRepository: PaymentRepository,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<IsPaymentChangeNeededUseCase.Params, Boolean> {
    override fun get(params: Params): Single<Boolean> {
        val subscription = params.subscription
        val paymentToken = subscription.paymentToken
        // The id is tested for empty but provider and type for blank, so a whitespace-only
        // provider or type also short-circuits to true.
        if (paymentToken.id.isEmpty() || paymentToken.provider.isBlank() || paymentToken.type.isBlank()) {
            return Single.just(true)
        }
        val billingAddress = subscription.billingAddress.toBillingAddress()
        val websiteUrl = configurationRepository.configuration.website.url
        val countryCode = configurationRepository.country.code.lowercase()
        // Both ids are parsed with toInt, so a non-numeric id throws from get itself rather than
        // as an error inside the returned Single.
        val paymentChangeRequest =
            PaymentChangeRequest(
                billingAddress,
                "android",
                websiteUrl,
                paymentMethodProviderMapper.apply(paymentToken),
                paymentToken.id.toInt(),
                subscription.id.toInt(),
                params.workflow.value
            )
        // Only an ERROR result status yields true; every other status yields false.
        return paymentRepository.getHasPaymentFailed(paymentChangeRequest, countryCode).map {
            it.resultStatus == PaymentResultStatus.ERROR
        }
    }

    /**
     * An empty address id becomes 0 before parsing; country is passed whole and again as its
     * iso2Code.
     */
    private fun CustomerAddress.toBillingAddress() =
        BillingAddress(
            firstName,
            lastName,
            address1,
            address1No,
            address1Street,
            city,
            country,
            id.ifEmpty { "0" }.toInt(),
            postcode,
            country.iso2Code,
            phone,
            isBilling
        )

    data class Params(
        val subscription: Subscription,
        val workflow: ChangePaymentMethodWorkflow
    )
}
