/*
 * Loads the iDEAL issuer list for the configured country. The Unit params are ignored, and the
 * repository's Single is returned without extra operators.
 */
package com.zendemex.features.paymentmethods.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentIdealIssuerData
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetIdealIssuersUseCase(
    private val paymentRepository: PaymentRepository,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, List<PaymentIdealIssuerData>> {

    override fun get(params: Unit): Single<List<PaymentIdealIssuerData>> {
        // The country is read on every get call, so a change in configuration applies to the next
        // fetch.
        val country = configurationRepository.country.code.lowercase()
        return paymentRepository.fetchIdealIssuers(country)
    }
}
