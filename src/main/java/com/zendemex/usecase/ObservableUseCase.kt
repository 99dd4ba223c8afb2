/*
 * Single-method contract that returns an Observable stream of non-null results for given
 * parameters.
 */
package com.zendemex.usecase

import io.reactivex.rxjava3.core.Observable

public fun interface ObservableUseCase<Params, Result : Any> {
    public fun observe(params: Params): Observable<Result>
}
