/*
 * Exposes the freebie count as an observable stream, passing forceFetch straight through to
 * FreeFoodRepository.getFreebieCount unchanged.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetFreebiesCountUseCase(
    private val freeFoodRepository: FreeFoodRepository,
) : ObservableUseCase<Boolean, Int> {
    override fun observe(forceFetch: Boolean): Observable<Int> = freeFoodRepository.getFreebieCount(forceFetch)
}
