/*
 * Formats the hello-share credit balance as money for the loaded country. Each balance emitted
 * upstream starts a country load, and flatMap merges the resulting formatted strings into one
 * stream of display text.
 */
package com.zendemex.androidapp.domain.raf

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney

import io.reactivex.rxjava3.core.Observable

class GetHelloShareFormattedCreditBalanceUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getHelloShareCreditBalanceUseCase: GetHelloShareCreditBalanceUseCase
) {
    fun build(params: Unit): Observable<String> {
        return getHelloShareCreditBalanceUseCase.build(Unit)
            .flatMap {
                getFormattedCredit(it)
            }
    }

    /**
     * Each credit value gives exactly one formatted string from the country it loads.
     */
    private fun getFormattedCredit(credit: Float) =
        configurationRepository.loadCountry()
            .map { it.formatMoney(credit, true) }
            .toObservable()
}
