/*
 * Copies the raw eligibility flag into the domain model unchanged.
 */
package com.zendemex.data.customercomplaints.mapper

import com.zendemex.data.customercomplaints.model.CustomerCertEligibilityRaw
import com.zendemex.core.customercomplaints.domain.model.CustomerCertEligibility

/**
 * Unlike the other mappers, no default is applied: the raw flag is passed straight through, so its
 * type must already fit the domain field.
 */
class CustomerCertEligibilityMapper {

    /**
     * Converts a [CustomerCertEligibilityRaw] into a [CustomerCertEligibility].
     */
    fun apply(customerCertEligibilityRaw: CustomerCertEligibilityRaw): CustomerCertEligibility =
        CustomerCertEligibility(
            isEligible = customerCertEligibilityRaw.isEligible,
        )
}
