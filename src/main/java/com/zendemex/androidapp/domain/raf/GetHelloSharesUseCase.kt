package com.zendemex.androidapp.domain.raf

import com.zendemex.androidapp.data.freefood.FreeFoodItem
import com.zendemex.androidapp.domain.repository.FreeFoodRepository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetHelloSharesUseCase(
    private val freeFoodRepository: FreeFoodRepository
) {
    /**
     * Never fails on a network error: falls back to stored hello shares, then to an empty list, as
     * a one-item Observable.
     */
    fun build(params: Unit): Observable<List<FreeFoodItem>> {
        return freeFoodRepository.fetchHelloshares()
            // On a failed fetch, use the locally stored hello shares, or an empty list if those can't be read
            .onErrorResumeNext {
                Single.fromCallable { freeFoodRepository.readHelloshares() }
                    .onErrorReturnItem(emptyList())
            }
            .toObservable()
    }
}
