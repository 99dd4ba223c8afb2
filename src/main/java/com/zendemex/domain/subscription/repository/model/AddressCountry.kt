/*
 * Holds a country record for an address as five strings with value equality. Two instances are
 * equal only when every field matches, and hashCode mixes the same fields so equal objects hash
 * alike.
 */
package com.zendemex.domain.subscription.repository.model

class AddressCountry(
        val iso2Code: String,
        val iso3Code: String,
        val link: String,
        val id: String,
        val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressCountry) return false

        if (iso2Code != other.iso2Code) return false
        if (iso3Code != other.iso3Code) return false
        if (link != other.link) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 before adding the next field, so swapping
        // the iso2Code and iso3Code values changes the result.
        var result = iso2Code.hashCode()
        result = 31 * result + iso3Code.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressCountry(iso2Code=$iso2Code, iso3Code=$iso3Code, link=$link, id=$id, name=$name)"
    }

    companion object {
        val EMPTY = AddressCountry("", "", "", "", "")
    }
}
