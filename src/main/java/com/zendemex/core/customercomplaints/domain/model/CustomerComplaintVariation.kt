/*
 * Immutable pair holding a variation id and its optimizelyKey string.
 */
package com.zendemex.core.customercomplaints.domain.model

data class CustomerComplaintVariation(
    val id: String,
    val optimizelyKey: String
)
