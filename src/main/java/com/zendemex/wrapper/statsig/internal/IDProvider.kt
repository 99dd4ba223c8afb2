package com.zendemex.wrapper.statsig.internal

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.customer.CustomerAttributesRepository

/**
 * Reads the ids a Statsig user is built with: the customer id once someone is logged in, and the
 * public id kept for the device. Each read asks the repositories again.
 */
internal class IDProvider(
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val customerRepository: CustomerRepository,
) {

    val customerId: String?
        get() = customerRepository.readCustomer().id.ifEmpty { null }

    val publicId: String?
        get() = customerAttributesRepository.readPublicCustomerAttributes().publicId.ifEmpty { null }
}
