package com.zendemex.core.food.menu.providers.delegates

import io.reactivex.rxjava3.core.Observable

/**
 * Interface for a delegate which has one input param and return an Observable result.
 */
interface ProviderDelegate<Params, Output : Any> {
    /**
     * Fetch data.
     *
     * @return `Observable` with Output
     */
    operator fun invoke(input: Params): Observable<Output>
}
