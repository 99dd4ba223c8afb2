/*
 * Models a payment token whose fields are all private apart from a readable id. Equality and
 * hashing cover all six fields, so two tokens with the same id but a different createdAt are
 * unequal.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

class PaymentToken() {
    private var type: String? = null
    private var method: String? = null
    private var provider: String? = null
    private var link: String? = null
    var id: String? = null
        private set
    private var createdAt: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentToken) return false

        if (type != other.type) return false
        if (method != other.method) return false
        if (provider != other.provider) return false
        if (link != other.link) return false
        if (id != other.id) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Uses the same six fields as equals, with 0 for each null, so equal tokens hash alike.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (method?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentToken(type=$type, method=$method, provider=$provider, link=$link, id=$id, createdAt=$createdAt)"
    }
}
