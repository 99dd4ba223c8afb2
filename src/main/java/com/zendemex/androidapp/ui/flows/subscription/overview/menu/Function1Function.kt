package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import io.reactivex.rxjava3.functions.Function

/**
 * A function used to convert a [Function1] to a [Function].
 */
internal class Function1Function<T : Any, R : Any>(
    private val function: (T) -> R
) : Function<T, R> {
    /**
     * Lets a Kotlin lambda be used wherever RxJava expects a Function.
     */
    override fun apply(t: T) = function(t)
}
