package com.zendemex.androidapp.domain.raf

import com.zendemex.androidapp.data.freefood.FreeFoodItem
import com.zendemex.androidapp.domain.repository.FreeFoodRepository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetFreebiesUseCase(
    private val freeFoodRepository: FreeFoodRepository
) {
    /**
     * Never fails on a network error: falls back to stored freebies, then to an empty list, as a
     * one-item Observable.
     */
    fun build(params: Unit): Observable<List<FreeFoodItem>> {
        return freeFoodRepository.fetchFreebies()
            // On a failed fetch, use the locally stored freebies, or an empty list if those can't be read
            .onErrorResumeNext { throwable ->
                Single.fromCallable { freeFoodRepository.readFreebies() }
                    .onErrorReturnItem(emptyList())
            }
            .toObservable()
    }
}
