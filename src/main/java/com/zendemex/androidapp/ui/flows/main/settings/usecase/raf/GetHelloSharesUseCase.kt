/*
 * Fetches the share items from FreeFoodRepository as a one-shot stream, and falls back to the
 * locally read list when the fetch fails.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase.raf

import com.zendemex.domain.freefood.FreeFoodItem
import com.zendemex.domain.freefood.FreeFoodRepository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetHelloSharesUseCase(private val freeFoodRepository: FreeFoodRepository) {
    fun build(params: Unit): Observable<List<FreeFoodItem>> {
        return freeFoodRepository.fetchHelloshares()
            .onErrorResumeNext {
                Single.fromCallable { freeFoodRepository.readHelloshares() }
                    .onErrorReturnItem(emptyList())
            }
            .toObservable()
    }
}
