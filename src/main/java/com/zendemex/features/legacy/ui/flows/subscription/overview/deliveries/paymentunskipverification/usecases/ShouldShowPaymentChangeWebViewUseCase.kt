/*
 * Decides whether the payment change web view should be shown for a subscription. It returns false
 * early for a missing payment token, or for the unpause workflow while its feature flag is off.
 * Otherwise it builds a PaymentChangeRequest and combines the payment repository's check with the
 * failed-orders use case.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.IsCustomerAbleToPayFailedOrdersUseCase
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.BillingAddress
import com.zendemex.domain.payment.repository.model.PaymentChangeRequest
import com.zendemex.domain.payment.repository.model.PaymentChangeStatus
import com.zendemex.domain.payment.repository.model.PaymentResultStatus
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class ShouldShowPaymentChangeWebViewUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val isCustomerAbleToPayFailedOrdersUseCase: IsCustomerAbleToPayFailedOrdersUseCase,
    private val paymentRepository: PaymentRepository
) : UseCase<ShouldShowPaymentChangeWebViewUseCase.Params, Boolean> {
    class Params(val subscription: Subscription, val workflow: String)

    override fun get(params: Params): Single<Boolean> {
        val tokenId = params.subscription.paymentToken.id
        if (tokenId.isEmpty()) return Single.just(false)

        val paymentVerificationUnpauseFeatureFlag =
            configurationRepository.configuration.features.paymentVerificationUnpause

        /**
         * Only the "unpause" workflow is gated by the flag; any other workflow continues
         * regardless of it.
         */
        if (params.workflow == "unpause" &&
            !universalToggle.isFeatureEnabled(paymentVerificationUnpauseFeatureFlag)
        ) {
            return Single.just(false)
        }

        /**
         * The token id and subscription id are parsed with toInt, so a non-numeric value throws
         * NumberFormatException from get itself instead of being emitted as an error by the
         * Single.
         */
        val paymentChangeRequest = PaymentChangeRequest(
            params.subscription.billingAddress.toBillingAddress(),
            configurationRepository.configuration.website.url,
            tokenId.toInt(),
            params.subscription.id.toInt(),
            params.workflow
        )

        /**
         * Locale.ROOT keeps the lowercasing independent of the device language.
         */
        val countryCode = configurationRepository.country.code.toLowerCase(Locale.ROOT)

        /**
         * For example, status ERROR with false from the use case gives true, and any other status
         * with true also gives true; any other status with false gives false. An error from either
         * source fails the Single.
         */
        return Single.zip(
            paymentRepository.getHasPaymentFailed(paymentChangeRequest, countryCode),
            isCustomerAbleToPayFailedOrdersUseCase.get(IsCustomerAbleToPayFailedOrdersUseCase.Params()),
            { paymentChangeStatus: PaymentChangeStatus, isAbleToPayFailedOrder: Boolean ->
                paymentChangeStatus.status == PaymentResultStatus.ERROR || isAbleToPayFailedOrder
            }
        )
    }

    /**
     * Copies the customer address field by field; the country object is passed whole and its
     * iso2Code again as the last argument.
     */
    internal fun CustomerAddress.toBillingAddress() = BillingAddress(
        firstName,
        lastName,
        address1,
        address1No,
        address1Street,
        city,
        country,
        // An empty address id maps to 0
        id.takeIf { it.isNotEmpty() }?.toInt() ?: 0,
        postcode,
        country.iso2Code
    )
}
