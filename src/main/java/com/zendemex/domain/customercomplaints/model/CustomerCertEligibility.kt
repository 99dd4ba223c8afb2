/*
 * Wraps the single flag from the repository's cert eligibility call.
 */
package com.zendemex.domain.customercomplaints.model

data class CustomerCertEligibility(
    val isEligible: Boolean
)
