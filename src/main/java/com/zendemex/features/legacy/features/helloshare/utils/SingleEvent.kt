/*
 * Hands the wrapped value to at most one consume call, tracked by an atomic flag.
 */
package com.zendemex.features.legacy.features.helloshare.utils

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps a value that can be consumed only once.
 */
class SingleEvent<out T>(
    private val argument: T,
    private val isConsumed: AtomicBoolean = AtomicBoolean(false)
) {

    private fun isConsumed(setAsConsumed: Boolean): Boolean {
        return isConsumed.getAndSet(setAsConsumed)
    }

    fun consume(action: (T) -> Unit) {
        // getAndSet returns the old flag, so only the first caller, even across threads, sees
        // false and runs the action.
        if (!isConsumed(true)) action(argument)
    }
}
