/*
 * One compensation on a complaint item; unlike the complaint's own credit and refund strings, its
 * value is a Float.
 */
package com.zendemex.core.customercomplaints.domain.model

data class CustomerComplaintCompensation(
    val id: String,
    val type: String,
    val typeDisplayName: String,
    val value: Float
)
