/*
 * One-shot toast event holding its message; the hash mixes the message with the isConsumed flag,
 * so it differs after consumption.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.error

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

class ShowToast(private val message: String) : SingleEvent<String>(message) {

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int = message.hashCode() * 31 + isConsumed.hashCode()

    override fun toString(): String = "ShowToast(message=$message)"
}
