/*
 * Describes an address whose identity is its id alone: equality and hashing ignore every other
 * field. EMPTY supplies an all-blank instance built with Region.EMPTY and AddressCountry.EMPTY.
 */
package com.zendemex.domain.subscription.repository.model

class CustomerAddress(
        val firstName: String,
        val lastName: String,
        val address1: String,
        val address1Street: String,
        val address1No: String,
        val address2Comment: String,
        val city: String,
        val postcode: String,
        val phone: String,
        private val isOffice: Boolean,
        val isUpsAlternativeDeliveryPermission: Boolean,
        val upsAlternativeDeliveryComment: String,
        val id: String,
        val isBilling: Boolean,
        val region: Region,
        val company: String,
        val country: AddressCountry
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerAddress) return false

        // Two addresses with the same id but different names or streets compare equal, so a set or
        // map key keeps only one of them.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return address1 + ", " + postcode + " " + city
    }

    companion object {
        val EMPTY = CustomerAddress("", "", "", "", "",
                "", "", "", "", false,
                false, "", "", false,
                Region.EMPTY, "", AddressCountry.EMPTY)
    }
}
