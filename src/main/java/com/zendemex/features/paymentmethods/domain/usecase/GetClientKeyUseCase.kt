/*
 * Fetches the payment client keys for the configured country by reading the country code from
 * configuration and passing it to the payment repository, whose Single is returned unchanged.
 */
package com.zendemex.features.paymentmethods.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentClientKey
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetClientKeyUseCase(
    private val paymentRepository: PaymentRepository,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, List<PaymentClientKey>> {
    override fun get(params: Unit): Single<List<PaymentClientKey>> {
        // Kotlin's lowercase() ignores the device locale, so "NL" is sent as "nl".
        val country = configurationRepository.country.code.lowercase()
        return paymentRepository.getClientKeys(country)
    }
}
