package com.zendemex.domain.reactivation.models

/**
 * Only postcode is readable outside; the other fields count only toward equals, hashCode, copy and
 * toString.
 */
data class Address(
    val postcode: String,
    private val city: String,
    private val address: String,
    private val address2: String?,
    private val region: Region,
    private val id: String?
) {
    /**
     * The same address in the older subscription model, which the seamless reactivation request
     * sends back to the server.
     */
    fun toSubscriptionAddress(): com.zendemex.domain.reactivation.Address =
        com.zendemex.domain.reactivation.Address(postcode, city, address, address2, region, id)
}
