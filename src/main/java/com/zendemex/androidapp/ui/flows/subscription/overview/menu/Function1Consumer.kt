package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import io.reactivex.rxjava3.functions.Consumer

/**
 * A function used to convert a [Function1] to a [Consumer].
 */
internal class Function1Consumer<T : Any>(
    private val function: (T) -> Unit
) : Consumer<T> {
    /**
     * Lets a Kotlin lambda be used wherever RxJava expects a Consumer.
     */
    override fun accept(t: T) = function(t)
}
