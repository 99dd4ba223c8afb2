/*
 * Wraps the single eligibility flag returned by getCertEligibility.
 */
package com.zendemex.core.customercomplaints.domain.model

data class CustomerCertEligibility(
    val isEligible: Boolean
)
