/*
 * Wraps a nullable token whose setter is private, so outside code cannot assign it and it stays
 * null unless set from within. Equality and hashing compare only the token.
 */
package com.zendemex.androidapp.data.users.datasource.model

class CustomerToken {
    var token: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerToken) return false

        return other.token == token
    }

    override fun hashCode(): Int {
        // A null token hashes to 0 through Kotlin's Any?.hashCode extension.
        return token.hashCode()
    }

    override fun toString(): String {
        return "CustomerToken(token=$token)"
    }
}
