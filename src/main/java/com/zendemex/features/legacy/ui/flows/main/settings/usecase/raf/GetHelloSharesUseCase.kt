/*
 * Fetches the shares list from the server. If the fetch fails, it falls back to the locally stored
 * list. If reading that list also throws, it emits an empty list, so this stream does not end in
 * error.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase.raf

import com.zendemex.domain.freefood.FreeFoodItem
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Single

class GetHelloSharesUseCase(
    private val freeFoodRepository: FreeFoodRepository
) : ObservableUseCase<Unit, List<FreeFoodItem>> {

    override fun observe(params: Unit) =
        freeFoodRepository.fetchHelloshares().onErrorResumeNext {
            // fromCallable waits to read the local list until the fetch has failed. It turns any
            // exception from the read into an error signal that onErrorReturnItem replaces with an
            // empty list.
            Single.fromCallable { freeFoodRepository.readHelloshares() }.onErrorReturnItem(emptyList())
        }.toObservable()
}
