/*
 * Wraps a required post code, with equality, hash and text form based only on that code, so two
 * instances with the same post code are equal and hash alike.
 */
package com.zendemex.domain.price.model.request

class ShippingAddressInfo(
    val postCode: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingAddressInfo) return false

        if (postCode != other.postCode) return false

        return true
    }

    override fun hashCode(): Int {
        return postCode.hashCode()
    }

    override fun toString(): String {
        return "ShippingAddressInfo(postCode=$postCode)"
    }


}
