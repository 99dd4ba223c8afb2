/*
 * Turns the credit balance into display text: each Float from GetHelloShareCreditBalanceUseCase
 * triggers a country load from ConfigurationRepository, and that country formats the amount with
 * formatMoney.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase.raf

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney

import io.reactivex.rxjava3.core.Observable

class GetHelloShareFormattedCreditBalanceUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getHelloShareCreditBalanceUseCase: GetHelloShareCreditBalanceUseCase
) {
    fun build(params: Unit): Observable<String> {
        return getHelloShareCreditBalanceUseCase.build(Unit)
            .flatMap { getFormattedCredit(it) }
    }

    /**
     * No fallback is attached here, so an error from the country load reaches the caller.
     */
    private fun getFormattedCredit(input: Float): Observable<String> {
        return configurationRepository.loadCountry()
            .map { it.formatMoney(input, true) }
            .toObservable()
    }
}
