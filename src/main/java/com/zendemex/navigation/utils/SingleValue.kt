/*
 * Wraps a value so that consume runs its action at most once, guarded by an atomic flag.
 */
package com.zendemex.navigation.utils

import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

class SingleValue<T>(
    private val argument: T,
    private val isConsumed: AtomicBoolean = AtomicBoolean(false)
) : Serializable {

    private fun isConsumed(setAsConsumed: Boolean) = isConsumed.getAndSet(setAsConsumed)

    fun consume(action: (T) -> Unit) {
        // getAndSet(true) reads and sets the flag in one step, so two concurrent callers cannot
        // both see false; a flag passed in as true means the action never runs.
        if (!isConsumed(true)) {
            action(argument)
        }
    }
}
