/*
 * Copies the raw eligibility flag into the domain CustomerCertEligibility unchanged. Unlike the
 * neighbouring mappers, it supplies no default for a missing value.
 */
package com.zendemex.core.customercomplaints.data.mapper

import com.zendemex.core.customercomplaints.data.model.CustomerCertEligibilityRaw
import com.zendemex.core.customercomplaints.domain.model.CustomerCertEligibility

class CustomerCertEligibilityMapper {
    fun apply(customerCertEligibilityRaw: CustomerCertEligibilityRaw): CustomerCertEligibility =
        CustomerCertEligibility(isEligible = customerCertEligibilityRaw.isEligible)
}
