/*
 * Lists the payment options offered when changing a payment method. It asks the repository for the
 * payment types of the configured country under the CHANGE scenario and returns that Single
 * directly.
 */
package com.zendemex.features.paymentmethods.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentOption
import com.zendemex.domain.payment.repository.model.PaymentTypeScenario
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetPaymentMethodsUseCase(
    private val paymentRepository: PaymentRepository,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, List<PaymentOption>> {

    override fun get(params: Unit): Single<List<PaymentOption>> {
        // The scenario is always CHANGE here. The country code is lowercased as in the other use
        // cases of this package, so "DE" becomes "de".
        return paymentRepository.fetchPaymentTypes(
            countryCode = configurationRepository.country.code.lowercase(),
            scenario = PaymentTypeScenario.CHANGE
        )
    }
}
