/*
 * Wraps the optional Android action so that equality and hashing delegate to it. When android is
 * null, the hash is 0.
 */
package com.zendemex.androidapp.data.customeronboarding.model

class MessageActionRaw {
    private var android: AndroidMessageActionRaw? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageActionRaw) return false

        if (android != other.android) return false

        return true
    }

    override fun hashCode(): Int {
        return android?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MessageActionRaw(android=$android)"
    }


}
