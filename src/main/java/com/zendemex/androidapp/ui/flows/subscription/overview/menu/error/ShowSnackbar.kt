/*
 * One-shot snackbar event carrying its message text; hashCode combines the message with
 * isConsumed, so consuming the event changes its hash.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.error

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

class ShowSnackbar(private val message: String) : SingleEvent<String>(message) {

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = result * 31 + isConsumed.hashCode()
        return result
    }

    override fun toString(): String = "ShowSnackbar(message=$message)"
}
