/*
 * Wraps a value so that consume runs its action at most once per instance.
 */
package com.zendemex.androidapp.ui.flows.mvibase

import java.util.concurrent.atomic.AtomicBoolean

abstract class SingleEvent<T> (
        arg: T,
        protected open val isConsumed: AtomicBoolean = AtomicBoolean(false)
) {
    private val argument: T = arg

    private fun isConsumed(data: Boolean): Boolean = isConsumed.getAndSet(data)

    fun consume(action: (T) -> Unit) {
        // getAndSet returns the previous flag, so only the first caller sees false, even across
        // threads.
        if (!isConsumed(true)) {
            action(argument)
        }
    }
}
