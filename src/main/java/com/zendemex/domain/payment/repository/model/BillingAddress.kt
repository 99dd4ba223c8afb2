/*
 * Holds one address with contact name and phone as an immutable value. It is a plain class, not a
 * data class, so it gets no copy or component functions. Its hand-written equals, hashCode and
 * toString all cover the same twelve properties.
 */
package com.zendemex.domain.payment.repository.model

import com.zendemex.domain.subscription.repository.model.AddressCountry

class BillingAddress(
    val firstName: String,
    val lastName: String,
    val address1: String,
    val address1No: String,
    val address1Street: String,
    val city: String,
    val country: AddressCountry,
    val id: Int,
    val postcode: String,
    val countryCode: String,
    val phone: String,
    val isBilling: Boolean
) {
    /**
     * Two addresses are equal only if all twelve properties match, so a change to id or isBilling
     * alone makes them differ. The country comparison uses AddressCountry's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingAddress) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (address1 != other.address1) return false
        if (address1No != other.address1No) return false
        if (address1Street != other.address1Street) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (id != other.id) return false
        if (postcode != other.postcode) return false
        if (countryCode != other.countryCode) return false
        if (phone != other.phone) return false
        if (isBilling != other.isBilling) return false

        return true
    }

    /**
     * Properties are combined with a multiplier of 31 in the same order as equals, so equal
     * addresses always hash the same. isBilling adds 1 when true and 0 when false.
     */
    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + address1.hashCode()
        result = 31 * result + address1No.hashCode()
        result = 31 * result + address1Street.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + postcode.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + (if (isBilling) 1 else 0)
        return result
    }

    /**
     * Prints every property, names and phone included, in declaration order.
     */
    override fun toString(): String {
        return "BillingAddress(firstName=$firstName, lastName=$lastName, address1=$address1, " +
            "address1No=$address1No, address1Street=$address1Street, city=$city, country=$country, " +
            "id=$id, postcode=$postcode, countryCode=$countryCode, phone=$phone, isBilling=$isBilling)"
    }
}
