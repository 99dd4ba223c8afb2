/*
 * Turns each credit balance from GetHelloShareCreditBalanceUseCase into a money string for the
 * current country. For every balance it loads the country from configuration and formats the
 * amount with formatMoney.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase.raf

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.usecase.ObservableUseCase

class GetHelloShareFormattedCreditBalanceUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getHelloShareCreditBalanceUseCase: GetHelloShareCreditBalanceUseCase
) : ObservableUseCase<Unit, String> {

    override fun observe(params: Unit) =
        getHelloShareCreditBalanceUseCase.observe(Unit)
            .flatMap { credit -> getFormattedCredit(credit) }

    /**
     * Loads the country again for each balance. The single-valued result is turned into an
     * Observable so that flatMap can merge it into the balance stream.
     */
    private fun getFormattedCredit(credit: Float) =
        configurationRepository.loadCountry()
            .map { it.formatMoney(credit, true) }
            .toObservable()
}
