/*
 * Passes the includeUnavailable flag straight to the free food repository and returns its freebie
 * count stream.
 */
package com.zendemex.domain.raf

import com.zendemex.domain.freefood.FreeFoodRepository

import io.reactivex.rxjava3.core.Observable

class GetFreebiesCountUseCase(private val freeFoodRepository: FreeFoodRepository) {
    fun build(includeUnavailable: Boolean): Observable<Int> {
        return freeFoodRepository.getFreebieCount(includeUnavailable)
    }
}
