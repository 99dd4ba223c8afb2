/*
 * Emits the credit balance as a Float, read from FreeFoodRepository each time
 * GetHelloSharesUseCase emits, and read the same way if that stream fails.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase.raf

import com.zendemex.domain.freefood.FreeFoodRepository

import io.reactivex.rxjava3.core.Observable

class GetHelloShareCreditBalanceUseCase(
    private val freeFoodRepository: FreeFoodRepository,
    private val getHelloSharesUseCase: GetHelloSharesUseCase
) {
    fun build(params: Unit): Observable<Float> {
        return getHelloSharesFromServer()
            .onErrorReturn { freeFoodRepository.readHelloshareCreditBalance() }
    }

    /**
     * The emitted list is discarded; its arrival only triggers reading the balance.
     */
    private fun getHelloSharesFromServer(): Observable<Float> {
        return getHelloSharesUseCase.build(Unit)
            .map { freeFoodRepository.readHelloshareCreditBalance() }
    }
}
