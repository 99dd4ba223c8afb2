/*
 * Wraps a value that is handed to an action at most once, even when consume is called from several
 * threads.
 */
package com.zendemex.base.utils

import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

class SingleValue<T>(private val argument: T, private val isConsumed: AtomicBoolean = AtomicBoolean(false)) : Serializable {
    /**
     * Returns the previous flag while setting the new one, so only the first consume sees false.
     */
    private fun isConsumed(value: Boolean): Boolean = isConsumed.getAndSet(value)

    fun consume(action: (T) -> Unit) {
        if (!isConsumed(true)) {
            action(argument)
        }
    }
}
