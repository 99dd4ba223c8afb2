/*
 * Emits the stored hello-share credit balance once a hello-share fetch has emitted its list, so
 * the read always follows the fetch. If that stream errors, the stored balance is read and emitted
 * instead.
 */
package com.zendemex.androidapp.domain.raf

import com.zendemex.androidapp.domain.repository.FreeFoodRepository

import io.reactivex.rxjava3.core.Observable

class GetHelloShareCreditBalanceUseCase(
    private val freeFoodRepository: FreeFoodRepository,
    private val getHelloSharesUseCase: GetHelloSharesUseCase
) {

    fun build(params: Unit): Observable<Float> {
        return getHelloSharesFromServer()
            .onErrorReturn {
                freeFoodRepository.readHelloshareCreditBalance()
            }
    }

    // The fetched list itself is not used; the balance is read from the repository afterwards
    private fun getHelloSharesFromServer(): Observable<Float> {
        return getHelloSharesUseCase.build(Unit)
            .map {
                freeFoodRepository.readHelloshareCreditBalance()
            }
    }
}
