package com.zendemex.experimentation.abtest

import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.libs.optimizely.AttributesProvider

/**
 * Proxy for presenting 'experimentation' compatible version of customer attributes
 */
class AttributesProviderProxy(
    private val customerAttributesRepository: CustomerAttributesRepository
) : AttributesProvider {
    /**
     * Reads [AttributesProvider.Attributes]
     * using [CustomerAttributesRepository] abstractions
     */
    override fun readCustomerAttributes(): AttributesProvider.Attributes {
        // Only the flattened allAttributes map crosses into the optimizely library, so that
        // library never depends on the repository's own attribute type.
        val attributes = customerAttributesRepository.readCustomerAttributes()
        return AttributesProvider.Attributes(attributes.allAttributes)
    }

    /**
     * Reads public [AttributesProvider.Attributes]
     * using [CustomerAttributesRepository] abstractions
     */
    override fun readPublicCustomerAttributes(): AttributesProvider.Attributes {
        // Same conversion as above, but starting from the public attribute set, so customer-only
        // attributes are left out.
        val attributes = customerAttributesRepository.readPublicCustomerAttributes()
        return AttributesProvider.Attributes(attributes.allAttributes)
    }
}
