/*
 * Models the three outcomes of loading customer complaints: the complaint list, a complaint limit
 * that has been exceeded, or a failure.
 */
package com.zendemex.features.seamlessSelfReporting.domain.model

import com.zendemex.core.customercomplaints.domain.model.CustomerComplaint

sealed class CustomerComplaintsResult {

    data class Success(
        val complaints: List<CustomerComplaint>
    ) : CustomerComplaintsResult()

    object NumberComplaintsExceeded : CustomerComplaintsResult()

    /**
     * The throwable is private, so code outside this class cannot read the cause from a result.
     */
    data class Error(private val throwable: Throwable) : CustomerComplaintsResult()
}
