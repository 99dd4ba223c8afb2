/*
 * Single-method contract for an operation that takes parameters and returns a Completable.
 */
package com.zendemex.usecase

import io.reactivex.rxjava3.core.Completable

public fun interface CompletableUseCase<Params> {
    public fun execute(params: Params): Completable
}
