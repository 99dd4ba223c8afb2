/*
 * Waits until the repository's helloCredits and getFreebieCount(true) have each emitted, pairs
 * their emissions in order, and maps each pair to a bare Signal.
 */
package com.zendemex.androidapp.ui.flows.login.combined

import com.zendemex.rx.extensions.pair
import com.zendemex.base.domain.Signal
import com.zendemex.domain.freefood.FreeFoodRepository
import io.reactivex.rxjava3.core.Observable

class LoadCreditsAndFreebiesUseCase(
    private val freeFoodRepository: FreeFoodRepository
) {

    fun build(params: Unit): Observable<Signal> = Observable.zip(
        freeFoodRepository.helloCredits,
        freeFoodRepository.getFreebieCount(true),
        pair()
    ).map { Signal }
}
