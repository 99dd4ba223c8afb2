/*
 * Holds a stored payment token as six strings. method, link and createdAt are private, yet they
 * still take part in equals, hashCode and toString, so two tokens with the same id differ if any
 * of those fields differs.
 */
package com.zendemex.domain.subscription.repository.model

class PaymentToken(
        val id: String,
        val type: String,
        private val method: String,
        val provider: String,
        private val link: String,
        private val createdAt: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentToken) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (method != other.method) return false
        if (provider != other.provider) return false
        if (link != other.link) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds the same six fields, in the same order as equals, so equal tokens always
        // get equal hashes.
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentToken(id=$id, type=$type, method=$method, provider=$provider, link=$link, createdAt=$createdAt)"
    }

    companion object {
        val EMPTY = PaymentToken("", "", "", "", "", "")
    }
}
