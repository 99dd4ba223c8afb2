/*
 * Holds callbacks while canRun is false and runs them in FIFO order, on the calling thread, once
 * it is true.
 */
package com.zendemex.crmvendor.util

import java.util.concurrent.LinkedBlockingQueue

class RunnableQueue : LinkedBlockingQueue<() -> Unit>() {

    var canRun: Boolean = false
        set(value) {
            field = value
            runQueue()
        }

    private fun runQueue() {
        // Rechecks canRun on each pass, so a callback that clears it halts the drain.
        while (canRun && !isEmpty()) {
            val runnable = this.poll()
            runnable?.invoke()
        }
    }

    override fun offer(e: () -> Unit): Boolean = super.offer(e).also { runQueue() }

}
