/*
 * Emits the count field of each value from the repository's freebie-count stream; errors pass
 * through unchanged.
 */
package com.zendemex.androidapp.domain.raf

import com.zendemex.androidapp.domain.repository.FreeFoodRepository

import io.reactivex.rxjava3.core.Observable

class GetFreebiesCountUseCase(
    private val freeFoodRepository: FreeFoodRepository
) {
    fun build(params: Unit): Observable<Int> {
        return freeFoodRepository.getFreebieCount()
            .map { it.count }
    }
}
