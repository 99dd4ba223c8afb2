/*
 * Single-method contract, callable with index syntax, that returns a Single of a non-null result.
 */
package com.zendemex.usecase

import io.reactivex.rxjava3.core.Single

public fun interface UseCase<Params, Result : Any> {
    public operator fun get(params: Params): Single<Result>
}
