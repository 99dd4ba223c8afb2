/*
 * Holds a product family's handle and tags. The handle can be read outside the class but not set,
 * tags are private, and neither is assigned in this class's code. Equality and hashing use both
 * fields.
 */
package com.zendemex.androidapp.data.deliverydate.datasource.model

class DeliveryDateProductFamilyRaw {
    lateinit var handle: String
        private set
    private lateinit var tags: List<String>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDateProductFamilyRaw) return false

        if (handle != other.handle) return false
        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = handle.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryDateProductFamilyRaw(handle=$handle, tags=$tags)"
    }
}
