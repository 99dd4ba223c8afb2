/*
 * Emits the stored credit balance once the shares have been refreshed from the server. If that
 * refresh chain fails, it emits the stored balance on its own instead. Both paths take the balance
 * from the repository, not from the fetched list.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase.raf

import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.usecase.ObservableUseCase

class GetHelloShareCreditBalanceUseCase(
    private val freeFoodRepository: FreeFoodRepository,
    private val getHelloSharesUseCase: GetHelloSharesUseCase
) : ObservableUseCase<Unit, Float> {

    /**
     * The fetched list is thrown away. The map only makes sure the balance is read after the fetch
     * has finished.
     */
    override fun observe(params: Unit) =
        getHelloSharesFromServer().onErrorReturn { freeFoodRepository.readHelloshareCreditBalance() }

    private fun getHelloSharesFromServer() =
        getHelloSharesUseCase.observe(Unit).map { freeFoodRepository.readHelloshareCreditBalance() }
}
