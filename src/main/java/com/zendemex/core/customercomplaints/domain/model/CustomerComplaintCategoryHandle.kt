/*
 * Pairs a category's internal name with its display name.
 */
package com.zendemex.core.customercomplaints.domain.model

data class CustomerComplaintCategoryHandle(
    val displayName: String,
    val name: String
)
